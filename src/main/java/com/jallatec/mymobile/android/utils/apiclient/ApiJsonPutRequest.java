/*
 * Fixes the method to PUT for JSON requests; subclasses still supply getResultType.
 */
package com.jallatec.mymobile.android.utils.apiclient;

import com.jallatec.mymobile.android.utils.http.HttpRequest;

public abstract class ApiJsonPutRequest<T> extends ApiJsonRequest<T> {

    public ApiJsonPutRequest() {
        super(HttpRequest.RequestType.PUT);
    }
}
