/*
 * Fetches all smart buttons configured for an installation from the customer-application module
 * and has Gson parse the reply into a list of entries.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.smartbutton;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.VapiModule;
import com.jallatec.mymobile.android.utils.apiclient.response.smartbutton.SmartButtonEntity;

import java.util.ArrayList;

public class GetSmartButtonsRequest extends ApiJsonGetRequest<ArrayList<SmartButtonEntity>> {

    private String giid;

    public GetSmartButtonsRequest(final String giid) {
        this.giid = giid;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/smartbutton", VapiModule.CUSTOMER_APPLICATION).giid(giid);
    }

    @Override
    public TypeToken<ArrayList<SmartButtonEntity>> getResultType() {
        // The anonymous subclass keeps the element type SmartButtonEntity at runtime, so Gson
        // builds the list entries as that type rather than as generic maps.
        return new TypeToken<ArrayList<SmartButtonEntity>>(){};
    }

}
