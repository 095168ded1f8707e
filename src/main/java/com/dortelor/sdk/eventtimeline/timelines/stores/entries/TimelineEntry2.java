package com.dortelor.sdk.eventtimeline.timelines.stores.entries;

import androidx.annotation.Nullable;

import com.dortelor.sdk.eventtimeline.timelines.creators.TransportChangeType;
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.BaseTable;
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.TimelineTable;

import java.util.List;

/**
 * One entry of the timeline table: a stationary span or a transport of one mode, from its start
 * until its end (null while it goes on), with the waypoints recorded on the way.
 */
public final class TimelineEntry2 implements StoreEntry {

    private final String id;
    private final TransportChangeType type;
    private final long startTime;
    @Nullable
    private final Long endTime;
    private final List<TransportWaypoint> waypoints;

    public TimelineEntry2(String id, TransportChangeType type, long startTime, @Nullable Long endTime,
                          List<TransportWaypoint> waypoints) {
        this.id = id;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.waypoints = waypoints;
    }

    public String getId() {
        return id;
    }

    public TransportChangeType changeType() {
        return type;
    }

    public long getStartTime() {
        return startTime;
    }

    @Nullable
    public Long getEndTime() {
        return endTime;
    }

    public List<TransportWaypoint> getWaypoints() {
        return waypoints;
    }

    @Override
    public BaseTable<? extends StoreEntry> getTable() {
        return TimelineTable.getInstance();
    }
}
