package com.dortelor.sdk.sensorstream;

import androidx.annotation.Nullable;

/**
 * The motion sensors the SDK streams, with the type constant their sensor data events carry.
 */
public enum SensorType {
    ACCELEROMETER((byte) 1),
    GYROSCOPE((byte) 2),
    MAGNETOMETER((byte) 3),
    BAROMETER((byte) 4);

    private final byte eventConstant;

    SensorType(byte eventConstant) {
        this.eventConstant = eventConstant;
    }

    public byte toEventConstant() {
        return eventConstant;
    }

    /**
     * The sensor of an event's type constant, or null for an unknown one.
     */
    @Nullable
    public static SensorType fromEvenTypeConstant(@Nullable Byte constant) {
        if (constant == null) {
            return null;
        }
        for (SensorType type : values()) {
            if (type.eventConstant == constant) {
                return type;
            }
        }
        return null;
    }
}
