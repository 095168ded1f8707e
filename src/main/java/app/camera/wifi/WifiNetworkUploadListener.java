/*
 * Finishes a camera Wi-Fi upload once a network-info payload arrives in onSuccess. The first
 * network entry of that payload is overwritten with the SSID, password and security mode of the
 * chosen discovered network. The same payload object is then sent back through the uploader's IPC
 * client as a set-network request for the uploader's camera. An IPC error skips all of this and
 * goes straight to the result listener as a failure string.
 */
package app.camera.wifi;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mobile.camlib.wifisetup.generic.LocalCameraDiscoveredNetworkItem;
import com.jallatec.mobile.camlib.wifisetup.generic.LocalCameraNetworkSecurityType;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraWifiNetworkSettingsUploader;
import com.jallatec.techwincam.cameraapi.ipc.IpcError;
import com.jallatec.techwincam.cameraapi.ipc.IpcListener;
import com.jallatec.techwincam.cameraapi.ipc.model.NetworkInfoExtendedPayload;
import com.jallatec.techwincam.cameraapi.ipc.model.NetworkInfoStruct;
import com.jallatec.techwincam.cameraapi.ipc.request.SetNetworkIfExtendedRequest;

import app.camera.events.IpcResponseListener;

public final class WifiNetworkUploadListener extends IpcListener {
    public final ResultListener listener;
    public final LocalCameraDiscoveredNetworkItem item;
    public final XSCameraWifiNetworkSettingsUploader uploader;

    public WifiNetworkUploadListener(XSCameraWifiNetworkSettingsUploader xSCameraWifiNetworkSettingsUploader, LocalCameraDiscoveredNetworkItem discoveredNetworkItem, ResultListener resultListener) {
        this.uploader = xSCameraWifiNetworkSettingsUploader;
        this.item = discoveredNetworkItem;
        this.listener = resultListener;
    }

    @Override // com.jallatec.techwincam.cameraapi.ipc.IpcListener
    public final void onError(Object obj) {
        // The error object is cast to IpcError, and its toString text is the only detail the
        // result listener receives.
        this.listener.onFailure(((IpcError) obj).toString());
    }

    @Override // com.jallatec.techwincam.cameraapi.ipc.IpcListener
    public final void onSuccess(Object obj) {
        NetworkInfoExtendedPayload networkInfoExtendedPayload = (NetworkInfoExtendedPayload) obj;
        // Only entry 0 of the payload is edited; any other entries go back to the camera exactly
        // as received.
        NetworkInfoStruct network = networkInfoExtendedPayload.getNetwork(0);
        network.setSSID(this.item.getSSID());
        // A null password is sent as an empty string rather than left unset.
        if (this.item.getPassword() != null) {
            network.setPassword(this.item.getPassword());
        } else {
            network.setPassword("");
        }
        // A null security type is written back onto the item itself as OPEN, so the switch below
        // does not throw on a null enum.
        if (this.item.getSecurity() == null) {
            this.item.setSecurity(LocalCameraNetworkSecurityType.OPEN);
        }
        // Camera security modes: 0 = open, 1 = WEP, 2 = WPA
        switch (this.item.getSecurity()) {
            case OPEN:
                network.setSecurityMode((byte) 0);
                break;
            case WEP:
                network.setSecurityMode((byte) 1);
                break;
            case WPA:
                network.setSecurityMode((byte) 2);
                break;
            // Any other security type leaves the payload's existing security mode as it was.
            default:
                break;
        }
        XSCameraWifiNetworkSettingsUploader xSCameraWifiNetworkSettingsUploader = this.uploader;
        // The request targets the uploader's camera by its JID and reuses the edited payload
        // object. Its outcome goes to an IpcResponseListener built from this listener and the
        // value 5.
        xSCameraWifiNetworkSettingsUploader.ipcClient.execute(new SetNetworkIfExtendedRequest(xSCameraWifiNetworkSettingsUploader.camera.getJID(), networkInfoExtendedPayload), new IpcResponseListener(this, 5));
    }
}
