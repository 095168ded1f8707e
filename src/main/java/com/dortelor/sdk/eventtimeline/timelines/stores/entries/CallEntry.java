package com.dortelor.sdk.eventtimeline.timelines.stores.entries;

import androidx.annotation.Nullable;

import com.dortelor.sdk.eventtimeline.timelines.creators.CallType;
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.BaseTable;
import com.dortelor.sdk.eventtimeline.timelines.stores.tables.CallTable;

/**
 * One call of the call timeline: when it started, when it stopped (null while it goes on) and its
 * kind.
 */
public final class CallEntry implements StoreEntry, TimelineEntry {

    private final long startTime;
    @Nullable
    private final Long stopTime;
    private final CallType callType;

    public CallEntry(long startTime, @Nullable Long stopTime, CallType callType) {
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.callType = callType;
    }

    public long getStartTime() {
        return startTime;
    }

    @Nullable
    public Long getStopTime() {
        return stopTime;
    }

    public CallType callType() {
        return callType;
    }

    /**
     * Calls are keyed by their start time.
     */
    @Override
    public String id() {
        return String.valueOf(startTime);
    }

    @Override
    public long timestamp() {
        return startTime;
    }

    @Override
    public BaseTable<? extends StoreEntry> getTable() {
        return CallTable.INSTANCE;
    }
}
