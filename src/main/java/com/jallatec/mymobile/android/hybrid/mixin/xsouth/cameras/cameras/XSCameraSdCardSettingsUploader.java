package com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSCameraSDCardSettingsModel;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.CameraApi;
import com.jallatec.techwincam.cameraapi.ipc.model.ContinuousConfigurationPayload;
import com.jallatec.techwincam.cameraapi.ipc.model.RecordConfigurationPayload;

import app.bridge.TaskHandler;

/**
 * Writes the camera's SD card recording settings: recording to the card, overwriting and
 * continuous recording.
 */
public class XSCameraSdCardSettingsUploader extends XSCameraIpcTask {
    public RecordConfigurationPayload recordConfiguration;
    public ContinuousConfigurationPayload continuousConfiguration;

    public XSCameraSdCardSettingsUploader(CameraApi cameraApi, Camera camera) {
        super(cameraApi, camera);
    }

    /**
     * Reads the camera's recording settings first; the upload (TaskHandler's kind 10) writes both
     * back edited, and succeeds once both writes are answered.
     */
    public void setAllData(ResultListener listener, XSCameraSDCardSettingsModel settings) {
        start(listener, 2);
        new XSCameraSdCardSettingsDownloader(ipcClient, camera).getAllData(new TaskHandler(settings, 10, listener, this));
    }
}
