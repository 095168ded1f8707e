/*
 * Binds the image-configuration fields to a larger layout with different offsets and no weekday
 * field, and drives wide dynamic range through three integers instead of one.
 */
package com.jallatec.techwincam.cameraapi.ipc.model;

import com.jallatec.techwincam.cameraapi.ipc.data.IntegerPointer;

public class ImageConfigurationPayloadVariant3 extends ImageConfigurationPayload {
    public final IntegerPointer wdrLevel;

    public final IntegerPointer wdrValueA;
    public final IntegerPointer wdrValueB;

    public ImageConfigurationPayloadVariant3(byte[] data) {
        super(data);

        this.wdrLevel = addInt(125);

        this.wdrValueA = addInt(453);
        this.wdrValueB = addInt(457);

        this.brightness = addInt(437);
        this.dayNightMode = addInt(1089);

        this.osdEnabled = addBoolean(1334);
        this.osdDateFormat = addByte(1335);
        this.osdPositionX = addInt(1336);
        this.osdPositionY = addInt(1340);
    }

    @Override
    public ImageConfigurationPayload copy() {
        return new ImageConfigurationPayloadVariant3(getData().clone());
    }

    @Override
    public boolean isDisplayWeekday() {
        // No weekday field is bound here, so this always reports false and the setter below
        // discards its argument.
        return false;
    }

    @Override
    public boolean isWDR() {
        return wdrLevel.get() != 0;
    }

    @Override
    public void setDisplayWeekday(boolean enabled) {
    }

    @Override
    public void setWDREnabled(boolean enabled) {
        // isWDR reads only wdrLevel, but both branches also write the two companion values, so the
        // three are always set together: 3, 26, 11 when enabled and 0, 30, 9 when disabled.
        if (enabled) {
            this.wdrLevel.set(3);
            this.wdrValueA.set(26);
            this.wdrValueB.set(11);
        } else {
            this.wdrLevel.set(0);
            this.wdrValueA.set(30);
            this.wdrValueB.set(9);
        }
    }
}
