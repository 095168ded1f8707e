/*
 * Posts a log file name as JSON to the sdk/signed-logs-url endpoint, using a request from the
 * shared request factory. The call is enqueued, so the response reaches the given callback
 * asynchronously rather than being returned.
 */
package com.dortelor.sdk.api;

import android.content.Context;

import okhttp3.Callback;
import okhttp3.Request;
import com.dortelor.sdk.api.requests.ApiRequestFactory;
import com.dortelor.sdk.api.requests.FileNameRequest;
import com.dortelor.sdk.authentication.ApiEndpoints;

public class SignedLogsApi extends BaseApi {
    public SignedLogsApi(Context context, HttpClient client, ApiRequestFactory requestFactory, ApiEndpoints endpoints) {
        super(context, client, requestFactory, endpoints);
    }

    public void requestSignedLogsUrl(String filename, Callback callback) {
        Request request = this.requestFactory.postJson("sdk/signed-logs-url", new FileNameRequest(filename), true);
        httpClient.newCall(request).enqueue(callback);
    }
}
