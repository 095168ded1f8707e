/*
 * Holds the start and end calendars of a recording and derives its length in milliseconds.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

import java.util.GregorianCalendar;

/**
 * The span of a camera recording, from its start to its end.
 */
public class RecordedEventTimeSpan {

    private final GregorianCalendar start;
    private final GregorianCalendar end;

    public RecordedEventTimeSpan(GregorianCalendar start, GregorianCalendar end) {
        this.start = start;
        this.end = end;
    }

    public GregorianCalendar getStart() {
        return start;
    }

    public GregorianCalendar getEnd() {
        return end;
    }

    public long getDurationMillis() {
        // An end before the start gives 0, not a negative length, and an end 5000 ms after the
        // start gives 5000.
        return Math.max(0, end.getTimeInMillis() - start.getTimeInMillis());
    }
}
