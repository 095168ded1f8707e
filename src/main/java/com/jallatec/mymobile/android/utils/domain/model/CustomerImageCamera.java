/*
 * Holds a camera's capability, its motion detector mode, its latest capture time and its count of
 * unviewed image series, on top of Device's label and area. The nested enums match backend text by
 * exact, case-sensitive name and map null or any other text to UNKNOWN. The fields are plain state
 * set through setters, and nothing here checks them against each other.
 */
package com.jallatec.mymobile.android.utils.domain.model;

import com.jallatec.mymobile.android.utils.datetime.VsDateTime;

/**
 * A customer image camera: what it can do, its motion detector mode, its latest capture and how
 * many image series are not viewed yet.
 */
public class CustomerImageCamera extends Device {

    public enum CameraCapability {
        VIDEO, IMAGE, UNKNOWN;

        public static CameraCapability parse(final String value) {
            for (CameraCapability capability : values()) {
                // Matching is case-sensitive, unlike ControlPlug, so "video" gives UNKNOWN while
                // "VIDEO" gives VIDEO.
                if (capability.name().equals(value)) {
                    return capability;
                }
            }
            return UNKNOWN;
        }
    }

    public enum MotionDetectorMode {
        /**
         * DEVICE_DEFAULT is a mode of its own, so parse("DEVICE_DEFAULT") returns it, not ON or
         * OFF.
         */
        ON, OFF, DEVICE_DEFAULT, UNKNOWN;

        public static MotionDetectorMode parse(final String value) {
            for (MotionDetectorMode mode : values()) {
                if (mode.name().equals(value)) {
                    return mode;
                }
            }
            return UNKNOWN;
        }
    }

    private CameraCapability capability;
    private MotionDetectorMode motionDetectorMode;
    /**
     * Null until setLatestImageCaptureTime is called.
     */
    private VsDateTime latestImageCaptureTime;
    /**
     * Starts at 0 and is not checked, so the setter keeps a negative count as given.
     */
    private int unviewedImageSeries;

    public CameraCapability getCapability() {
        return capability;
    }

    public void setCapability(final CameraCapability capability) {
        this.capability = capability;
    }

    public MotionDetectorMode getMotionDetectorMode() {
        return motionDetectorMode;
    }

    public void setMotionDetectorMode(final MotionDetectorMode motionDetectorMode) {
        this.motionDetectorMode = motionDetectorMode;
    }

    public VsDateTime getLatestImageCaptureTime() {
        return latestImageCaptureTime;
    }

    public void setLatestImageCaptureTime(final VsDateTime latestImageCaptureTime) {
        this.latestImageCaptureTime = latestImageCaptureTime;
    }

    public int getUnviewedImageSeries() {
        return unviewedImageSeries;
    }

    public void setUnviewedImageSeries(final int unviewedImageSeries) {
        this.unviewedImageSeries = unviewedImageSeries;
    }
}
