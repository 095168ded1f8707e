/*
 * Immutable instant held as epoch milliseconds. It is ordered, compared and hashed by that number
 * alone, and printed as UTC ISO 8601 with milliseconds.
 */
package com.dortelor.sdk.util;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A point in time as the SDK reports it: epoch milliseconds, printed in ISO 8601 (UTC).
 */
public final class DateTime implements Comparable<DateTime> {

    private final long epochTime;

    private DateTime(long epochTime) {
        this.epochTime = epochTime;
    }

    public static DateTime fromMillis(long epochMillis) {
        return new DateTime(epochMillis);
    }

    public static DateTime now() {
        return new DateTime(System.currentTimeMillis());
    }

    public long getEpochTime() {
        return epochTime;
    }

    @Override
    public int compareTo(DateTime other) {
        return Long.compare(epochTime, other.epochTime);
    }

    @Override
    public boolean equals(Object o) {
        // Agrees with compareTo: two instants are equal exactly when compareTo gives 0.
        return o instanceof DateTime && ((DateTime) o).epochTime == epochTime;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(epochTime);
    }

    @NonNull
    @Override
    public String toString() {
        // A new formatter is built on each call because SimpleDateFormat keeps mutable state and
        // is not thread-safe. With UTC set, 0 prints as 1970-01-01T00:00:00.000Z whatever the
        // device's zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(epochTime));
    }
}
