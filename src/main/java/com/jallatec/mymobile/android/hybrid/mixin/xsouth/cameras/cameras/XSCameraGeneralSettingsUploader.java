package com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSCameraGeneralSettingsModel;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.CameraApi;
import com.jallatec.techwincam.cameraapi.ipc.model.ImageConfigurationPayload;
import com.jallatec.techwincam.cameraapi.ipc.model.MediaConfigurationPayload;

import app.bridge.TaskHandler;

/**
 * Writes volumes, image options (WDR, night vision, date on screen) and the LED into the camera.
 */
public class XSCameraGeneralSettingsUploader extends XSCameraIpcTask {
    public MediaConfigurationPayload mediaConfiguration;
    public ImageConfigurationPayload imageConfiguration;
    public boolean ledStatus;

    public XSCameraGeneralSettingsUploader(CameraApi cameraApi, Camera camera) {
        super(cameraApi, camera);
    }

    /**
     * Reads the camera's settings first; the upload (TaskHandler's kind 9) writes only the parts
     * that differ from them.
     */
    public void setAllData(ResultListener listener, XSCameraGeneralSettingsModel settings) {
        new XSCameraGeneralSettingsDownloader(ipcClient, camera).getAllData(new TaskHandler(settings, 9, listener, this));
    }
}
