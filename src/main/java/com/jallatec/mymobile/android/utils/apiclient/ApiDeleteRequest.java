package com.jallatec.mymobile.android.utils.apiclient;

import com.jallatec.mymobile.android.utils.http.HttpRequest;

/**
 * Base class for DELETE requests that uses XML and requires a parser implemented by the specific request.
 */
public abstract class ApiDeleteRequest<T> extends ApiXmlRequest<T> {

    public ApiDeleteRequest() {
        super(HttpRequest.RequestType.DELETE);
    }
}
