/*
 * Builds the DELETE call that removes one camera, named by its serial number, from an installation
 * through the IPCAM module. The base request class drives the call and reads the URL and result
 * type from these overrides.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.ipcam.allxn;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonDeleteRequest;
import com.jallatec.mymobile.android.utils.apiclient.EmptyResponse;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.VapiModule;

public class DeleteIpCamRequestAllXn extends ApiJsonDeleteRequest<EmptyResponse> {

    private String serialNumber;
    private String giid;

    public DeleteIpCamRequestAllXn(final String serialNumber, final String giid) {
        this.serialNumber = serialNumber;
        this.giid = giid;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        // Both placeholders are filled from the constructor values, so giid "G1" and serial "S9"
        // give allxn/installation/G1/camera/S9.
        return new VapiEndpoint("allxn/installation/{giid}/camera/{serialNumber}", VapiModule.IPCAM).giid(giid).serialNumber(serialNumber);
    }

    @Override
    public TypeToken<EmptyResponse> getResultType() {
        // No type token is supplied for the empty result.
        return null;
    }
}
