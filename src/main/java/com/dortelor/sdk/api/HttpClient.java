package com.dortelor.sdk.api;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The SDK's HTTP client. Once shut down, every new call fails at once.
 */
public class HttpClient {

    private final OkHttpClient client;
    private volatile boolean shutDown;

    public HttpClient() {
        this(new OkHttpClient());
    }

    public HttpClient(OkHttpClient client) {
        this.client = client;
    }

    public Call newCall(Request request) {
        return shutDown ? new ShutdownCall(request) : client.newCall(request);
    }

    public void shutdown() {
        shutDown = true;
        client.dispatcher().cancelAll();
    }
}
