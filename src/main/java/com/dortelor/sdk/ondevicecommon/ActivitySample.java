/*
 * Holds one timestamped motion-activity reading as an immutable kind plus level, built from a
 * MotionActivityEvent by collapsing its activity byte into one of three kinds and taking its
 * confidence byte as the level.
 */
package com.dortelor.sdk.ondevicecommon;

import com.dortelor.core.model.events.MotionActivityEvent;

public class ActivitySample {
    public static final int KIND_NONE = 0;
    public static final int KIND_PRIMARY = 1;
    public static final int KIND_SECONDARY = 2;
    public static final int MIN_SIZE = 10;
    public static final int MAX_SIZE = 100;

    public final long timestampMillis;
    public final int kind;
    public final int level;

    // Maps a raw activity type to a sample kind.
    public static int toKind(byte androidActivity) {
        // Bytes 5 and 6 give KIND_NONE, 1 gives KIND_SECONDARY, and every other value, negatives
        // included, falls to KIND_PRIMARY.
        switch (androidActivity) {
            case 5:
            case 6:
                return KIND_NONE;
            case 1:
                return KIND_SECONDARY;
            default:
                return KIND_PRIMARY;
        }
    }

    public static ActivitySample fromEvent(long timestampMillis, MotionActivityEvent evt) {
        int kind = toKind(evt.activity.byteValue());
        // The level is a byte widened to int, so it always lies between -128 and 127.
        return new ActivitySample(timestampMillis, kind, evt.confidence.androidConfidence.byteValue());
    }


    public ActivitySample(long timestampMillis, int kind, int level) {
        this.timestampMillis = timestampMillis;
        this.kind = kind;
        this.level = level;
    }
}
