package com.jallatec.techwincam.cameraapi;

/**
 * Receives the timeout callback for requests started with
 * RequestTimeoutScheduler.startRequestTimer.
 */
public abstract class BaseApi {

    /**
     * Triggered when a request times out
     *
     * @param request Failed request reference
     */
    public abstract void onRequestTimeout(BaseRequest request);

}
