package com.dortelor.core.model.datasync;

/**
 * A list of SpeedingEvent entries that can be read whole, by index or as a count.
 */
public interface SpeedingEvents2 extends com.google.protobuf.MessageLiteOrBuilder {

	java.util.List<SpeedingEvent> 
				getSpeedingEventsList();

	SpeedingEvent getSpeedingEvents(int index);

	int getSpeedingEventsCount();

}
