package com.dortelor.core.model.datasync;

/**
 * Read-only view of a geofence event: its type enum, an optional time and triggering waypoint, and
 * the geofences involved.
 */
public interface GeofenceEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

	GeofenceEventType getType();

	int getTypeValue();

	boolean hasTime();

	DateTime getTime();

	boolean hasTriggeringWaypoint();

	Waypoint getTriggeringWaypoint();

	java.util.List<Geofence> 
				getGeofencesList();

	/**
	 * The index runs from 0 to getGeofencesCount() minus one.
	 */
	Geofence getGeofences(int index);

	int getGeofencesCount();

}
