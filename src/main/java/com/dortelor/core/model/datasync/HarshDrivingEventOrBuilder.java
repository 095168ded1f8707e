package com.dortelor.core.model.datasync;

/**
 * Read-only view of one harsh driving event: optional start and end times, a type with a magnitude
 * in m/s² and a confidence, and the waypoints covered.
 */
public interface HarshDrivingEventOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

	boolean hasStart();

	DateTime getStart();

	boolean hasEnd();

	DateTime getEnd();

	HarshDrivingEventType getType();

	int getTypeValue();

	float getMagnitudeMps2();

	java.util.List<Waypoint>
			getWaypointsList();

	Waypoint getWaypoints(int index);

	int getWaypointsCount();

	int getConfidencePercent();

	/**
	 * The motorcycle type and its confidence are kept apart from getType and getConfidencePercent.
	 */
	HarshDrivingEventType getTypeMotorcycle();

	int getTypeMotorcycleValue();

	int getConfidenceMotorcyclePercent();

}
