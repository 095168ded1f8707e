/*
 * Reads, with GET, the installation's xmpp credentials in the IPCAM module and decodes an
 * IpCamCredentialsResponse. It targets the path that CreateInstallationIpCamCredentialsRequest
 * posts to, needs only the giid, and sends no body.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.ipcam;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonGetRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.VapiModule;
import com.jallatec.mymobile.android.utils.apiclient.response.IpCamCredentialsResponse;

public class GetInstallationIpCamCredentialsRequest
        extends ApiJsonGetRequest<IpCamCredentialsResponse> {

    private String giid;

    public GetInstallationIpCamCredentialsRequest(String giid) {
        this.giid = giid;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        // Only the {giid} placeholder appears in this template.
        return new VapiEndpoint("installation/{giid}/xmpp/credentials", VapiModule.IPCAM)
                .giid(giid);
    }

    @Override
    public TypeToken<IpCamCredentialsResponse> getResultType() {
        return TypeToken.get(IpCamCredentialsResponse.class);
    }

}
