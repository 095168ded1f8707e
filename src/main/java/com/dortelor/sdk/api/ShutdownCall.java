package com.dortelor.sdk.api;

import com.dortelor.okhttp3.Call;
import com.dortelor.okhttp3.Callback;
import com.dortelor.okhttp3.MediaType;
import com.dortelor.okhttp3.Protocol;
import com.dortelor.okhttp3.Request;
import com.dortelor.okhttp3.Response;
import com.dortelor.okhttp3.ResponseBody;
import com.dortelor.okio.Timeout;

import java.io.IOException;

/**
 * Call for a client that is shutting down. It never touches the network.
 */
final class ShutdownCall implements Call {
    private final Request request;

    public ShutdownCall(Request request) {
        this.request = request;
    }

    @Override
    public final Request request() {
        return this.request;
    }

    @Override
    public final Response execute() {
        // Returns a synthetic 500 with an empty text body, so callers using execute see a failed
        // response instead of an exception.
        return (new Response.Builder()).request(this.request).protocol(Protocol.HTTP_2).code(500).a("HttpClient is shutting down").body(ResponseBody.create(MediaType.a("text/plain"), "")).build();
    }

    @Override
    public final void enqueue(Callback callback) {
        // Fails at once on the caller's thread rather than later on a dispatcher.
        callback.onFailure(this, new IOException("HttpClient is shutting down"));
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final Timeout timeout() {
        return new Timeout();
    }

    @Override
    public final boolean n() {
        return false;
    }

    @Override
    public final boolean w() {
        return false;
    }

    @Override
    public final Call clone() {
        // Returns a new instance with the same request, which behaves the same way.
        return new ShutdownCall(this.request);
    }
}
