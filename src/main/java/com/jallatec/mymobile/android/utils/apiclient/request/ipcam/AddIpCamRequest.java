/*
 * Builds a POST that registers an IP camera with an installation: the constructor stores six
 * strings, getBody serializes five of them into a JSON object, and giid is used only for the
 * endpoint path, never the body. getResultType tells the client to decode the reply as an
 * AddCameraResponse.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.ipcam;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonPostRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.VapiModule;
import com.jallatec.mymobile.android.utils.apiclient.response.ipcam.AddCameraResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class AddIpCamRequest extends ApiJsonPostRequest<AddCameraResponse> {

    /**
     * Goes into the {giid} placeholder of the path rather than into the JSON body.
     */
    private String giid;

    private String serialNumber;

    private String model;

    private String alias;

    private String cameraPassword;

    private String firmwareVersion;

    public AddIpCamRequest(String giid, String serialNumber, String model, String alias,
                           String cameraPassword, String firmwareVersion) {
        this.giid = giid;
        this.serialNumber = serialNumber;
        this.model = model;
        this.alias = alias;
        this.cameraPassword = cameraPassword;
        this.firmwareVersion = firmwareVersion;
    }

    @Override
    public String getBody() {
        try {
            // Keys mirror the field names. With org.json a null value removes the key, so a null
            // alias, for example, yields a body with no "alias" entry.
            return new JSONObject()
                    .put("serialNumber", serialNumber)
                    .put("model", model)
                    .put("alias", alias)
                    .put("cameraPassword", cameraPassword)
                    .put("firmwareVersion", firmwareVersion)
                    .toString();
        } catch (JSONException e) {
            // A JSONException makes the request body null instead of propagating.
            return null;
        }
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/camera", VapiModule.IPCAM).giid(giid);
    }

    @Override
    public TypeToken<AddCameraResponse> getResultType() {
        return TypeToken.get(AddCameraResponse.class);
    }

}
