/*
 * Builds OkHttp requests for the API: each public method picks a body type and an Authorization
 * value, then hands off to buildRequest, which resolves the URL and assembles the headers. JSON
 * bodies go through JsonRequestBody, Thrift bodies through ThriftRequestBody, and empty posts send
 * a zero-byte body. Authorization is either the current session's token as a Bearer value or an id
 * and secret encoded as HTTP Basic. The session is fetched from AuthManager on every call, not
 * cached, so a request reflects whatever session exists at the moment it is built.
 */
package com.dortelor.sdk.api.requests;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.microsoft.thrifty.Adapter;
import com.dortelor.core.model.events.DeviceInfoChangeEvent;
import okhttp3.Request;
import okhttp3.RequestBody;
import com.dortelor.sdk.authentication.ApiEndpoints;
import com.dortelor.sdk.authentication.AuthManager;
import com.dortelor.sdk.authentication.Session;
import com.dortelor.sdk.deviceinfo.DeviceInfoProvider;
import com.dortelor.sdk.util.Clock;
import com.dortelor.sdk.util.JsonSerializable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Builds every API request. Each one gets User-Agent and Date headers, plus Dortelor-User
 * whenever a session exists, whatever Authorization scheme is used.
 */
public class ApiRequestFactory {

    /**
     * Collaborators are kept for the factory's lifetime, but device info, session and time are
     * read from them again for each request.
     */
    private final DeviceInfoProvider deviceInfo;
    private final AuthManager authManager;
    private final Clock clock;
    private final ApiEndpoints endpoints;

    public ApiRequestFactory(@NonNull DeviceInfoProvider deviceInfo,
                             @NonNull AuthManager authManager, @NonNull Clock clock,
                             @NonNull ApiEndpoints endpoints) {
        this.deviceInfo = deviceInfo;
        this.authManager = authManager;
        this.clock = clock;
        this.endpoints = endpoints;
    }

    /**
     * Returns null when no session exists, and buildRequest then sends no Authorization header at
     * all.
     */
    @Nullable
    private String bearerToken() {
        Session session = authManager.getSession().orNull();
        return session == null ? null : "Bearer " + session.token;
    }

    /**
     * Encodes "username:password" as Base64 without line wrapping, because a wrapped value would
     * break the header; for example id "a" and secret "b" give "a:b", which becomes "Basic YTpi".
     */
    private static String basicAuth(String username, String password) {
        String credentials = username + ":" + password;
        return "Basic " + Base64.encodeToString(credentials.getBytes(), Base64.NO_WRAP);
    }

    /**
     * Delegates with no extra headers; a Bearer header is added only if a session exists.
     */
    public Request get(@NonNull String url) {
        return getWithHeaders(url, null);
    }

    /**
     * POST needs a body in OkHttp, so an empty byte array with no media type is sent.
     */
    public Request postEmpty(@NonNull String endpoint) {
        return buildRequest(null, endpoint, bearerToken())
                .post(RequestBody.create(null, new byte[0]))
                .build();
    }

    public Request getWithHeaders(@NonNull String endpoint,
                                  @Nullable Map<String, String> headers) {
        return buildRequest(headers, endpoint, bearerToken())
                .get()
                .build();
    }

    /**
     * With usesAuthorizationToken false no Authorization header is sent, yet buildRequest still
     * adds the user-id header whenever a session exists.
     */
    public Request postJson(@NonNull String endpoint,
                            @NonNull JsonSerializable jsonData,
                            boolean usesAuthorizationToken) {
        return buildRequest(null, endpoint, usesAuthorizationToken ? bearerToken() : null)
                .post(new JsonRequestBody(jsonData))
                .build();
    }

    /**
     * Formats the injected clock's time, not the system time, in GMT with English day and month
     * names whatever the device locale. SimpleDateFormat is not thread-safe, so a new one per call
     * keeps concurrent requests from sharing it.
     */
    public String httpDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(clock.currentTimeMillis());
        return dateFormat.format(calendar.getTime());
    }

    public Request postJsonBasicAuth(@NonNull String endpoint,
                                     @NonNull JsonSerializable jsonData,
                                     @NonNull String appId,
                                     @NonNull String appSecret) {
        return buildRequest(null, endpoint, basicAuth(appId, appSecret))
                .post(new JsonRequestBody(jsonData))
                .build();
    }

    /**
     * Sends an empty extra-header map together with the Bearer token, if any.
     */
    public <T> Request postThrift(@NonNull String endpoint, @NonNull T thrift, @NonNull Adapter<T, ?> thriftAdapter) {
        return postThriftWithHeaders(endpoint, thrift, thriftAdapter, bearerToken(), Collections.<String, String>emptyMap());
    }

    /**
     * Authorization here is Basic from appId and appSecret instead of the session token; headers
     * may be null.
     */
    public <T> Request postThriftWithAuth(@NonNull String endpoint, @NonNull T thrift,
                                          @NonNull Adapter<T, ?> thriftAdapter,
                                          String appId, String appSecret,
                                          @Nullable Map<String, String> headers) {
        return postThriftWithHeaders(endpoint, thrift, thriftAdapter, basicAuth(appId, appSecret), headers);
    }

    /**
     * The caller passes the full Authorization value, or null to omit it. The Thrift object is
     * only serialized later, when OkHttp writes the body.
     */
    public <T> Request postThriftWithHeaders(@NonNull String endpoint, @NonNull T thrift,
                                             Adapter<T, ?> thriftAdapter,
                                             @Nullable String authorizationHeader,
                                             @Nullable Map<String, String> headers) {
        ThriftRequestBody body = new ThriftRequestBody(thriftAdapter, thrift);
        return buildRequest(headers, endpoint, authorizationHeader)
                .post(body)
                .build();
    }

    /**
     * headers is a raw Map, and each key and value is cast to String, so a non-String entry throws
     * ClassCastException.
     */
    private Request.Builder buildRequest(@Nullable Map headers, String endpoint, @Nullable String authorizationHeader) {
        // Relative endpoints are resolved against the API base URL
        String url = endpoint;
        // Anything starting with "http", https included, is used as is; otherwise the endpoint is
        // appended to the base URL with no separator added, so one of the two must supply the
        // slash.
        if (!endpoint.startsWith("http")) {
            url = endpoints.getBaseUrl() + endpoint;
        }

        Request.Builder builder = new Request.Builder()
                .url(url);

        if (authorizationHeader != null) {
            builder.addHeader("Authorization", authorizationHeader);
        }

        // addHeader appends rather than replaces, so a caller header that shares a name with one
        // added below, such as Date, ends up sent twice.
        if (headers != null) {
            for (Object object : headers.entrySet()) {
                Map.Entry entry = (Map.Entry) object;
                builder.addHeader((String) entry.getKey(), (String) entry.getValue());
            }
        }
        builder.addHeader("User-Agent", userAgent());
        builder.addHeader("Date", httpDate());
        // The session is read again here. It is used only for the user id, so Basic-auth requests
        // also carry Dortelor-User when a session exists.
        Session session = authManager.getSession().orNull();
        if (session != null) {
            builder.addHeader("Dortelor-User", session.getUserId());
        }
        return builder;
    }

    /**
     * Builds "SDK/<version> ", then "User/<id> " only when a session exists, then an OS and device
     * section and an app section. The session's user id fills the install-id slot, and
     * manufacturer and model are joined with one space.
     */
    public String userAgent() {
        Session session = authManager.getSession().orNull();
        DeviceInfoChangeEvent deviceInfoChange = deviceInfo.getDeviceInfo();

        String installId = session != null ? session.getUserId() : null;
        String osVersion = deviceInfoChange.osVersion;
        String device = deviceInfoChange.deviceManufacturer + ' ' + deviceInfoChange.deviceModel;
        String buildId = deviceInfoChange.buildName;
        String appId = deviceInfoChange.appIdentifier;
        String appVersion = deviceInfoChange.appVersion;
        String appBuild = deviceInfoChange.appBuildNumber;

        StringBuilder userAgent = new StringBuilder();
        userAgent.append(String.format(Locale.ENGLISH, "SDK/%s ", "6.17.0"));
        if (installId != null) {
            userAgent.append(String.format(Locale.ENGLISH, "User/%s ", installId));
        }
        userAgent.append(String.format(Locale.ENGLISH,
                "(Android %s; %s; Build/%s) (BundleId/%s; Version/%s; Build/%s)",
                osVersion, device, buildId, appId, appVersion, appBuild));
        return userAgent.toString();
    }
}
