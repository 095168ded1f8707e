/*
 * Turns the result of a local Wi-Fi scan into the reply for a pending service message. On success
 * it builds a JSON object whose "wifiNetworks" array holds one entry per network, with its SSID, a
 * connection level derived from RSSI, and its security type. It then replies OK through the
 * service's interop channel. On failure it replies with the hotspot-connection error code and
 * drops the reason string.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mobile.camlib.wifisetup.generic.LocalCameraDiscoveredNetworkItem;
import com.jallatec.mymobile.android.hybrid.constant.CamerasErrorCode;
import com.jallatec.mymobile.android.hybrid.interop.InterOpChannel;
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.utils.XSCamerasUtils;

import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class LocalWifiNetworksListener implements ResultListener {
    public final CamerasService service;
    public final ServiceMessage message;

    public LocalWifiNetworksListener(CamerasService service, ServiceMessage message) {
        this.service = service;
        this.message = message;
    }

    @Override
    public final void onFailure(Object object) {
        String it = (String) object;
        this.service.replyWithError(this.message, CamerasErrorCode.WIFI_CONNECT_TO_HOTSPOT_FAIL);
    }

    @Override
    public final void onSuccess(Object object) {
        // The result arrives as a raw list, and its elements are cast to discovered network items
        // in the loop below.
        List localWifiNetworks = (List) object;

        try {
            JSONObject jSONData = new JSONObject();
            JSONArray jSONArray = new JSONArray();

            for (LocalCameraDiscoveredNetworkItem wifiNetworkItem : (List<LocalCameraDiscoveredNetworkItem>) localWifiNetworks) {
                wifiNetworkItem.getSSID();
                wifiNetworkItem.getRSSI();
                XSCamerasUtils.Companion.getConnectionLevel(wifiNetworkItem.getRSSI());
                Objects.toString(wifiNetworkItem.getSecurity());

                JSONObject jData = new JSONObject();
                jData.put("ssid", wifiNetworkItem.getSSID());
                // The level is computed from the signal strength by the shared camera utility, the
                // same one the camera-side Wi-Fi scan calls, so both scans report levels on one
                // scale.
                jData.put("connectionLevel", XSCamerasUtils.Companion.getConnectionLevel(wifiNetworkItem.getRSSI()));
                jData.put("encryptionType", wifiNetworkItem.getSecurity());
                jSONArray.put(jData);
            }

            // The array is set even when it is empty, so a scan that finds no networks replies
            // with "wifiNetworks": [].
            jSONData.put("wifiNetworks", jSONArray);
            InterOpChannel channelForErrors = CamerasService.getInterOpChannel(this.service);
            channelForErrors.replyWithOK(this.message, jSONData);
        } catch (Exception e) {
        }
    }
}
