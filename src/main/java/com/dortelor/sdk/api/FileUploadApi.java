/*
 * Builds, but does not run, an HTTP PUT that sends a file to a URL supplied by the caller. The
 * only header is the User-Agent from the request factory, and the caller executes the returned
 * Call.
 */
package com.dortelor.sdk.api;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.Request;
import com.dortelor.sdk.api.requests.ApiRequestFactory;

import java.io.File;
import java.util.HashMap;

public class FileUploadApi {

    private final HttpClient client;
    private final ApiRequestFactory requestHeaders;

    public FileUploadApi(HttpClient client, ApiRequestFactory requestHeaders) {
        this.client = client;
        this.requestHeaders = requestHeaders;
    }

    public Call uploadFile(String url, File file) {
        Request.Builder requestBuilder = new Request.Builder()
                .url(url);

        HashMap<String, String> headers = new HashMap<>();
        headers.put("User-Agent", requestHeaders.userAgent());
        requestBuilder.headers(Headers.of(headers));
        // Mode 2 makes the body declare the file's size as its content length and copy the whole
        // file.
        requestBuilder.put(new FileRequestBody(this, file, 2));

        Request request = requestBuilder.build();
        return client.newCall(request);
    }
}
