/*
 * Registers a new camera on an installation by POSTing its hardware details as JSON to the
 * installation's camera collection in the IPCAM module. The constructor only stores values.
 * getBody turns all of them except giid into the JSON body, and getResourceUrl places giid in the
 * path.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.ipcam.allxn;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonPostRequest;
import com.jallatec.mymobile.android.utils.apiclient.EmptyResponse;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.VapiModule;

import org.json.JSONException;
import org.json.JSONObject;

public class InstallIpCamRequestAllXn extends ApiJsonPostRequest<EmptyResponse> {

    /**
     * Used only in the URL path, never in the body.
     */
    private String giid;
    private String macAddress;
    private String model;
    private String firmwareVersion;
    private String area;
    private String dealer;
    private String serialNumber;
    private String cid;

    public InstallIpCamRequestAllXn(final String giid, final String macAddress, final String model, final String firmwareVersion, final String area,
                                    final String dealer, final String serialNumber, final String cid) {

        this.giid = giid;
        this.macAddress = macAddress;
        this.model = model;
        this.firmwareVersion = firmwareVersion;
        this.area = area;
        this.dealer = dealer;
        this.serialNumber = serialNumber;
        this.cid = cid;
    }

    @Override
    public String getBody() {
        try {
            // The body always has the same seven keys, but org.json's put removes a key whose
            // value is null, so a missing field is left out of the body rather than sent as null.
            return new JSONObject()
                    .put("macAddress", macAddress)
                    .put("model", model)
                    .put("firmwareVersion", firmwareVersion)
                    .put("area", area)
                    .put("dealer", dealer)
                    .put("serialNumber", serialNumber)
                    .put("cid", cid)
                    .toString();
        } catch (JSONException ignore) {
            // A JSONException here yields a null body instead of propagating.
            return null;
        }
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("allxn/installation/{giid}/camera", VapiModule.IPCAM).giid(giid);
    }

    @Override
    public TypeToken<EmptyResponse> getResultType() {
        return null;
    }
}
