/*
 * Crash severity levels from LOW to HIGH; dummy crashes report HIGH.
 */
package com.dortelor.sdk.crashdetection.api;

public enum CrashSeverity {
    LOW,
    MEDIUM,
    HIGH
}
