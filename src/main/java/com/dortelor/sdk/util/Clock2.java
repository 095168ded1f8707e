package com.dortelor.sdk.util;

/**
 * The SDK's clock, so time can be read in one place.
 */
public class Clock2 {

    public long now() {
        return System.currentTimeMillis();
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
