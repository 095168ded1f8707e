/*
 * Sends a GET for a path the caller supplies, using the binary request type rather than a JSON
 * one.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.smartcam;

import com.jallatec.mymobile.android.utils.apiclient.ApiBinaryObjectRequest;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.http.HttpRequest;

public class GetCustomUrlAsBinaryRequest extends ApiBinaryObjectRequest {
    private String subUrl;

    public GetCustomUrlAsBinaryRequest(String subUrl) {
        super(HttpRequest.RequestType.GET);
        this.subUrl = subUrl;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        // The caller's subUrl becomes the whole template, and no placeholder values are supplied
        // here, so it must already be a complete path.
        return new VapiEndpoint(subUrl);
    }
}
