package com.dortelor.core.model.datasync;

/**
 * Holds the protocol version string as a public constant.
 */
public class ProtocolVersion {
	public static final String version = "1.4.0";
}
