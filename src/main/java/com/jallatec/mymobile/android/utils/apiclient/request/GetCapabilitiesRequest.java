/*
 * GETs installation/{giid}/capabilities and declares Capabilities as the JSON result type. giid is
 * annotated non-null, fixed at construction, and fills the path placeholder each time
 * getResourceUrl builds the endpoint.
 */
package com.jallatec.mymobile.android.utils.apiclient.request;

import androidx.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.response.capabilities.Capabilities;

public class GetCapabilitiesRequest extends ApiJsonGetRequest<Capabilities> {

    private final String giid;

    public GetCapabilitiesRequest(@NonNull String giid) {
        this.giid = giid;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/capabilities")
                .giid(giid);
    }

    @Override
    public TypeToken<Capabilities> getResultType() {
        // An anonymous TypeToken subclass, equivalent here to TypeToken.get because Capabilities
        // is not generic.
        return new TypeToken<Capabilities>() {
        };
    }
}
