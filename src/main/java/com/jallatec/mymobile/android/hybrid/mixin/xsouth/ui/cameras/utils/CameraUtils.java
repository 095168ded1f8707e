package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.utils;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Date helpers of the camera screens.
 */
public final class CameraUtils {

    private CameraUtils() {
    }

    /**
     * Parses a date the web app sends, "yyyy-MM-dd'T'HH:mm:ss" in local time (anything after the
     * seconds, such as milliseconds, is ignored). A null or malformed date throws.
     */
    public static GregorianCalendar parseStringDate(String date) throws ParseException {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse(date));
        return calendar;
    }

    /** Like parseStringDate, but a null or malformed date gives null. */
    public static GregorianCalendar parseStringGregorian(String date) {
        try {
            return date == null ? null : parseStringDate(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** The date in milliseconds since the epoch; a malformed date throws. */
    public static long parseStringDateToLong(String date) throws ParseException {
        return parseStringDate(date).getTimeInMillis();
    }

    /** The orientation to ask for to leave the one the configuration shows: portrait goes landscape. */
    public static int calculateOrientation(Context context, Configuration configuration) {
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
    }
}
