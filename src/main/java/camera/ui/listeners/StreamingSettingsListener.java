/*
 * Reacts to the result of an IPC request made from the streaming settings view. Either way the
 * loading dialog is dismissed, and on failure a long toast asks the user to try again.
 */
package camera.ui.listeners;

import android.widget.Toast;

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.SouthCameraPlayerActivity;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.StreamingSettingsView;
import com.jallatec.mymobile.android.xstranslation.R;
import com.jallatec.techwincam.cameraapi.EmptyResponse;
import com.jallatec.techwincam.cameraapi.ipc.IpcError;
import com.jallatec.techwincam.cameraapi.ipc.IpcListener;

public final class StreamingSettingsListener extends IpcListener<EmptyResponse> {
    public final StreamingSettingsView view;

    public StreamingSettingsListener(StreamingSettingsView view) {
        this.view = view;
    }

    @Override
    public void onSuccess(EmptyResponse emptyResponse) {
        // Casting the view's context assumes the view is hosted by a SouthCameraPlayerActivity;
        // any other host throws ClassCastException.
        SouthCameraPlayerActivity activity = (SouthCameraPlayerActivity) view.getContext();
        activity.hideLoadingDialogIfShowing();
    }

    @Override
    public void onError(IpcError ipcError) {
        SouthCameraPlayerActivity activity = (SouthCameraPlayerActivity) view.getContext();
        activity.hideLoadingDialogIfShowing();
        Toast.makeText(view.getContext(), R.string.XS_CAMERAS_ERROR_TRY_AGAIN,
                Toast.LENGTH_LONG).show();
    }

}
