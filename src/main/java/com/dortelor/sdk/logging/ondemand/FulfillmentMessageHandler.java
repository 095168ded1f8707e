/*
 * Handles control messages for the on-demand fulfillment service and forwards fulfilled upload
 * results to the owning DestinationActivationCallback. A log upload result goes to
 * handleLogUploadResult and an event upload result goes to handleEventUploadResult; every other
 * message is ignored.
 */
package com.dortelor.sdk.logging.ondemand;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortelor.sdk.events.ControlHandler;
import com.dortelor.sdk.events.ControlMessage;
import com.dortelor.sdk.events.controlmessageextras.EventUploadResult;
import com.dortelor.sdk.events.controlmessageextras.LogUploadResult;
import com.dortelor.sdk.threading.executors.TaskExecutor2;

import java.util.Objects;

final class FulfillmentMessageHandler extends ControlHandler {

    public FulfillmentMessageHandler(DestinationActivationCallback owner, TaskExecutor2 taskExecutor) {
        super(taskExecutor, "OnDemandLogFulfillmentService");
        this.owner = owner;
    }

    final DestinationActivationCallback owner;

    @Override
    public final void handle(@NonNull ControlMessage message, @Nullable Object extra) {
        ControlMessage controlMessage = ControlMessage.LOG_UPLOAD_REQUEST_FULFILLED;
        DestinationActivationCallback activationCallback = owner;
        // Messages are compared by identity, so only these two exact constants are acted on.
        if (message != controlMessage) {
            if (message == ControlMessage.EVENT_UPLOAD_REQUEST_FULFILLED) {
                // A null extra passes the cast and is then caught by requireNonNull with the
                // message below; an extra of another type fails earlier with a ClassCastException.
                EventUploadResult uploadResult = (EventUploadResult) extra;
                Objects.requireNonNull(uploadResult, "Fulfilled event upload requests must have a non null result.");

                DestinationActivationCallback.handleEventUploadResult(activationCallback, uploadResult);
            }
        } else {
            LogUploadResult uploadResult = (LogUploadResult) extra;
            Objects.requireNonNull(uploadResult, "Fulfilled log upload requests must have a non null result.");

            DestinationActivationCallback.handleLogUploadResult(activationCallback, uploadResult);
        }
    }
}
