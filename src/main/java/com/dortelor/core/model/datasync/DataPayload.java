package com.dortelor.core.model.datasync;

/**
 * Read-only view of a payload that holds one of three kinds of data; getDataTypeCase says which
 * kind.
 */
public interface DataPayload extends com.google.protobuf.MessageLiteOrBuilder {

	
	/**
	 * Each has check pairs with the getter below it for that kind of data.
	 */
	boolean hasTransportInfo();

	TransportInfo getTransportInfo();
	
	boolean hasOccupantRoleFeedback();

	OccupantRoleFeedback getOccupantRoleFeedback();
	
	boolean hasGeofenceEvent();

	GeofenceEvent getGeofenceEvent();

	public Data.DataTypeCase getDataTypeCase();

}
