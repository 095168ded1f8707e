package com.dortelor.core.model.datasync;

/**
 * Each id is offered both as a String and as raw ByteString bytes of the same field.
 */
public interface GeofenceListInfo extends com.dortelor.protobuf.s0_2 {

	String getDortelorId();

	com.dortelor.protobuf.ByteString 
			getDortelorIdBytes();

	String getGeofenceListId();

	com.dortelor.protobuf.ByteString 
			getGeofenceListIdBytes();

}
