/*
 * Sends a DELETE for one camera, addressed by the installation giid and the camera serial number
 * placed in the path. It carries no body and declares an EmptyResponse result.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.ipcam;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonDeleteRequest;
import com.jallatec.mymobile.android.utils.apiclient.EmptyResponse;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.VapiModule;

public class DeleteIpCamRequest extends ApiJsonDeleteRequest<EmptyResponse> {

    private String serialNumber;

    private String giid;

    /**
     * Arguments come serial first, then giid, unlike most constructors in this package.
     */
    public DeleteIpCamRequest(String serialNumber, String giid) {
        this.serialNumber = serialNumber;
        this.giid = giid;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/camera/{serialNumber}", VapiModule.IPCAM)
                .giid(giid)
                .serialNumber(serialNumber);
    }

    @Override
    public TypeToken<EmptyResponse> getResultType() {
        // No result type token is supplied for this request.
        return null;
    }

}
