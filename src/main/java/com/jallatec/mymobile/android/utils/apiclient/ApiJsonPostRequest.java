/*
 * Fixes the method to POST for JSON requests; subclasses still supply getResultType.
 */
package com.jallatec.mymobile.android.utils.apiclient;

import com.jallatec.mymobile.android.utils.http.HttpRequest;

public abstract class ApiJsonPostRequest<T> extends ApiJsonRequest<T> {

    public ApiJsonPostRequest() {
        super(HttpRequest.RequestType.POST);
    }
}
