/*
 * Read-only view of a name and value string pair, each also readable as a raw ByteString.
 */
package com.dortelor.core.model.datasync;

public interface Attribute extends com.google.protobuf.MessageLiteOrBuilder {

	String getName();

	com.google.protobuf.ByteString 
			getNameBytes();

	String getValue();

	com.google.protobuf.ByteString 
			getValueBytes();

}
