package com.dortelor.sdk.util;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A date bound of a request, in epoch milliseconds; earliest() and latest() stand for an open end.
 */
public final class DateValue implements Comparable<DateValue> {

    private static final String FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    private final long millis;

    private DateValue(long millis) {
        this.millis = millis;
    }

    public static DateValue earliest() {
        return new DateValue(Long.MIN_VALUE);
    }

    public static DateValue latest() {
        return new DateValue(Long.MAX_VALUE);
    }

    /**
     * Reads an ISO 8601 date-time (UTC), or null when the text isn't one.
     */
    @Nullable
    public static DateValue parse(String text) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return new DateValue(format.parse(text).getTime());
        } catch (ParseException e) {
            return null;
        }
    }

    public long getMillis() {
        return millis;
    }

    @Override
    public int compareTo(DateValue other) {
        return Long.compare(millis, other.millis);
    }
}
