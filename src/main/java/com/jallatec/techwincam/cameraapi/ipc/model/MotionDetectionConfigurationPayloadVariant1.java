/*
 * Binds the first motion-detection layout: enable flag at 1, sensitivity at 4, area-limited flag
 * at 5, three area structs 41 bytes apart from 6, and a schedule flag at 345 followed by seven
 * back-to-back 24-byte day arrays, Sunday first, ending at byte 513.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.ipc.data.BooleanPointer;

public class MotionDetectionConfigurationPayloadVariant1 extends MotionDetectionConfigurationPayloadGen1 {
    protected BooleanPointer isAreaLimitedDetection;

    public MotionDetectionConfigurationPayloadVariant1(byte[] data) {
        super(data);

        this.isAreaLimitedDetection = addBoolean(5);

        this.motionDetectionEnabled = addBoolean(1);
        this.sensitivity = addByte(4);
        this.motionAreas = new DetectionAreaStruct[]{
                new DetectionAreaStruct(this, 6),
                new DetectionAreaStruct(this, 47),
                new DetectionAreaStruct(this, 88),
        };

        this.scheduledDetectionEnabled = addBoolean(345);
        this.sundayHours = addByteArray(346, 24);
        this.mondayHours = addByteArray(370, 24);
        this.tuesdayHours = addByteArray(394, 24);
        this.wednesdayHours = addByteArray(418, 24);
        this.thursdayHours = addByteArray(442, 24);
        this.fridayHours = addByteArray(466, 24);
        this.saturdayHours = addByteArray(490, 24);
    }

    @Override
    public MotionDetectionConfigurationPayload copy() {
        return new MotionDetectionConfigurationPayloadVariant1(getData().clone());
    }

    @Override
    public MotionSensitivity getMotionSensitivity() {
        // A stored byte outside 0-4 makes parse throw.
        return MotionSensitivity.parse(sensitivity.get());
    }

    @Override
    public void setMotionSensitivity(MotionSensitivity sensitivity) {
        this.sensitivity.set((byte) sensitivity.value());
    }


    @Override
    public MotionDetectionConfigurationPayload setToDetectInAreasOrScreen() {
        // Reads the areas currently held in the structs, so call it after writing areas through
        // setDetectionArea; with no enabled area it clears the flag.
        isAreaLimitedDetection.set(hasEnabledMotionDetectionArea());
        return this;
    }
}
