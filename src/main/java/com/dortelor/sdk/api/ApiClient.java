package com.dortelor.sdk.api;

import android.content.Context;

import com.dortelor.sdk.api.requests.ApiRequestFactory;
import com.dortelor.sdk.api.responses.RequestIdPayload;
import com.dortelor.sdk.authentication.ApiEndpoints;

import okhttp3.Call;

/**
 * The backend calls of the on-demand log requests: the list of requests not fulfilled yet, and
 * the report that one was fulfilled.
 */
public class ApiClient extends BaseApi {

    static final String UNFULFILLED_ENDPOINT = "sdk/log-requests/unfulfilled";
    static final String FULFILLED_ENDPOINT = "sdk/log-requests/fulfilled";

    public ApiClient(Context context, HttpClient client, ApiRequestFactory requestFactory, ApiEndpoints endpoints) {
        super(context, client, requestFactory, endpoints);
    }

    /**
     * The call that fetches the requests still to be fulfilled; the caller enqueues it.
     */
    public Call newCall() {
        return httpClient.newCall(requestFactory.getWithHeaders(UNFULFILLED_ENDPOINT, null));
    }

    /**
     * The call that reports the request as fulfilled; the caller enqueues it.
     */
    public Call send(RequestIdPayload payload) {
        return httpClient.newCall(requestFactory.postJson(FULFILLED_ENDPOINT, payload, true));
    }
}
