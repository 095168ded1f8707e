package com.dortelor.core.model.datasync;

/**
 * Read-only view of one trip: an event id, optional start and stop times, a transport mode, the
 * waypoints and tags, and an optional distance in meters. It also carries the trip's crash, harsh
 * driving, phone use and call-while-moving events, plus optional safety scores, speeding events
 * and occupant role. Each repeated part comes as a list, an indexed getter and a count.
 */
public interface TransportTrip extends com.google.protobuf.MessageLiteOrBuilder {

	String getEventId();

	com.google.protobuf.ByteString 
			getEventIdBytes();

	boolean hasStart();

	DateTime getStart();

	boolean hasStop();

	DateTime getStop();

	TransportMode getMode();

	int getModeValue();

	java.util.List<Waypoint> 
				getWaypointsList();

	Waypoint getWaypoints(int index);

	int getWaypointsCount();

	java.util.List<TransportTag> 
				getTransportTagsList();

	TransportTag getTransportTags(int index);

	int getTransportTagsCount();

	/**
	 * Lets zero meters be told apart from an unset distance.
	 */
	boolean hasTravelledDistanceMeters();

	int getTravelledDistanceMeters();

	java.util.List<VehicleCrashEvent> 
				getVehicleCrashEventsList();

	VehicleCrashEvent getVehicleCrashEvents(int index);

	int getVehicleCrashEventsCount();

	java.util.List<HarshDrivingEvent> 
				getHarshDrivingEventsList();

	HarshDrivingEvent getHarshDrivingEvents(int index);

	int getHarshDrivingEventsCount();

	boolean hasSafetyScores();

	SafetyScores getSafetyScores();

	boolean hasSpeedingEvents();

	SpeedingEvents getSpeedingEvents();

	java.util.List<PhoneUsageEvent> 
			getPhoneUsageEventsList();

	PhoneUsageEvent getPhoneUsageEvents(int index);

	int getPhoneUsageEventsCount();

	java.util.List<CallWhileMovingEvent> 
			getCallWhileMovingEventsList();

	CallWhileMovingEvent getCallWhileMovingEvents(int index);

	int getCallWhileMovingEventsCount();

	/**
	 * The role has a has check and a raw enum number through getTransportOccupantRoleValue.
	 */
	boolean hasTransportOccupantRole();

	TransportOccupantRole getTransportOccupantRole();

	int getTransportOccupantRoleValue();

}
