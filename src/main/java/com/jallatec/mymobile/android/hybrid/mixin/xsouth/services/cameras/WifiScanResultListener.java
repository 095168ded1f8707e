/*
 * Turns a camera's own Wi-Fi scan, fetched through the Wi-Fi network settings downloader, into the
 * reply for a pending service message. On success it walks the scan response by index and builds a
 * "wifiNetworks" JSON array of SSID, RSSI-based connection level and encryption type. It then
 * replies OK through the service's interop channel. On failure it first sends a general-error
 * reply by message id on the channel, then a reply carrying the invalid-Wi-Fi-network error code.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mymobile.android.hybrid.constant.CamerasErrorCode;
import com.jallatec.mymobile.android.hybrid.interop.InterOpChannel;
import com.jallatec.mymobile.android.hybrid.interop.message.StatusCode;
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraWifiNetworkSettingsDownloader;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.utils.XSCamerasUtils;
import com.jallatec.techwincam.cameraapi.ipc.model.WirelessScanItem;
import com.jallatec.techwincam.cameraapi.ipc.model.WirelessScanResponse;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WifiScanResultListener implements ResultListener {
    public final CamerasService service;
    public final ServiceMessage message;

    public WifiScanResultListener(CamerasService service, ServiceMessage message) {
        this.service = service;
        this.message = message;
    }

    @Override
    public final void onFailure(Object object) {
        String it = (String) object;
        InterOpChannel channelForSnapshots = CamerasService.getInterOpChannel(this.service);
        int messageId = this.message.getMessageId();
        // This channel reply uses only the message id and carries no payload. The service-level
        // reply that follows adds the specific error code.
        channelForSnapshots.reply(messageId, StatusCode.GENERAL_ERROR, null);
        this.service.replyWithError(this.message, CamerasErrorCode.WIFI_NETWORK_NOT_VALID);
    }

    @Override
    public final void onSuccess(Object object) {
        // The success result is the downloader itself, and its scan response holds the scanned
        // items.
        WirelessScanResponse wirelessScanResponse = ((XSCameraWifiNetworkSettingsDownloader) object).getWirelessScanResponse();

        try {
            JSONObject jSONData = new JSONObject();
            JSONArray jSONArray = new JSONArray();

            // Items are read by index from 0 to getItemCount() minus 1, so a count of 0 yields an
            // empty array.
            for (int i = 0; i < wirelessScanResponse.getItemCount(); i++) {
                WirelessScanItem wifiScanItem = wirelessScanResponse.getItem(i);
                wifiScanItem.getSSID();
                wifiScanItem.getType();
                wifiScanItem.getRSSID();

                JSONObject jData = new JSONObject();

                jData.put("ssid", wifiScanItem.getSSID());
                // Here the signal value comes from getRSSID() on the scan item and goes through
                // the same level utility that the local scan uses.
                jData.put("connectionLevel", XSCamerasUtils.Companion.getConnectionLevel(wifiScanItem.getRSSID()));
                jData.put("encryptionType", wifiScanItem.getType());
                jSONArray.put(jData);
            }

            jSONData.put("wifiNetworks", jSONArray);

            InterOpChannel channelForCameras = CamerasService.getInterOpChannel(this.service);
            channelForCameras.replyWithOK(this.message, jSONData);
        } catch (Exception ignore) {
        }
    }
}
