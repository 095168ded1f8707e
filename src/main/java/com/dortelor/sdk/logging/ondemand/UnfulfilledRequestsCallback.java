package com.dortelor.sdk.logging.ondemand;

import java.util.List;

final class UnfulfilledRequestsCallback implements UnfulfilledRequestChecker.RequestCheckCallback {

    /**
     * Callback that unfulfilled requests are returned through.
     * In case of success, the requests that haven't been fulfilled yet are
     * queued and dispatched.
     * In both cases, the pending state is cleared and the task manager is stopped.
     */
    public UnfulfilledRequestsCallback(DestinationActivationCallback owner) {
        this.owner = owner;
    }

    final DestinationActivationCallback owner;

    @Override
    public final void onSuccess(List<OnDemandLogRequest> requests) {
        // The queue is cleared before refilling, so requests from an earlier fetch are not kept.
        synchronized (DestinationActivationCallback.getLock(owner)) {
            DestinationActivationCallback.clearPending(owner);
        }
        for (OnDemandLogRequest request : requests) {
            // Ids recorded as fulfilled in the last 30 days are skipped, so a request the server
            // still lists is not queued twice. The tracker lookup runs outside the lock.
            if (!DestinationActivationCallback.getFulfilledTracker(owner).isFulfilled(request.getRequestId())) {
                synchronized (DestinationActivationCallback.getLock(owner)) {
                    DestinationActivationCallback.getPendingQueue(owner).add(new DestinationActivationCallback.PendingRequest(request));
                }
            }
        }

        // Dispatch only after the whole queue is built. The task manager is stopped on both
        // success and failure.
        DestinationActivationCallback.dispatchPending(owner);
        DestinationActivationCallback.getTaskManager(owner).stop();
    }

    @Override
    public final void onFailure() {
        synchronized (DestinationActivationCallback.getLock(owner)) {
            DestinationActivationCallback.clearPending(owner);
        }
        DestinationActivationCallback.handleUnfulfilledFailure(owner);
        DestinationActivationCallback.getTaskManager(owner).stop();
    }
}
