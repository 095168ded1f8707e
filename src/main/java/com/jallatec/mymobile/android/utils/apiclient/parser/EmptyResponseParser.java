/*
 * XML handler for replies whose content is not needed: a fresh EmptyResponse is set as the result
 * at construction and both element callbacks ignore every tag.
 */
package com.jallatec.mymobile.android.utils.apiclient.parser;

import com.jallatec.mymobile.android.utils.apiclient.EmptyResponse;
import com.jallatec.mymobile.android.utils.xml.BaseXmlHandler;

import org.xml.sax.Attributes;

public class EmptyResponseParser extends BaseXmlHandler<EmptyResponse> {

	public EmptyResponseParser() {
		super();
		setResult(new EmptyResponse());
	}

	@Override
	public void startElement(final String name, final Attributes attributes) {

	}

	@Override
	public void endElement(final String name, final String data) {

	}
}
