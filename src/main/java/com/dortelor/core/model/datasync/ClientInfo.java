/*
 * Read-only view of client identity: app, install and person identifiers, an SDK version string,
 * and the operating system as an OS enum.
 */
package com.dortelor.core.model.datasync;

public interface ClientInfo extends com.google.protobuf.MessageLiteOrBuilder {

	String getAppId();

	com.google.protobuf.ByteString 
			getAppIdBytes();

	String getInstallId();

	com.google.protobuf.ByteString 
			getInstallIdBytes();

	String getPersonId();

	com.google.protobuf.ByteString 
			getPersonIdBytes();

	OS getOs();

	/**
	 * Raw enum number behind getOs, for when a maintainer needs the number rather than the OS
	 * constant.
	 */
	int getOsValue();

	String getSdkVersion();

	com.google.protobuf.ByteString 
			getSdkVersionBytes();

}
