/*
 * Holds a lookup table from each camera brand's ordinal to a case number (1, 2 or 3), filled once
 * when the class loads, so code can switch on a brand through this table.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras;

public abstract class CamerasBrandSwitchMap {
    public static final int[] $SwitchMap$com$jallatec$mymobile$android$hybrid$mixin$xsouth$services$cameras$CamerasBrand = new int[CamerasBrand.values().length];

    static {
        // Each assignment sits in its own try, so a brand constant missing at run time raises a
        // NoSuchFieldError that is swallowed. That slot stays 0 while the other slots are still
        // filled.
        try {
            $SwitchMap$com$jallatec$mymobile$android$hybrid$mixin$xsouth$services$cameras$CamerasBrand[CamerasBrand.SAMSUNG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$jallatec$mymobile$android$hybrid$mixin$xsouth$services$cameras$CamerasBrand[CamerasBrand.ARLO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$jallatec$mymobile$android$hybrid$mixin$xsouth$services$cameras$CamerasBrand[CamerasBrand.NO_CAMERA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
