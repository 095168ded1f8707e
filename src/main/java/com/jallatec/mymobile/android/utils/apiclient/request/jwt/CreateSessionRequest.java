/*
 * Logs in by POSTing to auth/login, either with a vid cookie or with a username and password, and
 * reads the resulting tokens from the reply cookies rather than from a body. For impersonation,
 * the username string carries both the login name and a token separated by '*', and
 * OperatorLoginModel splits them apart. The stored session is not used, since this call obtains a
 * new one.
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

public class CreateSessionRequest extends ApiHeadersOnlyRequest<JwtSessionResponse> {

    public CreateSessionRequest(final String vid) {
        super(HttpRequest.RequestType.POST);
        addHeader("Cookie", "vid" + "=" + vid);
    }

    public CreateSessionRequest(final String username, final String password) {
        this(username, password, false);
    }

    public CreateSessionRequest(final String username, final String password, final boolean isImpersonate) {
        super(HttpRequest.RequestType.POST);

        // In impersonation, "agent*t0k" sends user name "agent" plus an impersonationtoken header
        // of "t0k"; otherwise the username is passed on as given.
        if(!isImpersonate) {
            setUserName(username);
        }
        else {
            OperatorLoginModel operatorLoginModel = new OperatorLoginModel(username);
            setUserName(operatorLoginModel.username);
            addHeader("impersonationtoken", operatorLoginModel.token);
        }

        setPassword(password);
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new MApiEndpoint("auth/login");
    }

    @Override
    public boolean useStoredSession() {
        return false;
    }

    @Override
    public JwtSessionResponse parse(final Map<String, List<String>> headers, final Map<String, Cookie> cookies) {
        JwtSessionResponse response = new JwtSessionResponse();

        // Each cookie is optional, and a missing one leaves its fields on the response unset.
        // expiresAt is OkHttp's expiry time in milliseconds since the epoch.
        Cookie accessTokenCookie = cookies.get("vs-access");
        Cookie refreshTokenCookie = cookies.get("vs-refresh");
        Cookie vidCookie = cookies.get("vid");

        if (accessTokenCookie != null) {
            response.setAccessToken(accessTokenCookie.value());
            response.setAccessTokenExpire(accessTokenCookie.expiresAt());
        }

        if (refreshTokenCookie != null) {
            response.setRefreshToken(refreshTokenCookie.value());
            response.setRefreshTokenExpire(refreshTokenCookie.expiresAt());
        }

        if (vidCookie != null) {
            response.setVid(vidCookie.value());
        }

        return response;
    }

    public class OperatorLoginModel {
        String username;
        String token;

        public OperatorLoginModel(String str) {
            // The asterisk is escaped because split takes a regex. Input without '*' has no second
            // element, so reading separated[1] throws ArrayIndexOutOfBoundsException, and anything
            // after a second '*' is dropped.
            String[] separated = str.split("\\*");
            this.username = separated[0];
            this.token = separated[1];
        }
    }
}
