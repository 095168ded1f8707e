package com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.services.cameras.XSCameraDateTimeSettingsModel;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.CameraApi;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.model.DateTimePayload;
import com.jallatec.techwincam.cameraapi.ipc.request.SetDateTimeRequest;

/**
 * Writes a time zone and summer time into the camera's date and time settings.
 */
public class XSCameraTimeSettingsUploader extends XSCameraIpcTask {
    public DateTimePayload dateTimeConfiguration;

    public XSCameraTimeSettingsUploader(CameraApi cameraApi, Camera camera) {
        super(cameraApi, camera);
    }

    public void setAllData(ResultListener listener, XSCameraDateTimeSettingsModel settings) {
        start(listener, 2);
        get(IpcCommand.CMD_DATETIME, DateTimePayload::new, payload -> {
            dateTimeConfiguration = payload;
            payload.setTimeZoneIndex(settings.getTimezoneIndex());
            payload.setDaylightSavingsEnabled(settings.getIsSummerTime());
            send(new SetDateTimeRequest(camera.getJID(), payload), answer -> { });
        });
    }
}
