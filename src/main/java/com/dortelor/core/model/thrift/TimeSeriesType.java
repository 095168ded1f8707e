package com.dortelor.core.model.thrift;

import androidx.annotation.Nullable;

/**
 * Kind of sensor series a TimeSeries carries; sent as its i32 value.
 */
public enum TimeSeriesType {
    ACCELEROMETER(0),
    GYROSCOPE(1),
    MAGNETOMETER(2),
    QUATERNION(3),
    ACCELEROMETER_ANDROID_G(4);

    public final int value;

    TimeSeriesType(int value) {
        this.value = value;
    }

    /**
     * Find the enum constant by its integer value.
     * @return null if the value is not found.
     */
    @Nullable
    public static TimeSeriesType findByValue(int value) {
        switch (value) {
            case 0:
                return ACCELEROMETER;
            case 1:
                return GYROSCOPE;
            case 2:
                return MAGNETOMETER;
            case 3:
                return QUATERNION;
            case 4:
                return ACCELEROMETER_ANDROID_G;
            default:
                return null;
        }
    }
}
