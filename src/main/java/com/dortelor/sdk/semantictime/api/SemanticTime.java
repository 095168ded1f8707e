/*
 * Maps an epoch time to a part of the day with the device's default calendar and time zone;
 * Saturday and Sunday give WEEKEND at any hour.
 */
package com.dortelor.sdk.semantictime.api;

import java.util.Calendar;

/**
 * The part of the day or week the user is in.
 */
public enum SemanticTime {
    MORNING,
    AFTERNOON,
    EVENING,
    NIGHT,
    WEEKEND;

    public static SemanticTime at(long epochMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(epochMillis);
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        if (day == Calendar.SATURDAY || day == Calendar.SUNDAY) {
            return WEEKEND;
        }
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Hours 23 through 5 fall through to NIGHT, e.g. a Monday at 23:30 or at 05:59.
        if (hour >= 6 && hour < 12) {
            return MORNING;
        } else if (hour >= 12 && hour < 18) {
            return AFTERNOON;
        } else if (hour >= 18 && hour < 23) {
            return EVENING;
        }
        return NIGHT;
    }
}
