/*
 * Reads the motion and audio detection payloads, edits each one with the settings model's values
 * as soon as it arrives, and sends it straight back. Whatever the model doesn't set keeps the
 * camera's own value. The listener hears of success once all four answers are in: two reads and
 * two writes.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSCameraEventsSettingsModel;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.CameraApi;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.model.AudioDetectionConfigurationPayload;
import com.jallatec.techwincam.cameraapi.ipc.model.MotionDetectionConfigurationPayload;
import com.jallatec.techwincam.cameraapi.ipc.request.SetAudioDetectionConfigRequest;
import com.jallatec.techwincam.cameraapi.ipc.request.SetMotionDetectionConfigRequest;

/**
 * Writes motion and audio detection on/off and sensitivity into the camera's settings.
 */
public class XSCameraEventSettingsUploader extends XSCameraIpcTask {

    public XSCameraEventSettingsUploader(CameraApi cameraApi, Camera camera) {
        super(cameraApi, camera);
    }

    public void setAllData(ResultListener listener, XSCameraEventsSettingsModel settings) {
        // Four answers are expected because each write's empty store still counts as an answer, so
        // success waits for the writes as well as the reads.
        start(listener, 4);
        get(IpcCommand.CMD_VA_CONFIGURATION, data -> MotionDetectionConfigurationPayload.create(camera, data), payload -> {
            payload.setMotionDetectionEnabled(settings.isMotionDetection());
            // The int sensitivity is narrowed to a byte before parsing, which keeps only its low 8
            // bits: 3 stays 3, and 300 becomes 44.
            payload.setMotionSensitivity(MotionDetectionConfigurationPayload.MotionSensitivity.parse(
                    (byte) settings.getMotionDetectionSensitivityValue()));
            send(new SetMotionDetectionConfigRequest(camera.getJID(), payload), answer -> { });
        });
        get(IpcCommand.CMD_AUDIO_DETECTION_CONFIGURATION, AudioDetectionConfigurationPayload::new, payload -> {
            payload.setEnabled(settings.isAudioDetection());
            payload.setSensitivity(settings.getAudioDetectionSensitivityValue());
            send(new SetAudioDetectionConfigRequest(camera.getJID(), payload), answer -> { });
        });
    }
}
