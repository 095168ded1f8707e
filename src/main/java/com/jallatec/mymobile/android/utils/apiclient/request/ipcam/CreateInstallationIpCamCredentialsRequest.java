/*
 * Builds a POST to the installation's xmpp credentials path in the IPCAM module, sending only the
 * dealer value as JSON and expecting an IpCamCredentialsResponse.
 * GetInstallationIpCamCredentialsRequest reads this same path with GET.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.ipcam;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonPostRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.VapiModule;
import com.jallatec.mymobile.android.utils.apiclient.response.IpCamCredentialsResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateInstallationIpCamCredentialsRequest extends ApiJsonPostRequest<IpCamCredentialsResponse> {

    private String giid;

    private String dealer;

    public CreateInstallationIpCamCredentialsRequest(String giid, String dealer) {
        this.giid = giid;
        this.dealer = dealer;
    }

    @Override
    public String getBody() {
        try {
            // Produces {"dealer": value}; a null dealer gives an empty object {} because org.json
            // drops null values.
            return new JSONObject()
                    .put("dealer", dealer)
                    .toString();
        } catch (JSONException e) {
            // A JSONException leaves the body null.
            return null;
        }
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/xmpp/credentials", VapiModule.IPCAM).giid(giid);
    }

    @Override
    public TypeToken<IpCamCredentialsResponse> getResultType() {
        return TypeToken.get(IpCamCredentialsResponse.class);
    }
}
