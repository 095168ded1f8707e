/*
 * Implements Call without touching the network, reporting that the HTTP client is shutting down. A
 * synchronous execute returns a built 500 response with an empty plain-text body. enqueue fails
 * the callback at once with an IOException. The only state is the request, so it never reports
 * being executed or canceled, and clone makes a new instance for the same request.
 */
package com.dortelor.sdk.api;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Timeout;

import java.io.IOException;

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
        // HTTP_2 only labels the built response; no connection is made.
        return (new Response.Builder()).request(this.request).protocol(Protocol.HTTP_2).code(500).message("HttpClient is shutting down").body(ResponseBody.create(MediaType.get("text/plain"), "")).build();
    }

    @Override
    public final void enqueue(Callback callback) {
        // The callback runs on the caller's thread before enqueue returns.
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
    public final boolean isExecuted() {
        return false;
    }

    @Override
    public final boolean isCanceled() {
        return false;
    }

    @Override
    public final Call clone() {
        return new ShutdownCall(this.request);
    }
}
