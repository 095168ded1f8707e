/*
 * Reports to the server, through ApiClient, that an on-demand log request was fulfilled. The
 * asynchronous outcome goes to a FulfillmentCallback, which delivers it on the caller's
 * TaskExecutor to the given FulfillmentListener. Only the most recent call is remembered, for
 * cancel.
 */
package com.dortelor.sdk.logging.ondemand;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Call;
import com.dortelor.sdk.InjectUsing;
import com.dortelor.sdk.api.ApiClient;
import com.dortelor.sdk.api.responses.RequestIdPayload;
import com.dortelor.sdk.logging.Logger2;
import com.dortelor.sdk.threading.executors.TaskExecutor;

@InjectUsing(componentName = "OnDemandLogRequestFulfillmentNotifier")
public class OnDemandLogRequestFulfillmentNotifier {

    private final Logger2 logger;
    private final ApiClient api;
    /**
     * Null until the first fulfill. Each fulfill overwrites it, so an earlier call can no longer
     * be cancelled here.
     */
    @Nullable
    private Call pendingCall;

    public static class FulfillmentResult {
        public String requestId;
        public boolean definite;
        public boolean success;

        public FulfillmentResult(String requestId, boolean definite, boolean success) {
            this.requestId = requestId;
            this.definite = definite;
            this.success = success;
        }
    }
    public interface FulfillmentListener {
        void onResult(FulfillmentResult result);
    }

    public OnDemandLogRequestFulfillmentNotifier(Logger2 logger, ApiClient apiClient) {
        this.logger = logger;
        this.api = apiClient;
    }

    public static Logger2 getLogger(OnDemandLogRequestFulfillmentNotifier notifier) {
        return notifier.logger;
    }

    public void fulfill(@NonNull String requestId, boolean isDefinite,
                        TaskExecutor taskExecutor, FulfillmentListener callback) {
        RequestIdPayload notifier = new RequestIdPayload(requestId);
        pendingCall = api.send(notifier);
        pendingCall.enqueue(new FulfillmentCallback(this, taskExecutor, requestId, callback, isDefinite));
    }

    public void cancel() {
        // Read once into a local so the null check and cancel act on the same call even if fulfill
        // replaces the field in between.
        Call call = pendingCall;
        if (call != null) {
            call.cancel();
        }
    }
}
