/*
 * Renews the access token by POSTing the refresh token as a vs-refresh cookie to auth/token,
 * outside the stored session. The new access token and its expiry are read back from the vs-access
 * reply cookie.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.jwt;

import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiHeadersOnlyRequest;
import com.jallatec.mymobile.android.utils.apiclient.MApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.response.jwt.JwtSessionResponse;
import com.jallatec.mymobile.android.utils.http.HttpRequest;

import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class RefreshSessionRequest extends ApiHeadersOnlyRequest<JwtSessionResponse> {

    public RefreshSessionRequest(final String refreshToken) {
        super(HttpRequest.RequestType.POST);

        addHeader("Cookie", "vs-refresh" + "=" + refreshToken);
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new MApiEndpoint("auth/token");
    }

    @Override
    public boolean useStoredSession() {
        return false;
    }

    @Override
    public JwtSessionResponse parse(final Map<String, List<String>> headers, final Map<String, Cookie> cookies) {
        // Only the access-token fields are filled, while the refresh token and vid stay unset on
        // this response. A reply without vs-access yields an empty response.
        JwtSessionResponse response = new JwtSessionResponse();

        Cookie accessTokenCookie = cookies.get("vs-access");

        if (accessTokenCookie != null) {
            response.setAccessToken(accessTokenCookie.value());
            response.setAccessTokenExpire(accessTokenCookie.expiresAt());
        }

        return response;
    }
}
