package com.dortelor.core.model.datasync;

/**
 * Read-only view of one record: a uuid string plus optional Sdk, Data and creation DateTime parts.
 */
public interface DataRecord extends com.google.protobuf.MessageLiteOrBuilder {

	
	String getUuid();

	
	com.google.protobuf.ByteString
			getUuidBytes();

	
	/**
	 * Use the has checks before trusting the matching message getters.
	 */
	boolean hasSdk();

	
	Sdk getSdk();

	
	boolean hasData();

	
	Data getData();

	
	boolean hasCreationTime();

	
	DateTime getCreationTime();

}
