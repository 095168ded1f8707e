/*
 * Names the on-device component classes for this module; the list is empty and fixed-size.
 */
package com.dortelor.sdk.usercontext;

import com.dortelor.sdk.ondevice.OnDeviceComponent;

import java.util.Arrays;
import java.util.List;

public final class UserContextOnDeviceRegistry {

    public static List<Class<? extends OnDeviceComponent>> getOnDeviceClasses() {
        return Arrays.asList(
        );
    }
}
