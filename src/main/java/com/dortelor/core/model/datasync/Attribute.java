package com.dortelor.core.model.datasync;

/**
 * A name and value pair, each given as a String and as ByteString bytes.
 */
public interface Attribute extends com.dortelor.protobuf.s0_2 {

	String getName();

	com.dortelor.protobuf.ByteString 
			getNameBytes();

	String getValue();

	com.dortelor.protobuf.ByteString 
			getValueBytes();

}
