/*
 * Maps motion detection settings onto fixed byte offsets of one payload layout: enable flag at 0,
 * sensitivity at 1, area-limited flag at 2. The data array must hold at least 295 bytes, since the
 * last day schedule ends at 294. The pointers read through the array on each access, so copy
 * clones the bytes to give an independent payload. Area and schedule fields are inherited; only
 * the area-limited flag is declared here.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.ipc.data.BooleanPointer;

/**
 * Variant 1 without its leading bytes: flags and sensitivity first, then the three area
 * structures 41 apart at 3, 44 and 85, then the schedule flag at 126 and seven 24-byte day
 * schedules from 127 through 294.
 */
public class MotionDetectionConfigurationPayloadVariant2 extends MotionDetectionConfigurationPayloadGen1 {
    protected BooleanPointer isAreaLimitedDetection;

    public MotionDetectionConfigurationPayloadVariant2(byte[] data) {
        super(data);

        this.motionDetectionEnabled = addBoolean(0);
        this.sensitivity = addByte(1);
        this.isAreaLimitedDetection = addBoolean(2);
        this.motionAreas = new DetectionAreaStruct[]{
                new DetectionAreaStruct(this, 3),
                new DetectionAreaStruct(this, 44),
                new DetectionAreaStruct(this, 85),
        };

        this.scheduledDetectionEnabled = addBoolean(126);
        this.sundayHours = addByteArray(127, 24);
        this.mondayHours = addByteArray(151, 24);
        this.tuesdayHours = addByteArray(175, 24);
        this.wednesdayHours = addByteArray(199, 24);
        this.thursdayHours = addByteArray(223, 24);
        this.fridayHours = addByteArray(247, 24);
        this.saturdayHours = addByteArray(271, 24);
    }

    @Override
    public MotionDetectionConfigurationPayload copy() {
        return new MotionDetectionConfigurationPayloadVariant2(getData().clone());
    }

    @Override
    public MotionSensitivity getMotionSensitivity() {
        return MotionSensitivity.parse(sensitivity.get());
    }

    @Override
    public void setMotionSensitivity(MotionSensitivity sensitivity) {
        this.sensitivity.set((byte) sensitivity.value());
    }

    @Override
    public MotionDetectionConfigurationPayload setToDetectInAreasOrScreen() {
        // Byte 2 becomes 1 when any area is enabled and 0 otherwise, which covers the whole
        // screen. Call this after editing areas so the flag matches them.
        isAreaLimitedDetection.set(hasEnabledMotionDetectionArea());
        return this;
    }
}
