/*
 * Gives the camera Wi-Fi network settings downloader a final subclass in this package, passing the
 * camera API and camera straight to the inherited constructor.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraWifiNetworkSettingsDownloader;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.CameraApi;

public final class CameraWifiSettingsDownloader extends XSCameraWifiNetworkSettingsDownloader {
    public CameraWifiSettingsDownloader(CameraApi cameraApi, Camera camera) {
        super(cameraApi, camera);
    }
}
