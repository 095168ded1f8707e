/*
 * Control handler that routes a message to its UploadManager by the kind fixed at construction.
 * Kind 0 takes the payload as LogUploadExtras and requests an upload. Any other kind takes the
 * payload as a request id and cancels that upload.
 */
package com.dortelor.sdk.logging;

import com.dortelor.sdk.events.ControlHandler;
import com.dortelor.sdk.events.ControlMessage;
import com.dortelor.sdk.events.controlmessageextras.LogUploadExtras;
import com.dortelor.sdk.threading.executors.TaskExecutor2;

import java.util.Objects;

final class UploadControlHandler extends ControlHandler {
    public final int kind;
    final UploadManager owner;

    public UploadControlHandler(UploadManager owner, TaskExecutor2 executor, int kind) {
        super(executor, "LogUploader");
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void handle(ControlMessage message, Object messageDataSafeDoNotUseDirectly) {
        UploadManager owner;
        switch (kind) {
            case 0: {
                LogUploadExtras event = (LogUploadExtras) messageDataSafeDoNotUseDirectly;
                // A null payload for kind 0 is dropped without any call.
                if (event != null) {
                    UploadManager.onUploadRequested(this.owner, event);
                }
                break;
            }
            default:
                String id = (String) messageDataSafeDoNotUseDirectly;
                // Unlike kind 0, a null id throws NullPointerException with this message.
                Objects.requireNonNull(id, "Attempting to cancel a request with a null ID.");

                owner = this.owner;
                UploadManager.cancelUpload(owner, id);
                break;
        }
    }
}
