/*
 * GETs installation/{giid}/device/view/BASIC and declares BasicDevicesResponse as the JSON result
 * type through getResultType.
 */
package com.jallatec.mymobile.android.utils.apiclient.request;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.response.BasicDevicesResponse;

/**
 *  Use this request if you want to make a request for only basic devices.
 */

public class GetBasicDevicesRequest extends ApiJsonGetRequest<BasicDevicesResponse> {

    String giid;

    public GetBasicDevicesRequest(String giid) {
        this.giid = giid;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/device/view/BASIC").giid(giid);
    }

    @Override
    public TypeToken<BasicDevicesResponse> getResultType() {
        // TypeToken.get on a plain class suffices because BasicDevicesResponse is not generic; the
        // list requests use an anonymous subclass instead.
        return TypeToken.get(BasicDevicesResponse.class);
    }
}
