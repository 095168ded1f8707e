/*
 * Sorts the device's location setting into one of four states by checking it against two
 * configuration flags; with neither flag set the answer is always OK.
 */
package com.dortelor.sdk.offthegrid;

import com.dortelor.sdk.configuration.ConfigurationManager;
import com.dortelor.sdk.devicestate.DeviceStateProvider;
import com.dortelor.sdk.devicestate.LocationSetting;

public class OffTheGridLocationSettingStateProvider {

    public enum State {
        OFF,
        BATTERY_SAVING,
        DEVICE_ONLY,
        OK
    }

    private final DeviceStateProvider locationSettingSource;
    private final ConfigurationManager configurationManager;

    public OffTheGridLocationSettingStateProvider(DeviceStateProvider locationSettingSource, ConfigurationManager configurationManager) {
        this.locationSettingSource = locationSettingSource;
        this.configurationManager = configurationManager;
    }

     public State getState() {
         boolean forceBatterySavingMode = configurationManager.isEnabled("gps");
         boolean forceDeviceOnlyMode = configurationManager.isEnabled("network");
         LocationSetting locationSetting = locationSettingSource.getLocationSetting();

         // With both providers off, the result is OFF only if at least one flag is set; with no
         // flag set, every later check fails and the result is OK.
         if (locationSetting.isGpsEnabled() == false && locationSetting.isNetworkEnabled() == false) {
             if (forceBatterySavingMode || forceDeviceOnlyMode) {
                 return State.OFF;
             }
         }

        // BATTERY_SAVING needs the gps flag set, gps off and the network flag unset. With both
        // flags set and only gps off, control falls through to the network check and ends at OK.
        if (forceBatterySavingMode && !locationSetting.isGpsEnabled()) {
            if (!forceDeviceOnlyMode) {
                return State.BATTERY_SAVING;
            }
        }

        // Once OFF is ruled out, the gps flag plays no part here: network flag set, network off
        // and gps on gives DEVICE_ONLY.
        if (forceDeviceOnlyMode && !locationSetting.isNetworkEnabled()) {
            return State.DEVICE_ONLY;
        }

        return State.OK;
    }
}
