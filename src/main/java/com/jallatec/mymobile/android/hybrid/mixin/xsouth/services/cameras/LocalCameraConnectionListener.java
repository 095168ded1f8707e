/*
 * Handles the outcome of connecting to a nearby camera for the request msg. On success it asks the
 * connection for a wireless scan, wraps each scanned BLE item in a ScannedNetwork, and passes the
 * list to a LocalWifiNetworksListener, which answers the request. A failed scan reaches that same
 * listener as a failure. A failed connection answers the request directly with
 * WIFI_CONNECT_TO_HOTSPOT_FAIL.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mobile.camlib.wifisetup.LocalCameraConnection;
import com.jallatec.mobile.camlib.wifisetup.bluetooth.BLEGetWifiNetworksListener;
import com.jallatec.mobile.camlib.wifisetup.bluetooth.xo.BLENetworkItem;
import com.jallatec.mobile.camlib.wifisetup.generic.LocalCameraDiscoveredNetworkItem;
import com.jallatec.mobile.camlib.wifisetup.generic.LocalCameraNetworkSecurityType;
import com.jallatec.mymobile.android.hybrid.constant.CamerasErrorCode;
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Once the camera found nearby is connected, has it scan the Wi-Fi networks around it and answers
 * the request with them through LocalWifiNetworksListener.
 */
public final class LocalCameraConnectionListener implements ResultListener {
    public final CamerasService service;
    public final ServiceMessage msg;

    public LocalCameraConnectionListener(CamerasService service, ServiceMessage msg) {
        this.service = service;
        this.msg = msg;
    }

    @Override
    public void onSuccess(Object result) {
        // The listener is created before the scan starts, so both scan outcomes reach the same
        // listener and the same request.
        LocalWifiNetworksListener networksListener = new LocalWifiNetworksListener(service, msg);
        ((LocalCameraConnection) result).connection.getCameraWirelessScan(new BLEGetWifiNetworksListener() {
            @Override
            public void onSuccess(List<BLENetworkItem> networkItems) {
                // The list keeps the scan order, and an empty scan yields an empty list that is
                // still passed on as a success.
                List<LocalCameraDiscoveredNetworkItem> networks = new ArrayList<>();
                for (BLENetworkItem item : networkItems) networks.add(new ScannedNetwork(item));
                networksListener.onSuccess(networks);
            }

            @Override
            public void onFailure() {
                // The scan failure carries no error of its own, so a fixed message is passed in
                // its place.
                networksListener.onFailure("wireless scan failed");
            }
        });
    }

    @Override
    public void onFailure(Object error) {
        // The camera could not be reached, so no scan is attempted.
        service.replyWithError(msg, CamerasErrorCode.WIFI_CONNECT_TO_HOTSPOT_FAIL);
    }

    /** A network the camera saw, as the network list of the web app reads it. */
    static final class ScannedNetwork implements LocalCameraDiscoveredNetworkItem {
        /**
         * SSID, password and security can be changed through the setters, but the signal strength
         * stays at the scanned value.
         */
        private String ssid;
        /**
         * A scan gives no password, so this field stays null until setPassword is called.
         */
        private String password;
        private LocalCameraNetworkSecurityType security;
        private final int rssi;

        /**
         * Copies the SSID, security type and RSSI from the scanned item and keeps nothing else of
         * it.
         */
        ScannedNetwork(BLENetworkItem item) {
            ssid = item.getSsid();
            security = item.getSecurityType();
            rssi = item.getRssi();
        }

        @Override public String getSSID() { return ssid; }
        @Override public void setSSID(String ssid) { this.ssid = ssid; }
        @Override public String getPassword() { return password; }
        @Override public void setPassword(String password) { this.password = password; }
        @Override public LocalCameraNetworkSecurityType getSecurity() { return security; }
        @Override public void setSecurity(LocalCameraNetworkSecurityType security) { this.security = security; }
        @Override public int getRSSI() { return rssi; }
    }
}
