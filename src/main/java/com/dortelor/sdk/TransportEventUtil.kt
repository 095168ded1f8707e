package com.dortelor.sdk

import com.dortelor.sdk.eventtimeline.timelines.creators.TransportChangeType
import com.dortelor.sdk.eventtimeline.timelines.stores.TimelineStore
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.TimelineTable

/**
 * Looks up a transport of the timeline by its id.
 */
open class TransportEventUtil(private val timelineStore: TimelineStore) {

    /**
     * The transport's start time and its end time (null while it goes on), or null when no
     * transport is stored under the id.
     */
    open fun getTransportStartAndEndTime(transportId: String): Pair<Long, Long?>? =
        timelineStore.getEntries(TimelineTable.transportInstance(), transportId)
            .firstOrNull { it.changeType() != TransportChangeType.STATIONARY && it.changeType() != TransportChangeType.OFF_THE_GRID }
            ?.let { it.startTime to it.endTime }

    open fun getTransportTimes(transportId: String): Pair<Long, Long?>? = getTransportStartAndEndTime(transportId)
}
