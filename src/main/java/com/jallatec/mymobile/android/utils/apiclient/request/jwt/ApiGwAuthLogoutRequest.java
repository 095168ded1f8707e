/*
 * Logs a session out with a DELETE to auth/logout that carries the session identifiers only as
 * cookie headers and does not use the stored session. No response object is built from the reply.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.jwt;

import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiHeadersOnlyRequest;
import com.jallatec.mymobile.android.utils.apiclient.EmptyResponse;
import com.jallatec.mymobile.android.utils.apiclient.MApiEndpoint;
import com.jallatec.mymobile.android.utils.http.HttpRequest;

import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class ApiGwAuthLogoutRequest extends ApiHeadersOnlyRequest<EmptyResponse> {

    @Override
    public EmptyResponse parse(Map<String, List<String>> headers, Map<String, Cookie> cookies) {
        // The reply's headers and cookies are ignored, and null is returned in place of a response
        // object.
        return null;
    }

    public ApiGwAuthLogoutRequest(final String vid, final String refreshToken) {
        super(HttpRequest.RequestType.DELETE);

        // Each cookie is added only when its value is non-null, so a caller holding just one of
        // the two sends that one and omits the other.
        if (vid != null) {
            addHeader("Cookie", "vid" + "=" + vid);
        }
        if (refreshToken != null) {
            addHeader("Cookie", "vs-refresh"
                    + "="
                    + refreshToken);
        }
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new MApiEndpoint("auth/logout");
    }

    @Override
    public boolean useStoredSession() {
        return false;
    }
}
