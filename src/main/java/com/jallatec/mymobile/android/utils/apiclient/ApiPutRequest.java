/*
 * Fixes the method to PUT for XML requests; subclasses supply the parser through getParser.
 */
package com.jallatec.mymobile.android.utils.apiclient;

import com.jallatec.mymobile.android.utils.http.HttpRequest;

public abstract class ApiPutRequest<T> extends ApiXmlRequest<T> {

    public ApiPutRequest() {
        super(HttpRequest.RequestType.PUT);
    }

}
