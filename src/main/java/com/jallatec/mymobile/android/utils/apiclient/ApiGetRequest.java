package com.jallatec.mymobile.android.utils.apiclient;

import com.jallatec.mymobile.android.utils.http.HttpRequest;

/**
 * Base class for GET requests that uses XML and requires a parser implemented by the specific request.
 * @param <T> Object model type returned by {@link #getParser()} and returned to calling class.
 */
public abstract class ApiGetRequest<T> extends ApiXmlRequest<T> {

    /**
     * Fixes the method to GET. The XML headers and the error parsing come from ApiXmlRequest.
     */
    public ApiGetRequest() {
        super(HttpRequest.RequestType.GET);
    }
}
