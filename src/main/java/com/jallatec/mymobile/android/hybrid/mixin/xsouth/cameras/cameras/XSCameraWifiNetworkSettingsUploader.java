package com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mobile.camlib.wifisetup.generic.LocalCameraDiscoveredNetworkItem;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.CameraApi;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.model.NetworkInfoExtendedPayload;
import com.jallatec.techwincam.cameraapi.ipc.model.NetworkInfoStruct;
import com.jallatec.techwincam.cameraapi.ipc.request.SetNetworkIfExtendedRequest;

/**
 * Writes a Wi-Fi network into the camera's first network entry; the rest goes back as read.
 */
public class XSCameraWifiNetworkSettingsUploader extends XSCameraIpcTask {

    public XSCameraWifiNetworkSettingsUploader(CameraApi cameraApi, Camera camera) {
        super(cameraApi, camera);
    }

    public void setAllData(ResultListener listener, LocalCameraDiscoveredNetworkItem item) {
        start(listener, 2);
        get(IpcCommand.CMD_NETWORK_IF_EXTENDED, NetworkInfoExtendedPayload::new, payload -> {
            NetworkInfoStruct network = payload.getNetwork(0);
            network.setSSID(item.getSSID());
            network.setPassword(item.getPassword() != null ? item.getPassword() : "");
            // Camera security modes: 0 = open, 1 = WEP, 2 = WPA; others keep the camera's value.
            if (item.getSecurity() == null) {
                network.setSecurityMode((byte) 0);
            } else {
                switch (item.getSecurity()) {
                    case OPEN: network.setSecurityMode((byte) 0); break;
                    case WEP: network.setSecurityMode((byte) 1); break;
                    case WPA: network.setSecurityMode((byte) 2); break;
                    default: break;
                }
            }
            send(new SetNetworkIfExtendedRequest(camera.getJID(), payload), answer -> { });
        });
    }
}
