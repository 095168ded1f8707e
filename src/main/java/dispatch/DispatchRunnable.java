/*
 * Runs one of several actions on a target chosen by an int: forwarding an SMS match to the
 * registered listener, toggling the camera flash for a widget, showing a logout confirmation
 * dialog, or running a commons-lang3 failable runnable. Callers build it with the target and kind,
 * and run() casts the target to the type its branch needs.
 */
package dispatch;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraAccessException;
import android.view.Window;

import com.galbemex.noobcameraflash.managers.NoobCameraManager;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.sms.SmsBroadcastReceiver;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.sms.SmsListener;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.presenters.LogOutCustomDialog;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.views.CustomTwoButtonAlertDialog;
import com.jallatec.mymobile.android.hybrid.walkwithme.widget.WalkWithMeWidgetProtocol;
import com.jallatec.mymobile.android.refactor.NewSouthWebMixin;
import com.jallatec.mymobile.android.utils.DialogExtensions;

import kotlin.text.MatchResult;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableRunnable;

/**
 * kind selects the action run against target. target must have the type that case casts to, or
 * run() throws ClassCastException. Any kind not listed falls to the default. The shrunk group's
 * kinds 0 to 7, 9 and 10 ran against classes this tree doesn't have (the SDK's quota, reset, status,
 * tile and user-context internals, the camera Wi-Fi connector, the streaming record views); kind 14
 * updated commons-lang3's private TimedSemaphore fields, which that library updates itself.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Arguments come as target then kind, the reverse of the field order.
     */
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8:
                MatchResult matchResult = (MatchResult) this.target;
                String messageBody = null;
                // A null match leaves messageBody null, so nothing is sent.
                if (matchResult != null) {
                    messageBody = matchResult.getValue();
                }
                if(messageBody != null) {
                    // A RuntimeException from fetching or calling the listener is caught below and
                    // goes no further than run().
                    try {
                        SmsListener listener = SmsBroadcastReceiver.Companion.getListener();

                        // With no listener registered, the message is dropped.
                        if(listener != null)
                            listener.onSuccess(matchResult.getValue());

                    }
                    catch (RuntimeException e) {
                        e.getMessage();
                    }
                }
                return;
            case 11:
                WalkWithMeWidgetProtocol walkWithMeWidgetProtocol = (WalkWithMeWidgetProtocol) this.target;
                // The count rises before the camera call, so it grows even when toggling fails.
                walkWithMeWidgetProtocol.flashToggleCount++;
                try {
                    NoobCameraManager.getInstance().toggleFlash();
                    NoobCameraManager.getInstance().release();
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
                // Reached even after a CameraAccessException, since the catch only prints the
                // trace.
                walkWithMeWidgetProtocol.onFlashToggled();
                return;
            case 12:
                NewSouthWebMixin newSouthWebMixin = (NewSouthWebMixin) this.target;
                CustomTwoButtonAlertDialog customDialog = new CustomTwoButtonAlertDialog(
                        newSouthWebMixin.getActivity(),
                        new LogOutCustomDialog(newSouthWebMixin.getActivity()));
                // getWindow() can return null, so the transparent background is set only when a
                // window exists.
                Window dialogWindow = customDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                DialogExtensions.safeShow(customDialog);
                return;
            case 13:
                // Kind 13 takes the older Functions.FailableRunnable type, and any other unlisted
                // kind expects the newer function.FailableRunnable, so the target's type must
                // match its kind.
                Functions.run((Functions.FailableRunnable) this.target);
                return;
            default:
                Failable.run((FailableRunnable) this.target);
                return;
        }
    }
}
