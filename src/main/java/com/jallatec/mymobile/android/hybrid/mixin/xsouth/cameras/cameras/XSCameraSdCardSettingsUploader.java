package com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSCameraSDCardSettingsModel;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.CameraApi;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.model.ContinuousConfigurationPayload;
import com.jallatec.techwincam.cameraapi.ipc.request.SetContinuousRecordingConfigRequest;

/**
 * Turns the camera's continuous recording to the SD card on or off.
 */
public class XSCameraSdCardSettingsUploader extends XSCameraIpcTask {
    public ContinuousConfigurationPayload continuousConfiguration;

    public XSCameraSdCardSettingsUploader(CameraApi cameraApi, Camera camera) {
        super(cameraApi, camera);
    }

    public void setAllData(ResultListener listener, XSCameraSDCardSettingsModel settings) {
        start(listener, 2);
        get(IpcCommand.CMD_CONTINUOUS_CONFIGURATION, ContinuousConfigurationPayload::new, payload -> {
            continuousConfiguration = payload;
            payload.setEnabled(settings.isSDCardEnabled() && settings.isContinousRecordingEnabled());
            send(new SetContinuousRecordingConfigRequest(camera.getJID(), payload), answer -> { });
        });
    }
}
