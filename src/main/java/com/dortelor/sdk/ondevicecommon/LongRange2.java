package com.dortelor.sdk.ondevicecommon;

import android.util.Range;

/**
 * A class that provides APIs to allow working with Longs in range.
 * Ranges between upper and lower are closed.
 */
public class LongRange2 {

    private final Range<Long> range;

    /**
     * Both bounds are inclusive; Range.create throws IllegalArgumentException when low exceeds
     * upper.
     */
    public LongRange2(long low, long upper) {
        range = Range.create(low, upper);
    }

    public long getUpper() {
        return range.getUpper();
    }

    public long getLower() {
        return range.getLower();
    }

}
