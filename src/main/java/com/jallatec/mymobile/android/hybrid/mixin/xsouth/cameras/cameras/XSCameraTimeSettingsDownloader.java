/*
 * Reads the camera's date and time payload with one IPC read, stores it in dateTimePayload, and
 * reports success as soon as that answer arrives.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.CameraApi;
import com.jallatec.techwincam.cameraapi.ipc.IpcCommand;
import com.jallatec.techwincam.cameraapi.ipc.model.DateTimePayload;

/**
 * Reads the camera's date, time zone and summer time settings.
 */
public class XSCameraTimeSettingsDownloader extends XSCameraIpcTask {
    /**
     * Null until the read answers, and it stays null if the read fails.
     */
    public DateTimePayload dateTimePayload;

    public XSCameraTimeSettingsDownloader(CameraApi cameraApi, Camera camera) {
        super(cameraApi, camera);
    }

    public void getAllData(ResultListener listener) {
        start(listener, 1);
        get(IpcCommand.CMD_DATETIME, DateTimePayload::new, payload -> dateTimePayload = payload);
    }
}
