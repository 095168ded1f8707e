/*
 * Sends a wireless scan request and a system configuration request directly through the camera API
 * rather than through send. Each request gets its own WifiSettingsDownloadListener, which is given
 * this task, the listener and an index: 0 for the scan and 1 for the configuration.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.CameraApi;
import com.jallatec.techwincam.cameraapi.ipc.model.WirelessScanResponse;
import com.jallatec.techwincam.cameraapi.ipc.request.GetSystemConfigRequest;
import com.jallatec.techwincam.cameraapi.ipc.request.GetWirelessScanRequest;
import com.jallatec.techwincam.cameraapi.ipc.response.SystemConfigResponse;

import app.camera.wifi.WifiSettingsDownloadListener;

/**
 * Has the camera scan the Wi-Fi networks around it and reads its system configuration.
 */
public class XSCameraWifiNetworkSettingsDownloader extends XSCameraIpcTask {
    /**
     * This class never assigns it; getWirelessScanResponse returns whatever was set on it, which
     * is null before then.
     */
    public WirelessScanResponse wirelessScanResponse;
    public SystemConfigResponse systemConfigResponse;

    public XSCameraWifiNetworkSettingsDownloader(CameraApi cameraApi, Camera camera) {
        super(cameraApi, camera);
    }

    public void getAllData(ResultListener listener) {
        start(listener, 2);
        ipcClient.execute(new GetWirelessScanRequest(camera.getJID()), new WifiSettingsDownloadListener(this, listener, 0));
        ipcClient.execute(new GetSystemConfigRequest(camera.getJID()), new WifiSettingsDownloadListener(this, listener, 1));
    }

    public WirelessScanResponse getWirelessScanResponse() {
        return wirelessScanResponse;
    }
}
