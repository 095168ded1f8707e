/*
 * Receives the OkHttp outcome of the call that reports a request as fulfilled and moves it off the
 * network thread. Each outcome is wrapped, together with the request id, listener and definite
 * flag, in a FulfillmentResultDelivery that runs on the given TaskExecutor.
 */
package com.dortelor.sdk.logging.ondemand;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import com.dortelor.sdk.threading.executors.TaskExecutor;

import java.io.IOException;

final class FulfillmentCallback implements Callback {

    /**
     * Network callback for the call that marks a request as fulfilled.
     * Both the failure and the response are handed over to the executor.
     */
    public FulfillmentCallback(OnDemandLogRequestFulfillmentNotifier notifier,
                               TaskExecutor taskExecutor, String requestId,
                               OnDemandLogRequestFulfillmentNotifier.FulfillmentListener callback,
                               boolean isDefinite) {
        this.notifier = notifier;
        this.executor = taskExecutor;
        this.requestId = requestId;
        this.listener = callback;
        this.definite = isDefinite;
    }

    final OnDemandLogRequestFulfillmentNotifier notifier;
    final TaskExecutor executor;
    final String requestId;
    final OnDemandLogRequestFulfillmentNotifier.FulfillmentListener listener;
    /**
     * Passed through unchanged so the delivered outcome can tell a definite request from an
     * indefinite one.
     */
    final boolean definite;

    @Override
    public final void onFailure(Call call, IOException e) {
        String requestId = this.requestId;
        OnDemandLogRequestFulfillmentNotifier.FulfillmentListener listener = this.listener;
        boolean isDefinite = this.definite;
        // Kind 0 tags the delivery as a failure whose payload is the IOException.
        FulfillmentResultDelivery onFailure = new FulfillmentResultDelivery(this, e, requestId, listener, isDefinite, 0);
        // Nothing is handled on the OkHttp callback thread; all work waits for the executor.
        executor.execute(onFailure);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        String requestId = this.requestId;
        OnDemandLogRequestFulfillmentNotifier.FulfillmentListener listener = this.listener;
        boolean isDefinite = this.definite;
        // Kind 1 tags the delivery as a response carrying the OkHttp Response.
        FulfillmentResultDelivery onSuccess = new FulfillmentResultDelivery(this, response, requestId, listener, isDefinite, 1);
        executor.execute(onSuccess);
    }
}
