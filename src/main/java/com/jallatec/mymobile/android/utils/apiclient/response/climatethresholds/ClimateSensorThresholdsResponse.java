/*
 * Per-sensor alert flags for above-max and below-min, plus a raw sensor type string that
 * SensorType parses.
 */
package com.jallatec.mymobile.android.utils.apiclient.response.climatethresholds;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.jallatec.mymobile.android.utils.domain.model.Device;

public final class ClimateSensorThresholdsResponse extends Device {
    public boolean aboveMaxAlert;
    public boolean belowMinAlert;
    public String sensorType;

    public enum SensorType {
        TEMPERATURE, HUMIDITY, UNKNOWN;

        /**
         * Exact, case-sensitive match on the constant name, e.g. "HUMIDITY" gives HUMIDITY, but
         * "Humidity" or any unlisted text gives UNKNOWN.
         */
        public static SensorType parse(@NonNull String value) {
            for (SensorType sensorType : SensorType.values()) {
                if (TextUtils.equals(value, sensorType.name())) {
                    return sensorType;
                }
            }

            return UNKNOWN;
        }
    }
}
