package com.dortelor.sdk.util;

/**
 * The SDK's clock, so time can be read in one place.
 */
public class Clock {

    public long now() {
        return System.currentTimeMillis();
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
