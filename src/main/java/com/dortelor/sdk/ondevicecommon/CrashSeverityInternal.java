package com.dortelor.sdk.ondevicecommon;

/**
 * The severity the on-device crash model gives a vehicle crash.
 */
public enum CrashSeverityInternal {
    UNKNOWN,
    LOW,
    MEDIUM,
    HIGH
}
