/*
 * Fixes the method to GET for JSON requests; subclasses still supply getResultType.
 */
package com.jallatec.mymobile.android.utils.apiclient;

import com.jallatec.mymobile.android.utils.http.HttpRequest;

public abstract class ApiJsonGetRequest<T> extends ApiJsonRequest<T> {

    public ApiJsonGetRequest() {
        super(HttpRequest.RequestType.GET);
    }
}
