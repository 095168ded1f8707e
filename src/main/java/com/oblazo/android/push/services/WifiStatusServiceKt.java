/*
 * Holds three public string constants: an action name, a tag and an unknown-SSID value.
 */
package com.oblazo.android.push.services;

import org.jetbrains.annotations.NotNull;

public final class WifiStatusServiceKt {
    @NotNull
    public static final String ACTION_WIFI_STATUS = "action.WIFI_STATUS";
    @NotNull
    public static final String TAG = "WifiStatusService";
    @NotNull
    public static final String UNKNOWNSSID = "<unknown ssid>";
}
