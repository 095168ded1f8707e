package app.camera.events;

import com.jallatec.mymobile.android.hybrid.constant.CamerasErrorCode;
import com.jallatec.mymobile.android.hybrid.interop.service.ServiceMessage;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras.CamerasService;
import com.jallatec.techwincam.cameraapi.ipc.IpcListener;

/**
 * IPC answers of the cameras service (the owner): kind 2 answers the web app's SD card format request (value
 * is its message); kind 3 is the password written back to a camera (value is the stored camera),
 * whose outcome nobody waits for.
 */
public final class MotionConfigTask extends IpcListener {
    public final int kind;
    public final Object owner;
    public final Object value;

    public MotionConfigTask(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void onSuccess(Object result) {
        if (kind == 2) CamerasService.getInterOpChannel((CamerasService) owner).replyWithOK((ServiceMessage) value);
    }

    @Override
    public void onError(Object error) {
        if (kind == 2) ((CamerasService) owner).replyWithError((ServiceMessage) value, CamerasErrorCode.IPC_COMMAND_ERROR);
    }
}
