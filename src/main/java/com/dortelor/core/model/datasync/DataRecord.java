package com.dortelor.core.model.datasync;

/**
 * Only sdk, data and creation time have presence checks; the uuid has none.
 */
public interface DataRecord extends com.dortelor.protobuf.s0_2 {

	
	String getUuid();

	
	com.dortelor.protobuf.ByteString
			getUuidBytes();

	
	boolean hasSdk();

	
	Sdk getSdk();

	
	boolean hasData();

	
	Data getData();

	
	boolean hasCreationTime();

	
	DateTime getCreationTime();

}
