/*
 * GETs installation/{giid}/digitalsignature/status and declares GetDigitalSignatureResponse as the
 * JSON result type through an anonymous TypeToken subclass. giid is fixed at construction and
 * substituted into the path each time the endpoint is built.
 */
package com.jallatec.mymobile.android.utils.apiclient.request;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.response.GetDigitalSignatureResponse;

public class GetDigitalSignatureRequest extends ApiJsonGetRequest<GetDigitalSignatureResponse> {

    private final String giid;

    public GetDigitalSignatureRequest(String giid) {
        this.giid = giid;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/digitalsignature/status").giid(giid);
    }

    @Override
    public TypeToken<GetDigitalSignatureResponse> getResultType() {
        return new TypeToken<GetDigitalSignatureResponse>() {
        };
    }

}
