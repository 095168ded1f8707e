package timeout;

import com.jallatec.techwincam.cameraapi.BaseApi;
import com.jallatec.techwincam.cameraapi.BaseRequest;
import com.jallatec.techwincam.cameraapi.RequestTimeoutScheduler;

/**
 * Fires when a request's timer runs out: marks the request timed out and tells its API.
 */
public final class RequestTimeoutTask implements Runnable {
    public final RequestTimeoutScheduler scheduler;
    public final int kind;
    public final BaseRequest request;
    public final BaseApi api;

    public RequestTimeoutTask(RequestTimeoutScheduler scheduler, int kind, BaseRequest request, BaseApi api) {
        this.scheduler = scheduler;
        this.kind = kind;
        this.request = request;
        this.api = api;
    }

    @Override
    public void run() {
        request.setTimeoutRunnable(null);
        api.onRequestTimeout(request);
    }
}
