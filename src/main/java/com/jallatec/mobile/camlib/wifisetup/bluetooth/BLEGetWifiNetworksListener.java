package com.jallatec.mobile.camlib.wifisetup.bluetooth;

import com.jallatec.mobile.camlib.wifisetup.bluetooth.xo.BLENetworkItem;

import java.util.List;

/**
 * For call-backs on received camera network scan results
 * over the BLE connection.
 *
 * Callbacks as listed below are receiving after {@link BLECameraConnection#getCameraWirelessScan(BLEGetWifiNetworksListener)}
 */
public interface BLEGetWifiNetworksListener {
    /**
     * Called when network scan was successful.
     * @param networkItem List of {@link BLENetworkItem} networks detected from the scan.
     */
    void onSuccess(List<BLENetworkItem> networkItem);

    /**
     * Called when the wifi network scan had failed.
     */
    void onFailure();
}
