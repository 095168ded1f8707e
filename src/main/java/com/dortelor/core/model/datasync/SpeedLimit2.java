package com.dortelor.core.model.datasync;

/**
 * A speed limit in meters per second, or a flag that marks the limit as unlimited.
 */
public interface SpeedLimit2 extends com.google.protobuf.MessageLiteOrBuilder {

	
	float getSpeedLimitMps();
	
	boolean getIsUnlimited();

}
