package com.dortelor.core.model.datasync;

/**
 * Pairs a Dortelor id with a geofence list id, each readable as text or as a raw ByteString.
 */
public interface GeofenceListInfo extends com.google.protobuf.MessageLiteOrBuilder {

	String getDortelorId();

	com.google.protobuf.ByteString 
			getDortelorIdBytes();

	String getGeofenceListId();

	com.google.protobuf.ByteString 
			getGeofenceListIdBytes();

}
