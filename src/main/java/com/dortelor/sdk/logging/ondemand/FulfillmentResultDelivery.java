package com.dortelor.sdk.logging.ondemand;

import okhttp3.Response;

/**
 * Hands the outcome of a fulfillment report to its listener on the executor: kind 0 carries the
 * IOException of a failed call, kind 1 the backend's response, which is a success when its status
 * is.
 */
final class FulfillmentResultDelivery implements Runnable {

    final FulfillmentCallback owner;
    final Object payload;
    final String requestId;
    final OnDemandLogRequestFulfillmentNotifier.FulfillmentListener listener;
    final boolean definite;
    final int kind;

    FulfillmentResultDelivery(FulfillmentCallback owner, Object payload, String requestId,
               OnDemandLogRequestFulfillmentNotifier.FulfillmentListener listener, boolean definite, int kind) {
        this.owner = owner;
        this.payload = payload;
        this.requestId = requestId;
        this.listener = listener;
        this.definite = definite;
        this.kind = kind;
    }

    @Override
    public void run() {
        boolean success = false;
        if (kind == 0) {
            OnDemandLogRequestFulfillmentNotifier.getLogger(owner.notifier)
                    .warn("Fulfillment of request %s failed: %s", requestId, payload);
        } else {
            Response response = (Response) payload;
            success = response.isSuccessful();
            response.close();
        }
        listener.onResult(new OnDemandLogRequestFulfillmentNotifier.FulfillmentResult(requestId, definite, success));
    }
}
