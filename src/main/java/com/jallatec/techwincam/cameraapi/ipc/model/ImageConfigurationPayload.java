/*
 * Wraps a camera's image-settings bytes and exposes brightness, day/night mode, on-screen display
 * flag, date format and position, weekday display and wide dynamic range as typed pointers into
 * that buffer. Callers normally go through create, which picks one of three subclasses from the
 * camera's image-configuration variant. The subclass constructor then binds each abstract pointer
 * field to its own offset. The getters and setters here only delegate to those pointers.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.cameramodel.feature.IpcImageConfigurationVariant;
import com.jallatec.techwincam.cameraapi.ipc.data.BaseIpcData;
import com.jallatec.techwincam.cameraapi.ipc.data.BooleanPointer;
import com.jallatec.techwincam.cameraapi.ipc.data.BytePointer;
import com.jallatec.techwincam.cameraapi.ipc.data.IntegerPointer;

public abstract class ImageConfigurationPayload extends BaseIpcData {
    protected IntegerPointer brightness;
    protected IntegerPointer dayNightMode;
    /**
     * As a field initializer this runs right after super(null), before the padding and setData in
     * the constructor body; every variant inherits this offset 0 binding.
     */
    protected IntegerPointer videoSourceIndex = addInt(0);
    protected BooleanPointer osdEnabled;
    protected BytePointer osdDateFormat;
    protected IntegerPointer osdPositionX;
    protected IntegerPointer osdPositionY;

    /**
     * Throws RuntimeException when the camera has no feature set or no image variant, and
     * otherwise defers to the variant overload.
     */
    public static ImageConfigurationPayload create(Camera camera, byte[] data) {
        if (camera.getFeatures() == null) throw new RuntimeException("Camera model not set");
        IpcImageConfigurationVariant variant = camera.getFeatures().getIpcImageConfigurationVariant();
        if (variant == null)
            throw new RuntimeException("Variant not set (or camera does not support image configuration payloads?)");
        return create(variant, data);
    }

    /**
     * A null variant makes the switch itself throw NullPointerException; enum constants without a
     * case reach the default and throw IllegalArgumentException.
     */
    public static ImageConfigurationPayload create(IpcImageConfigurationVariant variant, byte[] data) {
        return switch (variant) {
            case IMAGE_CONFIGURATION_VARIANT_1 -> new ImageConfigurationPayloadVariant1(data);
            case IMAGE_CONFIGURATION_VARIANT_2 -> new ImageConfigurationPayloadVariant2(data);
            case IMAGE_CONFIGURATION_VARIANT_3 -> new ImageConfigurationPayloadVariant3(data);
            default -> throw new IllegalArgumentException("Unrecognized variant: " + variant);
        };
    }

    /**
     * The pointer fields other than videoSourceIndex stay null until the subclass constructor
     * assigns them after this returns, so no getter or setter can be used from here.
     */
    public ImageConfigurationPayload(byte[] data) {
        super(null);
        // Payloads of these sizes are one byte short; pad them with a trailing zero byte.
        if (data.length == 478 || data.length == 684 || data.length == 2229) {
            // Java zero-fills the new array, so a 478-byte payload becomes 479 bytes whose last
            // byte is 0; other lengths are passed on unchanged.
            byte[] data2 = new byte[data.length + 1];
            System.arraycopy(data, 0, data2, 0, data.length);
            data = data2;
        }
        setData(data);
    }

    public abstract ImageConfigurationPayload copy();

    public int getBrightness() {
        return brightness.get();
    }

    public int getDayNightMode() {
        return dayNightMode.get();
    }

    public byte getDateFormat() {
        return osdDateFormat.get();
    }

    public int getOsdPositionX() {
        return osdPositionX.get();
    }

    public int getOsdPositionY() {
        return osdPositionY.get();
    }

    /**
     * Only the value 2, written by setDayNightModeAuto, counts as automatic; 0 from
     * setDayNightModeOff and any other stored value give false.
     */
    public boolean isNightVisionAuto() {
        return dayNightMode.get() == 2;
    }

    public boolean isOsdEnabled() {
        return osdEnabled.get();
    }

    public abstract boolean isWDR();

    public abstract boolean isDisplayWeekday();

    public void setBrightness(int brightness) {
        this.brightness.set(brightness);
    }

    public void setDayNightModeAuto() {
        this.dayNightMode.set(2);
    }

    public void setDayNightModeOff() {
        this.dayNightMode.set(0);
    }

    public void setOsdEnabled(boolean enabled) {
        this.osdEnabled.set(enabled);
    }

    public void setOsdPositionX(int x) {
        this.osdPositionX.set(x);
    }

    public void setOsdPositionY(int y) {
        this.osdPositionY.set(y);
    }

    public abstract void setWDREnabled(boolean enabled);

    public abstract void setDisplayWeekday(boolean enabled);
}
