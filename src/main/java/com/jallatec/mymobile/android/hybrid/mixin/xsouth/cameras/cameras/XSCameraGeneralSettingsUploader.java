package com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSCameraGeneralSettingsModel;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.CameraApi;
import com.jallatec.techwincam.cameraapi.control.request.SetLedStatusRequest;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.model.ImageConfigurationPayload;
import com.jallatec.techwincam.cameraapi.ipc.model.MediaConfigurationPayload;
import com.jallatec.techwincam.cameraapi.ipc.request.SetImageConfigurationRequest;
import com.jallatec.techwincam.cameraapi.ipc.request.SetMediaConfigurationRequest;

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

    public void setAllData(ResultListener listener, XSCameraGeneralSettingsModel settings) {
        start(listener, 5);
        get(IpcCommand.CMD_MEDIA_CONFIGURATION, data -> new MediaConfigurationPayload(data, camera.getFeatures()), payload -> {
            mediaConfiguration = payload;
            payload.setMicrophoneVolume(settings.getMicrophoneVolume());
            payload.setSpeakerVolume(settings.getSpeakerVolume());
            send(new SetMediaConfigurationRequest(camera.getJID(), payload), answer -> { });
        });
        get(IpcCommand.CMD_IMAGE_CONFIGURATION, data -> ImageConfigurationPayload.create(camera, data), payload -> {
            imageConfiguration = payload;
            payload.setWDREnabled(settings.isWDR());
            if (settings.isNightVision()) {
                payload.setDayNightModeAuto();
            } else {
                payload.setDayNightModeOff();
            }
            payload.setOsdEnabled(settings.isShowDate());
            send(new SetImageConfigurationRequest(camera.getJID(), payload), answer -> { });
        });
        ledStatus = settings.isShowLED();
        send(new SetLedStatusRequest(camera, ledStatus), answer -> { });
    }
}
