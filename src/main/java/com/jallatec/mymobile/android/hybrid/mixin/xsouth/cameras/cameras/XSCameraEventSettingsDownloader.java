/*
 * Sends two IPC reads through XSCameraIpcTask, one for motion detection and one for audio
 * detection, and stores each parsed payload in its field. The listener hears of success once both
 * reads have answered. Call getAllData before the getters, which return null until the matching
 * answer has arrived.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.CameraApi;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.model.AudioDetectionConfigurationPayload;
import com.jallatec.techwincam.cameraapi.ipc.model.MotionDetectionConfigurationPayload;

/**
 * Reads the camera's motion and audio detection settings.
 */
public class XSCameraEventSettingsDownloader extends XSCameraIpcTask {
    /**
     * Set by the motion answer; it is null until then, or when that read fails.
     */
    public MotionDetectionConfigurationPayload motionDetectionConfigurationPayload;
    public AudioDetectionConfigurationPayload audioDetectionConfigurationPayload;

    public XSCameraEventSettingsDownloader(CameraApi cameraApi, Camera camera) {
        super(cameraApi, camera);
    }

    public void getAllData(ResultListener listener) {
        // Two answers are expected, so success comes only after both reads, in whichever order
        // they arrive.
        start(listener, 2);
        get(IpcCommand.CMD_VA_CONFIGURATION, data -> MotionDetectionConfigurationPayload.create(camera, data),
                payload -> motionDetectionConfigurationPayload = payload);
        get(IpcCommand.CMD_AUDIO_DETECTION_CONFIGURATION, AudioDetectionConfigurationPayload::new,
                payload -> audioDetectionConfigurationPayload = payload);
    }

    public MotionDetectionConfigurationPayload getMotionDetectionConfigurationPayload() {
        return motionDetectionConfigurationPayload;
    }

    public AudioDetectionConfigurationPayload getAudioDetectionConfigurationPayload() {
        return audioDetectionConfigurationPayload;
    }
}
