/*
 * Changes an installation's arm state using a digital signature instead of a code. The constructor
 * only stores the values, and getBody assembles the JSON again on each call. The reply is decoded
 * with Gson into a response holding the transaction ID.
 */
package com.jallatec.mymobile.android.utils.apiclient.request;

import com.google.gson.reflect.TypeToken;
import com.jallatec.cysatro.owa.android.utils.ExceptionHandling;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonPutRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;

import org.json.JSONException;
import org.json.JSONObject;

public class PutArmStateRequestSigned extends ApiJsonPutRequest<PutArmStateRequestSigned.PutArmStateRequestSignedResponse> {

    private final String giid;
    private final String state;
    private final String timestamp;
    private final String deviceId;
    private final String signature;

    public PutArmStateRequestSigned(String giid, String state, String timestamp, String deviceId, String signature) {
        this.giid = giid;
        this.state = state;
        this.timestamp = timestamp;
        this.deviceId = deviceId;
        this.signature = signature;
    }

    @Override
    public String getBody() {
        // The result has the form
        // {"state":s,"signatureAuthentication":{"timestamp":t,"deviceIdentifier":d,"signature":g}};
        // a null field is left out of the JSON, because JSONObject.put with a null value removes
        // the key.
        String body = null;
        try {
            JSONObject jsonBody = new JSONObject()
                    .put("state", state)
                    .put("signatureAuthentication", new JSONObject()
                            .put("timestamp", timestamp)
                            .put("deviceIdentifier", deviceId)
                            .put("signature", signature));
            body = jsonBody.toString();
        } catch (JSONException e) {
            // On a JSONException the error goes to tryIgnore, and the method returns null instead
            // of throwing.
            ExceptionHandling.tryIgnore(e);
        }
        return body;
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/armstate/digitalsignature").giid(giid);
    }

    @Override
    public TypeToken<PutArmStateRequestSignedResponse> getResultType() {
        return TypeToken.get(PutArmStateRequestSignedResponse.class);
    }

    public static class PutArmStateRequestSignedResponse {
        public String transactionId;
    }
}
