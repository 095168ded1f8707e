/*
 * Issues three requests at once: two IPC reads parsed into the media and image payloads, and one
 * control request for the LED. It reports success once all three have answered. The results land
 * in the public fields, which stay null or false until their answer arrives.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.CameraApi;
import com.jallatec.techwincam.cameraapi.control.constants.ControlValue;
import com.jallatec.techwincam.cameraapi.control.request.GetLedStatusRequest;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.model.ImageConfigurationPayload;
import com.jallatec.techwincam.cameraapi.ipc.model.MediaConfigurationPayload;

/**
 * Reads the camera's sound and image settings and whether its LED is on.
 */
public class XSCameraGeneralSettingsDownloader extends XSCameraIpcTask {
    public MediaConfigurationPayload mediaConfigurationPayload;
    public ImageConfigurationPayload imageConfigurationPayload;
    /**
     * True only when the camera's "value" equals the ON key; any other value leaves it false.
     */
    public boolean isLedStatus;

    public XSCameraGeneralSettingsDownloader(CameraApi cameraApi, Camera camera) {
        super(cameraApi, camera);
    }

    public void getAllData(ResultListener listener) {
        // Three answers are expected: the two reads and the LED request.
        start(listener, 3);
        get(IpcCommand.CMD_MEDIA_CONFIGURATION, data -> new MediaConfigurationPayload(data, camera.getFeatures()),
                payload -> mediaConfigurationPayload = payload);
        get(IpcCommand.CMD_IMAGE_CONFIGURATION, data -> ImageConfigurationPayload.create(camera, data),
                payload -> imageConfigurationPayload = payload);
        // The camera answers with the LED's state as the value the set request sends.
        send(new GetLedStatusRequest(camera), answer -> isLedStatus =
                ControlValue.ON.getKey().equals(answer.getResponse().getString("value")));
    }
}
