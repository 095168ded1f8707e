package com.dortelor.sdk.eventtimeline.transportclassification.api;

import java.util.Collections;
import java.util.Map;

/**
 * One result of the on-device transport classifier: when, the transport type it chose, and the
 * details it reported (such as the confidence per mode).
 */
public final class TransportClassification {

    private final long timestamp;
    private final String transportType;
    private final Map<?, ?> details;

    public TransportClassification(long timestamp, String transportType, Map<?, ?> details) {
        this.timestamp = timestamp;
        this.transportType = transportType;
        this.details = details == null ? Collections.emptyMap() : details;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTransportType() {
        return transportType;
    }

    public Map<?, ?> getDetails() {
        return details;
    }
}
