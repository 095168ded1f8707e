package com.dortelor.core.model.datasync;

/**
 * The OS is given both as the OS enum and as its raw int.
 */
public interface ClientInfo extends com.dortelor.protobuf.s0_2 {

	String getAppId();

	com.dortelor.protobuf.ByteString 
			getAppIdBytes();

	String getInstallId();

	com.dortelor.protobuf.ByteString 
			getInstallIdBytes();

	String getPersonId();

	com.dortelor.protobuf.ByteString 
			getPersonIdBytes();

	OS getOs();

	int getOsValue();

	String getSdkVersion();

	com.dortelor.protobuf.ByteString 
			getSdkVersionBytes();

}
