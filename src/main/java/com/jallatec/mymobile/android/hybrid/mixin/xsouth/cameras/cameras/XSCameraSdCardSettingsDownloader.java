/*
 * Reads the camera's recording and continuous recording payloads with two IPC reads and reports
 * success once both have answered. Each parsed payload lands in its public field.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.CameraApi;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.model.ContinuousConfigurationPayload;
import com.jallatec.techwincam.cameraapi.ipc.model.RecordConfigurationPayload;

/**
 * Reads the camera's SD card recording settings.
 */
public class XSCameraSdCardSettingsDownloader extends XSCameraIpcTask {
    /**
     * Null until the recording read answers.
     */
    public RecordConfigurationPayload recordConfigurationPayload;
    public ContinuousConfigurationPayload continuousConfigurationPayload;

    public XSCameraSdCardSettingsDownloader(CameraApi cameraApi, Camera camera) {
        super(cameraApi, camera);
    }

    public void getAllData(ResultListener listener) {
        // Two answers are expected; both payloads are parsed by their byte-array constructors.
        start(listener, 2);
        get(IpcCommand.CMD_RECORDING_CONFIGURATION, RecordConfigurationPayload::new,
                payload -> recordConfigurationPayload = payload);
        get(IpcCommand.CMD_CONTINUOUS_CONFIGURATION, ContinuousConfigurationPayload::new,
                payload -> continuousConfigurationPayload = payload);
    }
}
