/*
 * Lists the IP cameras of one installation with a GET on its cameras path, decoding the reply as a
 * List of VapiIpCameraInfo.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.ipcam;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.VapiModule;
import com.jallatec.mymobile.android.utils.apiclient.response.VapiIpCameraInfo;

import java.util.List;

public class GetIpCamerasRequest extends ApiJsonGetRequest<List<VapiIpCameraInfo>> {

    private String giid;

    public GetIpCamerasRequest(String giid) {
        this.giid = giid;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/cameras", VapiModule.IPCAM)
                .giid(giid);
    }

    @Override
    public TypeToken<List<VapiIpCameraInfo>> getResultType() {
        // The anonymous subclass captures the parameterized List type, which a plain class token
        // would erase to a raw List.
        return new TypeToken<List<VapiIpCameraInfo>>() {
        };
    }

}
