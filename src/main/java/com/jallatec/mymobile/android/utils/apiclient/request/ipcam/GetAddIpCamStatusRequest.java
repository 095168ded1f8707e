/*
 * Reads, with GET, the status of an earlier camera-add operation, keyed by installation giid,
 * camera serial and a request id, and decodes an AddIpCamStatusResponse.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.ipcam;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.VapiModule;
import com.jallatec.mymobile.android.utils.apiclient.response.ipcam.AddIpCamStatusResponse;

public class GetAddIpCamStatusRequest extends ApiJsonGetRequest<AddIpCamStatusResponse> {

    private String giid;

    private String serialNumber;

    private String requestId;

    public GetAddIpCamStatusRequest(String giid, String serialNumber, String requestId) {
        this.giid = giid;
        this.serialNumber = serialNumber;
        this.requestId = requestId;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        // The three chained calls each supply one of the template's placeholders: {giid},
        // {serialNumber} and {requestId}.
        return new VapiEndpoint("installation/{giid}/camera/{serialNumber}/status/{requestId}",
                VapiModule.IPCAM)
                .giid(giid)
                .serialNumber(serialNumber)
                .requestId(requestId);
    }

    @Override
    public TypeToken<AddIpCamStatusResponse> getResultType() {
        return TypeToken.get(AddIpCamStatusResponse.class);
    }

}
