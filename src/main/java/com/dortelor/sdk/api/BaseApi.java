/*
 * Holds the four collaborators that each backend API shares, set once by the subclass constructor
 * and final afterwards. A subclass such as ApiClient builds a request with requestFactory and
 * turns it into an OkHttp call through httpClient, leaving the enqueueing to its caller.
 */
package com.dortelor.sdk.api;

import android.content.Context;

import com.dortelor.sdk.api.requests.ApiRequestFactory;
import com.dortelor.sdk.authentication.ApiEndpoints;

/**
 * What every backend API of the SDK builds and sends its requests with.
 */
public abstract class BaseApi {

    protected final Context context;
    protected final HttpClient httpClient;
    protected final ApiRequestFactory requestFactory;
    protected final ApiEndpoints endpoints;

    protected BaseApi(Context context, HttpClient httpClient, ApiRequestFactory requestFactory, ApiEndpoints endpoints) {
        this.context = context;
        this.httpClient = httpClient;
        this.requestFactory = requestFactory;
        this.endpoints = endpoints;
    }
}
