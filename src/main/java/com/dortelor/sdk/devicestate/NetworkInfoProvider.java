/*
 * Base type for network queries: it holds the connectivity and Wi-Fi managers, which
 * DeviceStateProvider reads directly, and leaves the Wi-Fi, data, network-type and roaming checks
 * to subclasses.
 */
package com.dortelor.sdk.devicestate;

import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

public abstract class NetworkInfoProvider {
    /**
     * Named network-state codes; the unknown code is negative, so it cannot clash with the others.
     */
    public static final int NETWORK_DISCONNECTED = 0;
    public static final int NETWORK_UNKNOWN = -1;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;
    final ConnectivityManager connectivityManager;
    final WifiManager wifiManager;

    public NetworkInfoProvider(ConnectivityManager connectivityManager, WifiManager wifiManager) {
        this.connectivityManager = connectivityManager;
        this.wifiManager = wifiManager;
    }

    public abstract boolean isWifiEnabled();

    public abstract boolean isDataConnected();

    public abstract int getNetworkType();

    public abstract boolean isRoaming();
}
