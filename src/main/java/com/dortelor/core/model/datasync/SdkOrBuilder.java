package com.dortelor.core.model.datasync;

/**
 * Name, version and flavor each come as a String and as ByteString bytes.
 */
public interface SdkOrBuilder extends com.dortelor.protobuf.s0_2 {

	String getName();

	com.dortelor.protobuf.ByteString 
			getNameBytes();

	String getVersion();

	com.dortelor.protobuf.ByteString 
			getVersionBytes();

	String getFlavor();

	com.dortelor.protobuf.ByteString 
			getFlavorBytes();

}
