/*
 * Fetches the camera list of one installation through the IPCAM module, using a query flag to ask
 * whether cameras with an unfinished installation are included. Gson parses the reply into a list
 * of camera entries.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.ipcam.allxn;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.VapiModule;
import com.jallatec.mymobile.android.utils.apiclient.response.ipcam.allxn.GetCamerasResponseAllXn;

import java.util.List;

public class GetCamerasRequestAllXn extends ApiJsonGetRequest<List<GetCamerasResponseAllXn>> {

    private String giid;
    /**
     * Boxed, so a caller may pass null; the value goes unchanged to the endpoint builder for the
     * query placeholder.
     */
    private Boolean includeNotFullyInstalled;

    public GetCamerasRequestAllXn(final String giid, final Boolean includeNotFullyInstalled) {
        this.giid = giid;
        this.includeNotFullyInstalled = includeNotFullyInstalled;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("allxn/installation/{giid}/camera?includeNotFullyInstalled={includeNotFullyInstalled}", VapiModule.IPCAM)
                .giid(giid)
                .includeNotFullyInstalled(includeNotFullyInstalled);
    }

    @Override
    public TypeToken<List<GetCamerasResponseAllXn>> getResultType() {
        // The anonymous subclass keeps the full generic type List<GetCamerasResponseAllXn> at
        // runtime, which a plain class literal would lose to erasure.
        return new TypeToken<List<GetCamerasResponseAllXn>>(){};
    }
}
