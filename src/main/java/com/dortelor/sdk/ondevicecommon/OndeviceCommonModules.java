/*
 * Supplies the on-device component classes this package contributes, as a fixed-size list that
 * holds none.
 */
package com.dortelor.sdk.ondevicecommon;

import com.dortelor.sdk.ondevice.OnDeviceComponent;

import java.util.Arrays;
import java.util.List;

public final class OndeviceCommonModules {
    public static List<Class<? extends OnDeviceComponent>> getOndeviceModules() {
        return Arrays.asList(new Class[] {
        });
    }
}
