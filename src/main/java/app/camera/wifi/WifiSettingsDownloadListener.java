/*
 * Gathers one of the responses a Wi-Fi settings download waits for and reports the result to a
 * result listener. Mode 0 treats a success as a wireless scan response, and any other mode treats
 * it as a system config response. Each success stores its response on the shared downloader and
 * increments that downloader's responseCount. The listener's onSuccess fires whenever the count is
 * at least expectedResponses. Errors go through reportFailure, which checks the downloader's
 * failureReported flag.
 */
package app.camera.wifi;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraWifiNetworkSettingsDownloader;
import com.jallatec.techwincam.cameraapi.ipc.IpcError;
import com.jallatec.techwincam.cameraapi.ipc.IpcListener;
import com.jallatec.techwincam.cameraapi.ipc.model.WirelessScanResponse;
import com.jallatec.techwincam.cameraapi.ipc.response.SystemConfigResponse;

public final class WifiSettingsDownloadListener extends IpcListener {
    /**
     * Picks the response this listener handles: 0 means the wireless scan, and any other value
     * means the system config.
     */
    public final int mode;
    public final ResultListener listener;
    public final XSCameraWifiNetworkSettingsDownloader downloader;

    public WifiSettingsDownloadListener(XSCameraWifiNetworkSettingsDownloader xSCameraWifiNetworkSettingsDownloader, ResultListener resultListener, int i) {
        this.mode = i;
        this.downloader = xSCameraWifiNetworkSettingsDownloader;
        this.listener = resultListener;
    }

    // Reports only the first failure to the listener.
    public final void reportFailure(IpcError ipcError) {
        switch (this.mode) {
            case 0:
                // The flag lives on the downloader, so it is shared by every listener built over
                // that downloader, and it is set only after the first onFailure call.
                if (!this.downloader.failureReported) {
                    this.listener.onFailure(ipcError.toString());
                    this.downloader.failureReported = true;
                    return;
                }
                return;
            default:
                if (!this.downloader.failureReported) {
                    this.listener.onFailure(ipcError.toString());
                    this.downloader.failureReported = true;
                    return;
                }
                return;
        }
    }

    @Override // com.jallatec.techwincam.cameraapi.ipc.IpcListener
    public final void onError(Object obj) {
        switch (this.mode) {
            case 0:
                reportFailure((IpcError) obj);
                return;
            default:
                reportFailure((IpcError) obj);
                return;
        }
    }

    @Override // com.jallatec.techwincam.cameraapi.ipc.IpcListener
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                XSCameraWifiNetworkSettingsDownloader xSCameraWifiNetworkSettingsDownloader = this.downloader;
                xSCameraWifiNetworkSettingsDownloader.wirelessScanResponse = (WirelessScanResponse) obj;
                xSCameraWifiNetworkSettingsDownloader.responseCount++;
                // The count is shared on the downloader, so whichever response arrives last
                // triggers success. For example, with expectedResponses of 2, the first success
                // raises responseCount to 1 and returns quietly, and the second raises it to 2 and
                // calls onSuccess with the downloader.
                if (xSCameraWifiNetworkSettingsDownloader.expectedResponses <= this.downloader.responseCount) {
                    this.listener.onSuccess(this.downloader);
                    return;
                }
                return;
            default:
                XSCameraWifiNetworkSettingsDownloader xSCameraWifiNetworkSettingsDownloader2 = this.downloader;
                // The config response is stored in its own field, and the same shared count check
                // follows.
                xSCameraWifiNetworkSettingsDownloader2.systemConfigResponse = (SystemConfigResponse) obj;
                xSCameraWifiNetworkSettingsDownloader2.responseCount++;
                if (xSCameraWifiNetworkSettingsDownloader2.expectedResponses <= this.downloader.responseCount) {
                    this.listener.onSuccess(this.downloader);
                    return;
                }
                return;
        }
    }
}
