package com.dortelor.core.model.datasync;

/**
 * Read-only view of the SDK name, version and flavor strings, each also readable as a raw
 * ByteString.
 */
public interface SdkOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

	String getName();

	com.google.protobuf.ByteString 
			getNameBytes();

	String getVersion();

	com.google.protobuf.ByteString 
			getVersionBytes();

	String getFlavor();

	com.google.protobuf.ByteString 
			getFlavorBytes();

}
