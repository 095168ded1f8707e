/*
 * Locks one door lock device using a digital signature. The giid and device label go into the URL,
 * and the signature data form a flat JSON body. The JSON is rebuilt on every getBody call, and the
 * reply is mapped by Gson to a response holding the transaction ID.
 */
package com.jallatec.mymobile.android.utils.apiclient.request;

import com.google.gson.reflect.TypeToken;
import com.jallatec.cysatro.owa.android.utils.ExceptionHandling;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonPutRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;

import org.json.JSONException;
import org.json.JSONObject;

public class PutDoorLockRequestSigned extends ApiJsonPutRequest<PutDoorLockRequestSigned.PutDoorLockRequestSignedResponse> {

    /**
     * Protected, so subclasses can read the giid and device label used in the URL.
     */
    protected final String giid;
    protected final String deviceLabel;
    private final String timestamp;
    private final String deviceId;
    private final String signature;

    public PutDoorLockRequestSigned(String giid, String deviceLabel, String timestamp, String deviceId, String signature) {
        this.giid = giid;
        this.timestamp = timestamp;
        this.deviceId = deviceId;
        this.signature = signature;
        this.deviceLabel = deviceLabel;
    }

    @Override
    public String getBody() {
        // The body has the form {"timestamp":t,"deviceIdentifier":d,"signature":g}; unlike the
        // signed arm-state body it has no state field, because the lock path names the action.
        String body = null;
        try {
            JSONObject jsonBody = new JSONObject()
                    .put("timestamp", timestamp)
                    .put("deviceIdentifier", deviceId)
                    .put("signature", signature);
            body = jsonBody.toString();
        } catch (JSONException e) {
            // Errors while building the body are handed to tryIgnore, and null is returned as the
            // body.
            ExceptionHandling.tryIgnore(e);
        }
        return body;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/device/{deviceLabel}/lock/digitalsignature").giid(giid).deviceLabel(deviceLabel);
    }

    @Override
    public TypeToken<PutDoorLockRequestSignedResponse> getResultType() {
        return TypeToken.get(PutDoorLockRequestSignedResponse.class);
    }

    public static class PutDoorLockRequestSignedResponse {
        public String transactionId;
    }
}
