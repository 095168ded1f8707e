package com.jallatec.mymobile.android.utils.apiclient;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.http.HttpRequest;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

/**
 * Base class requests that rely only on headers in the response.
 */
abstract public class ApiHeadersOnlyRequest<T> extends ApiJsonRequest<T> {
    public ApiHeadersOnlyRequest(final HttpRequest.RequestType type) {
        super(type);
    }

    @Override
    public T getResponseObject(final InputStream response, final Map<String, List<String>> headers,
        final Map<String, Cookie> cookies) {
        // The body stream is ignored, so the result is built only from headers and cookies.
        return parse(headers, cookies);
    }

    @Override
    public TypeToken<T> getResultType() {
        // Null because the body is never parsed here, and parse() supplies the result instead.
        return null;
    }

    /**
     * Generate object from the headers.
     *
     * @param headers Map of headers.
     * @param cookies collection of cookies from the response headers.
     * @return Object holding a present value or null.
     */
    public abstract T parse(Map<String, List<String>> headers, Map<String, Cookie> cookies);

}
