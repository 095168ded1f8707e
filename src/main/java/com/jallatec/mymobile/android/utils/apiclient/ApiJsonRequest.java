package com.jallatec.mymobile.android.utils.apiclient;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.parser.AutoGsonParser;
import com.jallatec.mymobile.android.utils.apiclient.response.XbnErrorResponse;
import com.jallatec.mymobile.android.utils.domain.model.XbnError;
import com.jallatec.mymobile.android.utils.http.HttpRequest;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

/**
 * Base class for API requests that uses JSON and requires a parser implemented by the specific request.
 *
 * @param <T> Object model type returned by {@link #getResultType()} and returned to calling class.
 */
abstract public class ApiJsonRequest<T> extends ApiBaseRequest<T> {

    public final static String CONTENT_TYPE = "application/json;charset=UTF-8";

    public ApiJsonRequest(final HttpRequest.RequestType type) {
        super(type);
        // Both headers use the same JSON type with a UTF-8 charset, one for the request body and
        // one for the expected response.
        addHeader("Content-Type", CONTENT_TYPE);
        addHeader("Accept", CONTENT_TYPE);
    }

    @Override
    public T getResponseObject(InputStream response, Map<String, List<String>> headers, Map<String, Cookie> cookies) {
        // A null result type means no body is parsed and the result is null. getResultType is
        // called twice, so it should return the same type each time.
        if (getResultType() != null) {
            // Parse the response into an object
            return new AutoGsonParser<>(getResultType()).parse(response);
        } else {
            return null;
        }
    }

    /**
     * Get a type descriptor for the result.
     *
     * @return type information for JSON deserialization.
     */
    public abstract TypeToken<T> getResultType();

    @Override
    public XbnError parseError(final InputStream response) {
        // Error bodies are read as XbnErrorResponse JSON. If parsing gives null, the XbnError is
        // null too.
        final XbnErrorResponse xbnErrorResponse = new AutoGsonParser<>(TypeToken.get(XbnErrorResponse.class))
                .parse(response);
        if (xbnErrorResponse != null) {
            return xbnErrorResponse.toXbnError();
        }
        return null;
    }

}
