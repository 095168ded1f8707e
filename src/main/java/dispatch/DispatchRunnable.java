package dispatch;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.camera2.CameraAccessException;
import android.view.View;
import android.view.Window;

import com.galbemex.noobcameraflash.managers.NoobCameraManager;
import com.dortelor.sdk.quota.c_2;
import com.dortelor.sdk.status.d_2;
import com.dortelor.sdk.tile.store.n_2;
import com.dortelor.sdk.usercontext.UserContextProviderKotlin;
import com.jallatec.mobile.camlib.wifisetup.generic.LocalCameraConnectionError;
import com.jallatec.mobile.camlib.wifisetup.wifi.WifiConnector;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.sms.SmsBroadcastReceiver;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.sms.SmsListener;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.StreamingRecordView;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming.view.Streaming_BottomRecordBarView;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.presenters.LogOutCustomDialog;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.modals.views.CustomTwoButtonAlertDialog;
import com.jallatec.mymobile.android.hybrid.walkwithme.widget.WalkWithMeWidgetProtocol;
import com.jallatec.mymobile.android.refactor.NewSouthWebMixin;
import com.jallatec.mymobile.android.utils.DialogExtensions;

import kotlin.text.MatchResult;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.concurrent.TimedSemaphore;
import org.apache.commons.lang3.function.Failable;
import org.apache.commons.lang3.function.FailableRunnable;

/**
 * kind selects the action run against target. target must have the type that case casts to, or
 * run() throws ClassCastException. Any kind outside 0 to 14 falls to the default.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                c_2 quotaTarget = (c_2) this.target;
                c_2.a(quotaTarget);
                return;
            case 1:
                com.dortelor.sdk.reset.a_2 resetTarget = (com.dortelor.sdk.reset.a_2) this.target;
                com.dortelor.sdk.reset.a_2.a(resetTarget);
                return;
            case 2:
                com.dortelor.sdk.status.a_2 statusTarget = (com.dortelor.sdk.status.a_2) this.target;
                com.dortelor.sdk.status.a_2.b(statusTarget);
                return;
            case 3:
                d_2 statusEntry = (d_2) this.target;
                d_2.a(statusEntry);
                return;
            case 4:
                com.dortelor.sdk.tile.a_2 tileTarget = (com.dortelor.sdk.tile.a_2) this.target;
                com.dortelor.sdk.tile.a_2.a(tileTarget);
                return;
            case 5:
                n_2 tileStore = (n_2) this.target;
                n_2.L(tileStore);
                return;
            case 6:
                UserContextProviderKotlin userContextProviderKotlin = (UserContextProviderKotlin) this.target;
                UserContextProviderKotlin.b(userContextProviderKotlin);
                return;
            case 7:
                WifiConnector wifiConnector = (WifiConnector) this.target;
                wifiConnector.connectionListener.onConnectionError(LocalCameraConnectionError.DEVICE_UNAVAILABLE);
                return;
            case 8:
                // A null match or a null value delivers nothing.
                MatchResult matchResult = (MatchResult) this.target;
                String messageBody = null;
                if (matchResult != null) {
                    messageBody = matchResult.getValue();
                }
                if(messageBody != null) {
                    try {
                        // The static listener is read once, so the null check and the call use the
                        // same reference.
                        SmsListener listener = SmsBroadcastReceiver.listener;

                        if(listener != null)
                            listener.onSuccess(matchResult.getValue());

                    }
                    catch (RuntimeException e) {
                        // A RuntimeException from the listener is swallowed, so this runnable
                        // never fails on it.
                        e.getMessage();
                    }
                }
                return;
            case 9:
                StreamingRecordView streamingRecordView = (StreamingRecordView) this.target;
                // The bar is shown and recording started before the record button is hidden.
                streamingRecordView.bottomRecordBar.setVisibility(View.VISIBLE);
                streamingRecordView.bottomRecordBar.startDeviceRecording(streamingRecordView.recordButton);
                streamingRecordView.recordButton.setVisibility(View.GONE);
                return;
            case 10:
                Streaming_BottomRecordBarView streaming_BottomRecordBarView = (Streaming_BottomRecordBarView) this.target;
                streaming_BottomRecordBarView.idleContainer.setVisibility(View.GONE);
                streaming_BottomRecordBarView.recordingContainer.setVisibility(View.VISIBLE);
                return;
            case 11:
                WalkWithMeWidgetProtocol walkWithMeWidgetProtocol = (WalkWithMeWidgetProtocol) this.target;
                // The counter rises even when the camera call fails.
                walkWithMeWidgetProtocol.flashToggleCount++;
                try {
                    NoobCameraManager.getInstance().toggleFlash();
                    // release() is skipped if toggleFlash() throws, but onFlashToggled() still
                    // runs.
                    NoobCameraManager.getInstance().release();
                } catch (CameraAccessException e) {
                    e.printStackTrace();
                }
                walkWithMeWidgetProtocol.onFlashToggled();
                return;
            case 12:
                NewSouthWebMixin newSouthWebMixin = (NewSouthWebMixin) this.target;
                CustomTwoButtonAlertDialog customDialog = new CustomTwoButtonAlertDialog(
                        newSouthWebMixin.getActivity(),
                        new LogOutCustomDialog(newSouthWebMixin.getActivity()));
                Window dialogWindow = customDialog.getWindow();
                // getWindow() may be null; the dialog is shown even without the transparent
                // background.
                if (dialogWindow != null) {
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                DialogExtensions.safeShow(customDialog);
                return;
            case 13:
                // This case takes Functions.FailableRunnable; the default case takes the different
                // function.FailableRunnable interface.
                Functions.run((Functions.FailableRunnable) this.target);
                return;
            case 14:
                TimedSemaphore timedSemaphore = (TimedSemaphore) this.target;
                // Runs under the semaphore's own monitor, so these updates are atomic to other
                // holders of that lock. notifyAll is only legal while holding it. Example: i=3,
                // f=10, g=4 gives j=3, f=13, g=5, i=0.
                synchronized (timedSemaphore) {
                    timedSemaphore.j = timedSemaphore.i;
                    timedSemaphore.f += timedSemaphore.j;
                    timedSemaphore.g++;
                    timedSemaphore.i = 0;
                    timedSemaphore.notifyAll();
                }
                return;
            default:
                Failable.run((FailableRunnable) this.target);
                return;
        }
    }
}
