/*
 * Changes attributes of one camera with a PUT. Callers construct it with giid and serial number,
 * set area, mediaVerified or both through chaining setters, and getBody then serializes only the
 * attributes that were set. The path names the camera, and no result type token is supplied.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.ipcam;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonPutRequest;
import com.jallatec.mymobile.android.utils.apiclient.EmptyResponse;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.VapiModule;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateIpCamRequest extends ApiJsonPutRequest<EmptyResponse> {

    private String area;

    private Boolean mediaVerified;

    private String giid;

    private String serialNumber;

    public UpdateIpCamRequest(String giid, String serialNumber) {
        this.giid = giid;
        this.serialNumber = serialNumber;
    }

    @Override
    public String getBody() {
        try {
            JSONObject bodyJson = new JSONObject();
            // Records whether area was written, so the mediaVerified branch can tell whether the
            // body would otherwise be empty.
            boolean areaPresent = false;
            if (area != null) {
                bodyJson.put("area", area);
                areaPresent = true;
            }
            // With neither attribute set, getBody throws IllegalArgumentException instead of
            // sending {}. For example, setArea("x") alone gives {"area":"x"}, and
            // setMediaVerified(true) alone gives {"mediaVerified":true}.
            if (mediaVerified != null) {
                bodyJson.put("mediaVerified", mediaVerified);
            } else if (!areaPresent) {
                throw new IllegalArgumentException(
                        "Can't run update request - no attributes changed");
            }
            return bodyJson.toString();
        } catch (JSONException e) {
            // A JSONException yields a null body.
            return null;
        }
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/camera/{serialNumber}", VapiModule.IPCAM)
                .giid(giid)
                .serialNumber(serialNumber);
    }

    @Override
    public TypeToken<EmptyResponse> getResultType() {
        return null;
    }

    /**
     * Returns this so calls chain, as in new UpdateIpCamRequest(g,
     * s).setArea(a).setMediaVerified(true). It must be called before getBody to take effect.
     */
    public UpdateIpCamRequest setArea(String area) {
        this.area = area;
        return this;
    }

    public UpdateIpCamRequest setMediaVerified(Boolean mediaVerified) {
        this.mediaVerified = mediaVerified;
        return this;
    }

}
