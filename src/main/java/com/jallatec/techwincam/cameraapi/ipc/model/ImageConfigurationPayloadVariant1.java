/*
 * Binds the image-configuration fields to the first variant's byte offsets, with wide dynamic
 * range kept as a level at offset 57 and the weekday display as its own flag at 399.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.ipc.data.BooleanPointer;
import com.jallatec.techwincam.cameraapi.ipc.data.IntegerPointer;

public class ImageConfigurationPayloadVariant1 extends ImageConfigurationPayload {
    public final IntegerPointer wdrLevel;
    public final BooleanPointer displayWeekday;

    public ImageConfigurationPayloadVariant1(byte[] data) {
        super(data);

        this.wdrLevel = addInt(57);
        this.brightness = addInt(105);
        this.dayNightMode = addInt(261);
        this.osdEnabled = addBoolean(362);
        this.osdDateFormat = addByte(363);
        this.osdPositionX = addInt(364);
        this.osdPositionY = addInt(368);
        this.displayWeekday = addBoolean(399);
    }

    @Override
    public ImageConfigurationPayload copy() {
        // Builds a fresh instance over a clone of the current bytes, so the offsets are bound
        // again on the copy.
        return new ImageConfigurationPayloadVariant1(getData().clone());
    }

    @Override
    public boolean isDisplayWeekday() {
        return displayWeekday.get();
    }

    @Override
    public boolean isWDR() {
        return wdrLevel.get() != 0;
    }

    @Override
    public void setDisplayWeekday(boolean enabled) {
        displayWeekday.set(enabled);
    }

    @Override
    public void setWDREnabled(boolean enabled) {
        // Each branch reduces to a constant: enabling stores level 3 and disabling stores 0, while
        // isWDR treats any nonzero level as on.
        if (enabled)
            wdrLevel.set(Math.min(3, Math.max(0, 3)));
        else
            wdrLevel.set(Math.min(3, Math.max(0, 0)));
    }
}
