/*
 * One system configuration request is the whole test: success means the camera answered it, and
 * the answer is kept in systemConfigResponse.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.techwincam.Camera;
import com.jallatec.techwincam.cameraapi.CameraApi;
import com.jallatec.techwincam.cameraapi.ipc.request.GetSystemConfigRequest;
import com.jallatec.techwincam.cameraapi.ipc.response.SystemConfigResponse;

/**
 * Checks that the camera answers by reading its system configuration.
 */
public class XSCameraTestConnectionDownloader extends XSCameraIpcTask {
    public SystemConfigResponse systemConfigResponse;

    public XSCameraTestConnectionDownloader(CameraApi cameraApi, Camera camera) {
        super(cameraApi, camera);
    }

    public void getAllData(ResultListener listener) {
        // One answer is expected, so the first answer ends the task with success.
        start(listener, 1);
        send(new GetSystemConfigRequest(camera.getJID()), response -> systemConfigResponse = response);
    }
}
