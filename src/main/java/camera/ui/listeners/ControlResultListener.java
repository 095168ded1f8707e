/*
 * Receives the outcome of a camera control request that returns no data. For every mode value,
 * both the success and error callbacks return without acting.
 */
package camera.ui.listeners;

import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.control.ControlError;
import com.jallatec.techwincam.cameraapi.control.ControlListener;

public final class ControlResultListener extends ControlListener<EmptyResponse> {

    public final int mode;

    public ControlResultListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onSuccess(EmptyResponse response) {
        switch (mode) {
            case 0:
                break;
        }
    }

    @Override
    public void onError(ControlError error) {
        switch (mode) {
            case 0:
                break;
        }
    }
}
