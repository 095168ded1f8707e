package com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mobile.camlib.wifisetup.generic.LocalCameraDiscoveredNetworkItem;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.CameraApi;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.model.NetworkInfoExtendedPayload;

import app.camera.wifi.WifiNetworkUploadListener;

/**
 * Writes a Wi-Fi network into the camera's first network entry; the rest goes back as read
 * (WifiNetworkUploadListener).
 */
public class XSCameraWifiNetworkSettingsUploader extends XSCameraIpcTask {

    public XSCameraWifiNetworkSettingsUploader(CameraApi cameraApi, Camera camera) {
        super(cameraApi, camera);
    }

    /**
     * Reads the camera's network settings; WifiNetworkUploadListener writes them back with the
     * network filled in, and its write's answer ends the upload.
     */
    public void setAllData(ResultListener listener, LocalCameraDiscoveredNetworkItem item) {
        start(listener, 1);
        ipcClient.execute(getRequest(IpcCommand.CMD_NETWORK_IF_EXTENDED, NetworkInfoExtendedPayload::new),
                new WifiNetworkUploadListener(this, item, listener));
    }
}
