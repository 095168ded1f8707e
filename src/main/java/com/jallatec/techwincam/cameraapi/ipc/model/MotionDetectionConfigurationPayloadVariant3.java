/*
 * Lays out the human detection configuration at fixed offsets: enable flag at 1, sensitivity at 4,
 * area-limited flag at 5. Bytes 0, 2 and 3 are not mapped here. The data array must hold at least
 * 391 bytes. The class keeps its own array of polygon area structures, and getDetectionArea and
 * setDetectionArea convert between them and rectangle areas. copy clones the bytes, so edits to
 * the copy leave the original untouched.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.ipc.data.BooleanPointer;

/**
 * Human-detection layout: areas are eight-point polygons on a 640 by 360 grid, shown as
 * rectangles on the 1920 by 1080 grid. The three 72-byte area structures sit at 6, 78 and 150; the
 * schedule flag at 222 and seven 24-byte day schedules from 223 through 390 follow.
 */
public class MotionDetectionConfigurationPayloadVariant3 extends MotionDetectionConfigurationPayload {
    protected BooleanPointer isAreaLimitedDetection;
    /**
     * There are exactly three entries, so valid area indices run from 0 to 2.
     */
    protected DetectionAreaStructPolygon8[] motionAreas;

    public MotionDetectionConfigurationPayloadVariant3(byte[] data) {
        super(data);

        this.motionDetectionEnabled = addBoolean(1);
        this.sensitivity = addByte(4);
        this.isAreaLimitedDetection = addBoolean(5);
        this.motionAreas = new DetectionAreaStructPolygon8[]{
                new DetectionAreaStructPolygon8(this, 6),
                new DetectionAreaStructPolygon8(this, 78),
                new DetectionAreaStructPolygon8(this, 150),
        };

        this.scheduledDetectionEnabled = addBoolean(222);
        this.sundayHours = addByteArray(223, 24);
        this.mondayHours = addByteArray(247, 24);
        this.tuesdayHours = addByteArray(271, 24);
        this.wednesdayHours = addByteArray(295, 24);
        this.thursdayHours = addByteArray(319, 24);
        this.fridayHours = addByteArray(343, 24);
        this.saturdayHours = addByteArray(367, 24);
    }

    @Override
    public MotionDetectionConfigurationPayload copy() {
        return new MotionDetectionConfigurationPayloadVariant3(getData().clone());
    }

    @Override
    public MotionDetectionArea getDetectionArea(int i) {
        // Areas are wrapped with the 1920 by 1080 grid size, so callers work in full-resolution
        // coordinates whatever the stored grid is.
        return new MotionDetectionArea(getDetectionAreaStruct(i), 1920, 1080);
    }

    public DetectionAreaStructPolygon8 getDetectionAreaStruct(int i) {
        // An index of 3 or -1 throws IllegalArgumentException rather than
        // ArrayIndexOutOfBoundsException.
        if (i < 0 || i >= motionAreas.length) {
            throw new IllegalArgumentException("Detection area index out of bounds: " + i);
        }
        return motionAreas[i];
    }

    @Override
    public void setDetectionArea(int i, MotionDetectionArea area) {
        DetectionAreaStructPolygon8 areaStruct = getDetectionAreaStruct(i);
        // The rectangle is written before the enabled flag, and byte 5 is left untouched;
        // setToDetectInAreasOrScreen recomputes it.
        areaStruct.setRectangle(area);
        areaStruct.setEnabled(area.isEnabled());
    }

    @Override
    public MotionSensitivity getMotionSensitivity() {
        return MotionSensitivity.parse(sensitivity.get());
    }

    @Override
    public void setMotionSensitivity(MotionSensitivity sensitivity) {
        // The value is cast to a byte, so only its low eight bits are stored.
        this.sensitivity.set((byte) sensitivity.value());
    }

    @Override
    public MotionDetectionConfigurationPayload setToDetectInAreasOrScreen() {
        // Byte 5 becomes 1 when any area is enabled and 0 otherwise, which covers the whole
        // screen.
        isAreaLimitedDetection.set(hasEnabledMotionDetectionArea());
        return this;
    }
}
