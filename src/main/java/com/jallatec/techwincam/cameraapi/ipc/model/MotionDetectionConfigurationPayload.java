/*
 * Base of the motion-detection payloads: create picks a variant subclass from the camera's feature
 * set, and the shared operations here work over three detection areas through the abstract
 * getDetectionArea and setDetectionArea. The protected pointer fields are left for a subclass
 * constructor to assign, as Variant1 does, and stay null until then; toString and the enable
 * accessors read them. flipX and flipY follow a read, change, write-back order over all areas.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.cameramodel.feature.IpcMotionDetectionVariant;
import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;
import com.jallatec.techwincam.cameraapi.ipc.data.BooleanPointer;
import com.jallatec.techwincam.cameraapi.ipc.data.ByteArrayPointer;
import com.jallatec.techwincam.cameraapi.ipc.data.BytePointer;

public abstract class MotionDetectionConfigurationPayload extends BaseIpcData {
    public enum MotionSensitivity {
        LOWEST(0),
        LOW(1),
        NORMAL(2),
        HIGH(3),
        HIGHEST(4);

        private MotionSensitivity(int value) {
            this.value = value;
        }

        /**
         * Indexes values() with the raw byte, which works because each constant's value equals its
         * ordinal; a byte outside 0-4, including a negative one, throws
         * ArrayIndexOutOfBoundsException.
         */
        public static MotionSensitivity parse(byte value) {
            return MotionSensitivity.values()[value];
        }

        public int value() {
            return value;
        }

        int value;
    }

    protected BooleanPointer motionDetectionEnabled;
    protected BooleanPointer scheduledDetectionEnabled;
    protected BytePointer sensitivity;

    protected ByteArrayPointer sundayHours, mondayHours, tuesdayHours, wednesdayHours, thursdayHours, fridayHours,
            saturdayHours;

    /**
     * Throws RuntimeException for a camera with no feature set or no motion variant; otherwise
     * defers to the variant overload.
     */
    public static MotionDetectionConfigurationPayload create(Camera camera, byte[] data) {
        if (camera.getFeatures() == null) throw new RuntimeException("Camera model not set");
        IpcMotionDetectionVariant variant = camera.getFeatures().getIpcMotionDetectionVariant();
        if (variant == null)
            throw new RuntimeException("Variant not set (or camera does not support motion detection config?)");

        return create(variant, data);
    }

    /**
     * A null variant throws NullPointerException from the switch, and constants without a case
     * throw IllegalStateException.
     */
    public static MotionDetectionConfigurationPayload create(IpcMotionDetectionVariant variant, byte[] data) {
        return switch (variant) {
            case VA_CONFIGURATION_VARIANT_1 -> new MotionDetectionConfigurationPayloadVariant1(data);
            case VA_CONFIGURATION_VARIANT_2 -> new MotionDetectionConfigurationPayloadVariant2(data);
            case VA_CONFIGURATION_VARIANT_3 -> new MotionDetectionConfigurationPayloadVariant3(data);
            default -> throw new IllegalStateException("unsupported camera / feature");
        };
    }

    public MotionDetectionConfigurationPayload(byte[] data) {
        super(data);
    }

    public abstract MotionDetectionConfigurationPayload copy();

    /**
     * Reads all areas first, flips each object in place, then writes it back at the same index, so
     * every area is mirrored exactly once.
     */
    public MotionDetectionConfigurationPayload flipX() {
        MotionDetectionArea[] areas = getDetectionAreas();
        for (int i = 0; i < getDetectionAreasCount(); ++i) {
            setDetectionArea(i, areas[i].flipX());
        }
        return this;
    }

    public MotionDetectionConfigurationPayload flipY() {
        MotionDetectionArea[] areas = getDetectionAreas();
        for (int i = 0; i < getDetectionAreasCount(); ++i) {
            setDetectionArea(i, areas[i].flipY());
        }
        return this;
    }

    public abstract MotionDetectionArea getDetectionArea(int i);

    public MotionDetectionArea[] getDetectionAreas() {
        MotionDetectionArea[] areas = new MotionDetectionArea[getDetectionAreasCount()];
        for (int i = 0; i < getDetectionAreasCount(); ++i) {
            areas[i] = getDetectionArea(i);
        }
        return areas;
    }

    /**
     * Fixed at three unless a subclass overrides it; every loop in this class uses it as its
     * bound.
     */
    public int getDetectionAreasCount() {
        return 3;
    }

    public abstract MotionSensitivity getMotionSensitivity();

    /**
     * Stops at the first enabled area; returns false when none of the counted areas is enabled.
     */
    public boolean hasEnabledMotionDetectionArea() {
        for (int i = 0; i < getDetectionAreasCount(); ++i) {
            MotionDetectionArea area = getDetectionArea(i);
            if (area.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public boolean isMotionDetectionEnabled() {
        return motionDetectionEnabled.get();
    }

    public abstract void setDetectionArea(int i, MotionDetectionArea area);

    public void setMotionDetectionEnabled(boolean enabled) {
        this.motionDetectionEnabled.set(enabled);
    }

    public abstract void setMotionSensitivity(MotionSensitivity sensitivity);

    public abstract MotionDetectionConfigurationPayload setToDetectInAreasOrScreen();

    @Override
    public String toString() {
        String text = "[MotionDetectionConfigurationPayload]"
                + "\nmotionDetectionEnabled: " + motionDetectionEnabled.get()
                + "\nsensitivity: " + sensitivity.get()
                + "\nscheduledDetectionEnabled: " + scheduledDetectionEnabled.get();

        // The i == 0 test means only area 0 is appended, though the loop covers every index.
        for (int i = 0; i < getDetectionAreasCount(); ++i) {
            if (i == 0) text += "\nMotion area " + i + ": " + getDetectionArea(i);
        }

        return text;
    }
}
