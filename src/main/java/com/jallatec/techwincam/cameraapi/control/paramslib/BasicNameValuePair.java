/*
 * Holds one immutable name and value pair. The constructor rejects a null name with
 * IllegalArgumentException but accepts a null value.
 */
package com.jallatec.techwincam.cameraapi.control.paramslib;

public class BasicNameValuePair {

	public final String name;
	public final String value;

	public BasicNameValuePair(String name, String value) {
		super();
		if (name == null) {
			throw new IllegalArgumentException("Name may not be null");
		}
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return this.name;
	}

	public String getValue() {
		return this.value;
	}

}
