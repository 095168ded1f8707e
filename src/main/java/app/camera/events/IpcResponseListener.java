package app.camera.events;

import com.jallatec.mobile.camlib.ResultListener;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.cameras.cameras.XSCameraTimeSettingsUploader;
import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.ipc.IpcError;
import com.jallatec.techwincam.cameraapi.ipc.IpcListener;

import app.bridge.TaskHandler;
import app.camera.wifi.WifiNetworkUploadListener;

/**
 * Routes each IPC reply by kind, and the owner's type also depends on kind. Kind 4 expects
 * TaskHandler and 5 WifiNetworkUploadListener. A mismatched owner throws ClassCastException.
 * The shrunk group's other kinds answered classes this tree doesn't have: the camera library's
 * password checker and configurator (0 to 2) and its stream connection's relay config (3), the
 * detection zones editor's motion configuration (6) and the SD card recording view's timers (the
 * default).
 */
public final class IpcResponseListener extends IpcListener {

    public final Object owner;
    public final int kind;

    public IpcResponseListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object payload) {
        switch (kind) {
            case 4:
                EmptyResponse emptyResponse4 = (EmptyResponse) payload;
                handleExecutionResponse();
                break;
            case 5:
                EmptyResponse emptyResponse5 = (EmptyResponse) payload;
                handleExecutionResponse();
                break;
        }
    }

    @Override
    public final void onError(Object payload) {
        switch (kind) {
            case 4:
                handleExecutionError((IpcError) payload);
                break;
            case 5:
                handleExecutionError((IpcError) payload);
                break;
        }
    }

    /**
     * Only kinds 4 and 5 reach this method.
     */
    private void handleExecutionResponse() {
        if (kind == 4) {
            TaskHandler uploadListener = (TaskHandler) owner;
            ((ResultListener) uploadListener.owner).onSuccess(null);
        } else if (kind == 5) {
            WifiNetworkUploadListener listener = ((WifiNetworkUploadListener) owner);

            // Each success adds one to the counter. Success is reported on every reply once it
            // reaches the number of writes the upload expects; for example, with 2 expected the
            // second reply reports.
            listener.uploader.responseCount++;
            if (listener.uploader.responseCount >= listener.uploader.expectedResponses) {
                listener.listener.onSuccess(null);
            }
        }
    }

    private void handleExecutionError(IpcError payload) {
        // Kind-5 failures are passed on to the upload's listener.
        if (kind == 5) {
            WifiNetworkUploadListener listener = ((WifiNetworkUploadListener) owner);
            listener.listener.onFailure(payload.toString());
        } else {
            TaskHandler uploadListener = (TaskHandler) owner;

            // Only the first failure is reported.
            if (!((XSCameraTimeSettingsUploader) uploadListener.source).failureReported) {
                ((ResultListener) uploadListener.owner).onFailure(payload.toString());
                ((XSCameraTimeSettingsUploader) uploadListener.source).failureReported = true;
            }
        }
    }
}
