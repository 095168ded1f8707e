/*
 * Holds one detected crash as final fields assigned once in the constructor, each returned
 * unchanged by its accessor. The id and time serve the TimelineEntry interface, so a crash can be
 * handled next to other timeline entries by id and timestamp. Location, accuracy, magnitude,
 * confidence, impact speed, delta-v and severity are all nullable, and no argument is checked on
 * the way in.
 */
package com.dortelor.sdk.eventtimeline.timelines.stores.entries;

import androidx.annotation.Nullable;

import com.dortelor.sdk.eventtimeline.timelines.creators.MLModelInfo;
import com.dortelor.sdk.ondevicecommon.CrashSeverityInternal;

import java.util.List;

/**
 * A vehicle crash the on-device model detected: when and where, its strength and the models that
 * found it.
 */
public final class CrashEntry implements TimelineEntry {

    private final String id;

    private final long time;
    @Nullable
    private final Double latitude;
    @Nullable
    private final Double longitude;
    /**
     * A short here, unlike the float accuracy that TransportWaypoint keeps.
     */
    @Nullable
    private final Short horizontalAccuracy;
    /**
     * Stored and returned by reference, not copied, so a caller that edits the list it passed in
     * changes what models() gives.
     */
    private final List<MLModelInfo> models;
    @Nullable
    private final Float maxMagnitude;
    @Nullable
    private final Float confidence;
    @Nullable
    private final Float speedAtImpact;
    @Nullable
    private final Float deltaV;
    @Nullable
    private final CrashSeverityInternal severity;

    public CrashEntry(String id, long time, @Nullable Double latitude, @Nullable Double longitude,
                      @Nullable Short horizontalAccuracy, List<MLModelInfo> models,
                      @Nullable Float maxMagnitude, @Nullable Float confidence,
                      @Nullable Float speedAtImpact, @Nullable Float deltaV,
                      @Nullable CrashSeverityInternal severity) {
        this.id = id;
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.horizontalAccuracy = horizontalAccuracy;
        this.models = models;
        this.maxMagnitude = maxMagnitude;
        this.confidence = confidence;
        this.speedAtImpact = speedAtImpact;
        this.deltaV = deltaV;
        this.severity = severity;
    }

    @Override
    public String id() {
        return id;
    }

    /**
     * Same value as time(); this is the name the TimelineEntry interface asks for.
     */
    @Override
    public long timestamp() {
        return time;
    }

    public long time() {
        return time;
    }

    @Nullable
    public Double latitude() {
        return latitude;
    }

    @Nullable
    public Double longitude() {
        return longitude;
    }

    @Nullable
    public Short horizontalAccuracy() {
        return horizontalAccuracy;
    }

    public List<MLModelInfo> models() {
        return models;
    }

    @Nullable
    public Float maxMagnitude() {
        return maxMagnitude;
    }

    @Nullable
    public Float confidence() {
        return confidence;
    }

    @Nullable
    public Float speedAtImpact() {
        return speedAtImpact;
    }

    @Nullable
    public Float deltaV() {
        return deltaV;
    }

    @Nullable
    public CrashSeverityInternal severity() {
        return severity;
    }
}
