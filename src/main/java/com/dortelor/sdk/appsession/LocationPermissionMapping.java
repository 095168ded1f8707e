/*
 * Holds a lookup table from LocationPermissionLevel ordinals to the case numbers 1
 * (ONLY_WHILE_IN_USE) and 2 (ALWAYS) for switch statements over that enum. Any other level keeps
 * the default 0.
 */
package com.dortelor.sdk.appsession;

import com.dortelor.sdk.devicestate.LocationPermissionLevel;

abstract class LocationPermissionMapping {
    static final int[] $SwitchMap$com$dortelor$sdk$devicestate$LocationPermissionLevel = new int[LocationPermissionLevel.values().length];

    static {
        // A NoSuchFieldError for a missing constant is swallowed, so class initialisation still
        // succeeds and that entry stays 0.
        try {
            $SwitchMap$com$dortelor$sdk$devicestate$LocationPermissionLevel[LocationPermissionLevel.ONLY_WHILE_IN_USE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dortelor$sdk$devicestate$LocationPermissionLevel[LocationPermissionLevel.ALWAYS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
