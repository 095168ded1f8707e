package com.dortelor.core.model.datasync;

/**
 * Read-only view of a stay: optional start and end times and a list of waypoints.
 */
public interface StaySegment extends com.google.protobuf.MessageLiteOrBuilder {

	
	boolean hasStart();

	DateTime getStart();
	
	boolean hasEnd();

	DateTime getEnd();

	java.util.List<Waypoint> 
				getWaypointsList();

	Waypoint getWaypoints(int index);

	int getWaypointsCount();

}
