package camerasettings;

import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.ipc.IpcError;
import com.jallatec.techwincam.cameraapi.ipc.IpcListener;

import app.bridge.TaskHandler;

/**
 * The answer to one of the general settings upload's IPC writes (kind 0 the media configuration,
 * 1 the image configuration): the upload succeeds once every write it sent is answered; a failure
 * goes to the upload's first-failure rule.
 */
public final class GeneralSettingsCallback extends IpcListener<EmptyResponse> {
    public final TaskHandler upload;
    public final int kind;

    public GeneralSettingsCallback(TaskHandler upload, int kind) {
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
