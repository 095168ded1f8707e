/*
 * Fixes the method to DELETE for JSON requests; subclasses still supply getResultType.
 */
package com.jallatec.mymobile.android.utils.apiclient;

import com.jallatec.mymobile.android.utils.http.HttpRequest;

public abstract class ApiJsonDeleteRequest<T> extends ApiJsonRequest<T> {

    public ApiJsonDeleteRequest() {
        super(HttpRequest.RequestType.DELETE);
    }
}
