/*
 * Value holding one on-demand log request: its id, its date range as DateValue objects and as
 * optional integer keys, whether the range is definite, whether it is persistent, and its log ids.
 * All fields are final, and the list is kept as passed.
 */
package com.dortelor.sdk.logging.ondemand;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortelor.sdk.util.DateValue;

import java.util.List;

/**
 * Represents an on-demand log fulfillment request.
 */
public class OnDemandLogRequest {

    @NonNull
    private final String requestId;

    /**
     * Integer yyyyMMdd form of the start date; it is null when no start was given or when the date
     * could not be converted.
     */
    @Nullable
    private final Integer fromDateKey;

    @Nullable
    private final Integer toDateKey;

    /**
     * Never null: UnfulfilledRequestChecker represents an open start by DateValue.earliest() and
     * an open end by DateValue.latest().
     */
    @NonNull
    private final DateValue fromDate;

    @NonNull
    private final DateValue toDate;

    private final boolean definite;

    private final boolean persistent;

    @NonNull
    private final List<Integer> logIds;

    /**
     * The DateValue pair comes before the two Integer keys, unlike the field order; swapping
     * arguments of the same type still compiles.
     */
    public OnDemandLogRequest(@NonNull String requestId, @NonNull DateValue fromDate, @NonNull DateValue toDate,
                       @Nullable Integer fromDateKey, @Nullable Integer toDateKey,
                       boolean definite, boolean persistent, @NonNull List<Integer> logIds) {
        this.requestId = requestId;
        this.fromDateKey = fromDateKey;
        this.toDateKey = toDateKey;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.definite = definite;
        this.persistent = persistent;
        this.logIds = logIds;
    }

    public boolean isPersistent() {
        return persistent;
    }

    @NonNull
    public DateValue getFromDate() {
        return fromDate;
    }

    @Nullable
    public Integer getFromDateKey() {
        return fromDateKey;
    }

    @NonNull
    public String getRequestId() {
        return requestId;
    }

    @NonNull
    public List<Integer> getLogIds() {
        return logIds;
    }

    @Nullable
    public Integer getToDateKey() {
        return toDateKey;
    }

    public boolean isDefinite() {
        return definite;
    }

    @NonNull
    public DateValue getToDate() {
        return toDate;
    }
}
