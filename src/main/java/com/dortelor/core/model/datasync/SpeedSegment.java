package com.dortelor.core.model.datasync;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view of a timed segment with its waypoints and optional minimum and maximum speed
 * values.
 */
public interface SpeedSegment extends MessageLiteOrBuilder {

	
	boolean hasStart();

	DateTime getStart();
	
	boolean hasEnd();

	DateTime getEnd();

	java.util.List<Waypoint> 
				getWaypointsList();

	/**
	 * The index runs from 0 to getWaypointsCount() minus one.
	 */
	Waypoint getWaypoints(int index);

	int getWaypointsCount();

	
	/**
	 * Each speed bound has a has check, so an unset bound differs from 0.
	 */
	boolean hasMinSpeedMps2();

	float getMinSpeedMps2();
	
	boolean hasMaxSpeedMps2();

	float getMaxSpeedMps2();

}
