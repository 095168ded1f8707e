package camerasettings;

import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.control.ControlError;
import com.jallatec.techwincam.cameraapi.control.ControlListener;

import app.bridge.TaskHandler;

/**
 * The answer to the general settings upload's LED control request: counted with the upload's IPC
 * writes; a failure goes to the upload's first-failure rule.
 */
public final class LedStatusCallback extends ControlListener<EmptyResponse> {
    public final TaskHandler upload;
    public final int kind;

    public LedStatusCallback(TaskHandler upload, int kind) {
        this.upload = upload;
        this.kind = kind;
    }

    @Override
    public void onSuccess(EmptyResponse result) {
        upload.handleAnswer();
    }

    @Override
    public void onError(ControlError error) {
        upload.handleFailure(error.toString());
    }
}
