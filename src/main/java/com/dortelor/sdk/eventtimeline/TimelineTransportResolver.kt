/*
 * Finds which of the requested transport kinds appears in the most recent stored timeline entry.
 * Each kind is mapped to its TransportChangeType value, the store is queried for the newest entry
 * whose type is among those values, and that entry's change type is mapped back. The result is
 * null when no entry matches.
 */
package com.dortelor.sdk.eventtimeline

import com.dortelor.sdk.eventtimeline.timelines.creators.TransportChangeType
import com.dortelor.sdk.eventtimeline.timelines.stores.TimelineStore
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.EntryTable
import com.dortelor.sdk.ondevice.timeline.DefaultTransportType
import com.dortelor.sdk.ondevice.timeline.TimelineTransportType
import com.dortelor.sdk.util.database.OrderBy
import com.dortelor.sdk.util.database.WhereClause

internal class TimelineTransportResolver(private val timelineStore: TimelineStore) :
    DefaultTransportType() {
    override fun detectTransportType(relevantTypes: List<TimelineTransportType>): TimelineTransportType? {
        // This when has to cover all three enum constants, so adding a TimelineTransportType
        // constant stops compilation until it is mapped here.
        val transportTypes = relevantTypes.map {
            when (it) {
                TimelineTransportType.CAR -> TransportChangeType.TRANSPORT_CAR.value
                TimelineTransportType.BIKE -> TransportChangeType.TRANSPORT_BIKING.value
                TimelineTransportType.MOTORCYCLE -> TransportChangeType.TRANSPORT_MOTORCYCLE.value
            }
        }

        val whereClause = WhereClause.none("type").inList(transportTypes)
        // Grab latest transport entry event of the relevant types
        val entry = timelineStore.getEntriesForWhereClause(
            EntryTable.create(),
            whereClause,
            1,
            OrderBy.by("event_time", "DESC")
        ).firstOrNull()

        // With no matching row, entry is null and the result is null; e.g. [CAR, BIKE] with a
        // newer bike entry gives BIKE.
        val changeType = entry?.changeType()
        return when (changeType) {
            TransportChangeType.TRANSPORT_CAR -> TimelineTransportType.CAR
            TransportChangeType.TRANSPORT_BIKING -> TimelineTransportType.BIKE
            TransportChangeType.TRANSPORT_MOTORCYCLE -> TimelineTransportType.MOTORCYCLE
            else -> null
        }
    }
}
