/*
 * Carries a kind tag, a target and a payload; when run, it casts them and calls the matching
 * static handler. Kind 0 passes an IOException and kind 1 passes a Response to
 * CaptureSessionCallbacks, while any other kind passes an ActivationResult to
 * DestinationActivationCallback.
 */
package com.dortelor.sdk.logging.ondemand;

import okhttp3.Response;

import java.io.IOException;

public final class ResultDispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object payload;

    public ResultDispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                CaptureSessionCallbacks.onFailure(
                        (CaptureSessionCallbacks) target,
                        (IOException) payload);
                return;
            case 1:
                CaptureSessionCallbacks.onResponse(
                        (CaptureSessionCallbacks) target,
                        (Response) payload);
                return;
            // Every kind besides 0 and 1 lands here, so a mistyped kind shows up as a
            // ClassCastException.
            default:
                DestinationActivationCallback.dispatchResult(
                        (DestinationActivationCallback) target,
                        (DestinationActivationCallback.ActivationResult) payload);
                return;
        }
    }
}
