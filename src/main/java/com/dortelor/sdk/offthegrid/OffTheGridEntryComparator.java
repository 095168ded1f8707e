/*
 * Orders entries by event time, oldest first; entries with equal times compare as equal.
 */
package com.dortelor.sdk.offthegrid;

import java.util.Comparator;

public final class OffTheGridEntryComparator implements Comparator<OffTheGridEntry> {

    @Override
    public final int compare(OffTheGridEntry o1, OffTheGridEntry o2) {
        return Long.compare(o1.getEventTime(), o2.getEventTime());
    }
}
