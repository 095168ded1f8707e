/*
 * Asks the XBN module for a temporary cookie by posting a JSON body with the wanted lifetime, and
 * decodes the reply with Gson into TemporaryCookieResponse.
 */
package com.jallatec.mymobile.android.utils.apiclient.request;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonPostRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.VapiModule;
import com.jallatec.mymobile.android.utils.apiclient.response.TemporaryCookieResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTemporaryVidRequest extends ApiJsonPostRequest<TemporaryCookieResponse> {

    public GetTemporaryVidRequest(int ttlSeconds) {
        try {
            // For a ttlSeconds of 300 the body is {"ttlSeconds":300}; a JSONException is rethrown
            // unchecked, so construction fails instead of leaving the request without a body.
            setBody(new JSONObject().put("ttlSeconds", ttlSeconds).toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("cookie/temporary", VapiModule.XBN);
    }

    @Override
    public TypeToken<TemporaryCookieResponse> getResultType() {
        return TypeToken.get(TemporaryCookieResponse.class);
    }
}
