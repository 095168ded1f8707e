/*
 * Backs the detection areas with DetectionAreaStruct objects that a subclass must place in
 * motionAreas, and maps them to MotionDetectionArea values in a fixed 1920 by 1080 area.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

public abstract class MotionDetectionConfigurationPayloadGen1 extends MotionDetectionConfigurationPayload {
    protected DetectionAreaStruct[] motionAreas;

    public MotionDetectionConfigurationPayloadGen1(byte[] data) {
        super(data);
    }

    @Override
    public MotionDetectionArea getDetectionArea(int i) {
        // Each call returns a new object, so changes to it reach the struct only when it is passed
        // to setDetectionArea.
        return new MotionDetectionArea(getDetectionAreaStruct(i), 1920, 1080);
    }

    public DetectionAreaStruct getDetectionAreaStruct(int i) {
        if (i < 0 || i >= motionAreas.length) {
            throw new IllegalArgumentException("Detection area index out of bounds: " + i);
        }
        return motionAreas[i];
    }

    @Override
    public void setDetectionArea(int i, MotionDetectionArea area) {
        DetectionAreaStruct areaStruct = getDetectionAreaStruct(i);
        areaStruct.set(area);
    }
}
