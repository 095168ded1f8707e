/*
 * Same layout as the first variant for wide dynamic range, brightness and day/night mode, but the
 * on-screen display block and weekday flag sit 11 bytes later, e.g. the display flag at 373
 * instead of 362.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.ipc.data.BooleanPointer;
import com.jallatec.techwincam.cameraapi.ipc.data.IntegerPointer;

public class ImageConfigurationPayloadVariant2 extends ImageConfigurationPayload {
    public final IntegerPointer wdrLevel;
    public final BooleanPointer displayWeekday;

    public ImageConfigurationPayloadVariant2(byte[] data) {
        super(data);

        this.wdrLevel = addInt(57);
        this.brightness = addInt(105);
        this.dayNightMode = addInt(261);
        this.osdEnabled = addBoolean(373);
        this.osdDateFormat = addByte(374);
        this.osdPositionX = addInt(375);
        this.osdPositionY = addInt(379);
        this.displayWeekday = addBoolean(410);
    }

    @Override
    public ImageConfigurationPayload copy() {
        // Copies by cloning the bytes and rebinding them through this constructor.
        return new ImageConfigurationPayloadVariant2(getData().clone());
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
        // Enabling writes level 3 and disabling writes 0; any other nonzero level read from a
        // camera still counts as enabled in isWDR.
        if (enabled)
            wdrLevel.set(Math.min(3, Math.max(0, 3)));
        else
            wdrLevel.set(Math.min(3, Math.max(0, 0)));
    }
}
