/*
 * Starts and cancels a request's timeout task through the RunnableScheduler, storing the task on
 * the request so that cancel can find it.
 */
package com.jallatec.techwincam.cameraapi;

import timeout.RequestTimeoutTask;

public class RequestTimeoutScheduler {

    public final RunnableScheduler scheduler;

    public RequestTimeoutScheduler(RunnableScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public void cancelRequestTimeout(BaseRequest request) {
        Runnable r = request.getTimeoutRunnable();
        scheduler.cancelTask(r);
        // After this, isTimedOut reports true for the request.
        request.setTimeoutRunnable(null);
    }

    public void startRequestTimer(BaseApi api, BaseRequest request) {
        Runnable r = new RequestTimeoutTask(this, 10, request, api);

        // The task runs after 30 000 ms unless it is cancelled first.
        scheduler.submitTask(r, 30 * 1000L /* 30 seconds */);

        request.setTimeoutRunnable(r);
    }
}
