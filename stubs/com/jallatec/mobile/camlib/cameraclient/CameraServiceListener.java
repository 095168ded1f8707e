// Stand-in for the camera vendor library's roster listener (camlib cameraclient): the cloud client
// calls it when cameras come, go or change and when its connection drops. Every method does nothing
// unless overridden.
package com.jallatec.mobile.camlib.cameraclient;

import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.ipc.model.UserConfigurationPayload;

public abstract class CameraServiceListener {

    public void onCameraAdded(Camera camera) {
    }

    public void onCameraRemoved(Camera camera) {
    }

    public void onCameraSentInstallationPasswordRequest(String serialNumber) {
    }

    public void onCameraStatusChange(Camera camera) {
    }

    public void onCameraUserConfigurationReceived(Camera camera, UserConfigurationPayload data) {
    }

    public void onConnectionLost() {
    }
}
