/*
 * Each constant carries in fullName the manifest permission string that the platform's permission
 * checks take. Some constant names differ from the manifest names, such as HIGH_SAMPLING_RATE.
 */
package com.dortelor.sdk.devicestate;

/**
 * The platform permissions the SDK checks, by their full manifest names.
 */
public enum Permission {
    COARSE_LOCATION("android.permission.ACCESS_COARSE_LOCATION"),
    FINE_LOCATION("android.permission.ACCESS_FINE_LOCATION"),
    ACCESS_BACKGROUND_LOCATION("android.permission.ACCESS_BACKGROUND_LOCATION"),
    ACTIVITY_RECOGNITION("android.permission.ACTIVITY_RECOGNITION"),
    HIGH_SAMPLING_RATE("android.permission.HIGH_SAMPLING_RATE_SENSORS"),
    IGNORE_BATTERY_OPTIMIZATIONS("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");

    public final String fullName;

    Permission(String fullName) {
        this.fullName = fullName;
    }
}
