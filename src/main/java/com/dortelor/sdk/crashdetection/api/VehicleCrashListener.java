/*
 * The callback the app sets to get each crash, on the main thread.
 */
package com.dortelor.sdk.crashdetection.api;

public interface VehicleCrashListener {
    void onVehicleCrash(VehicleCrashEvent vehicleCrash);
}
