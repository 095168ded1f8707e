package camerasettings;

import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.ipc.IpcError;
import com.jallatec.techwincam.cameraapi.ipc.IpcListener;

import app.bridge.TaskHandler;

/**
 * The answer to one of the SD card settings upload's IPC writes (kind 0 the recording
 * configuration, 1 the continuous recording configuration): the upload succeeds once both are
 * answered; a failure goes to the upload's first-failure rule.
 */
public final class SdCardSettingsCallback extends IpcListener<EmptyResponse> {
    public final TaskHandler upload;
    public final int kind;

    public SdCardSettingsCallback(TaskHandler upload, int kind) {
        this.upload = upload;
        this.kind = kind;
    }

    @Override
    public void onSuccess(EmptyResponse result) {
        upload.handleAnswer();
    }

    @Override
    public void onError(IpcError error) {
        upload.handleFailure(error.toString());
    }
}
