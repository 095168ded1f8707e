package com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSCameraDateTimeSettingsModel;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.CameraApi;
import com.jallatec.techwincam.cameraapi.ipc.model.DateTimePayload;

import app.bridge.TaskHandler;

/**
 * Writes a time zone and summer time into the camera's date and time settings.
 */
public class XSCameraTimeSettingsUploader extends XSCameraIpcTask {
    public DateTimePayload dateTimeConfiguration;

    public XSCameraTimeSettingsUploader(CameraApi cameraApi, Camera camera) {
        super(cameraApi, camera);
    }

    /**
     * Reads the camera's date and time settings first; the upload (TaskHandler's kind 11) writes
     * them back only when they differ.
     */
    public void setAllData(ResultListener listener, XSCameraDateTimeSettingsModel settings) {
        new XSCameraTimeSettingsDownloader(ipcClient, camera).getAllData(new TaskHandler(settings, 11, listener, this));
    }
}
