/*
 * A value object that carries one crash's details to the app: every field is final, set in the
 * constructor, and returned unchanged by its getter. Location, speed at impact and delta-V may be
 * null. The made-up crash from CrashDetectionApi has null speed and delta-V, confidence 1.0 and
 * HIGH severity.
 */
package com.dortelor.sdk.crashdetection.api;

import androidx.annotation.Nullable;

import com.dortelor.sdk.ondevice.api.GeoLocation;
import com.dortelor.sdk.util.DateTime;

/**
 * A vehicle crash the SDK detected (or a dummy one the app asked for), as handed to the app's
 * VehicleCrashListener.
 */
public final class VehicleCrashEvent {

    private final String id;
    private final DateTime time;
    @Nullable
    private final GeoLocation location;
    private final float confidence;
    private final CrashSeverity severity;
    @Nullable
    private final Float speedAtImpact;
    @Nullable
    private final Float deltaV;
    /**
     * Set for the made-up crash that invokeDummyVehicleCrash sends, so the app can tell a test
     * crash from a detected one.
     */
    private final boolean dummy;

    public VehicleCrashEvent(String id, DateTime time, @Nullable GeoLocation location, float confidence,
                             CrashSeverity severity, @Nullable Float speedAtImpact, @Nullable Float deltaV,
                             boolean dummy) {
        this.id = id;
        this.time = time;
        this.location = location;
        this.confidence = confidence;
        this.severity = severity;
        this.speedAtImpact = speedAtImpact;
        this.deltaV = deltaV;
        this.dummy = dummy;
    }

    public String getId() {
        return id;
    }

    public DateTime getTime() {
        return time;
    }

    @Nullable
    public GeoLocation getLocation() {
        return location;
    }

    public float getConfidence() {
        return confidence;
    }

    public CrashSeverity getSeverity() {
        return severity;
    }

    @Nullable
    public Float getSpeedAtImpact() {
        return speedAtImpact;
    }

    @Nullable
    public Float getDeltaV() {
        return deltaV;
    }

    public boolean isDummy() {
        return dummy;
    }

    @Override
    public String toString() {
        // Leaves out location, confidence, speed and delta-V. This text is what CrashDetectionApi
        // logs when no listener is set.
        return "VehicleCrashEvent{id=" + id + ", time=" + time + ", severity=" + severity + ", dummy=" + dummy + '}';
    }
}
