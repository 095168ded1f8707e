package com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.CameraApi;
import com.jallatec.techwincam.cameraapi.ipc.model.WirelessScanResponse;
import com.jallatec.techwincam.cameraapi.ipc.request.GetWirelessScanRequest;

/**
 * Has the camera scan the Wi-Fi networks around it.
 */
public class XSCameraWifiNetworkSettingsDownloader extends XSCameraIpcTask {
    public WirelessScanResponse wirelessScanResponse;

    public XSCameraWifiNetworkSettingsDownloader(CameraApi cameraApi, Camera camera) {
        super(cameraApi, camera);
    }

    public void getAllData(ResultListener listener) {
        start(listener, 1);
        send(new GetWirelessScanRequest(camera.getJID()), response -> wirelessScanResponse = response);
    }

    public WirelessScanResponse getWirelessScanResponse() {
        return wirelessScanResponse;
    }
}
