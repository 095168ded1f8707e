/*
 * Triggers a smart button on an installation by POSTing a JSON body to the customer-application
 * execution endpoint, and the reply is parsed into an execution response. The run is authenticated
 * either by a code or by a timestamp, device identifier and signature. Each of these is set by its
 * own constructor, and getBody picks which of the two to send.
 */
package com.jallatec.mymobile.android.utils.apiclient.request.smartbutton;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.jallatec.mymobile.android.utils.apiclient.ApiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.ApiJsonPostRequest;
import com.jallatec.mymobile.android.utils.apiclient.VapiEndpoint;
import com.jallatec.mymobile.android.utils.apiclient.VapiModule;
import com.jallatec.mymobile.android.utils.apiclient.response.smartbutton.ExecuteSmartButtonResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class ExecuteSmartButtonRequest extends ApiJsonPostRequest<ExecuteSmartButtonResponse> {

    private String giid;
    private long smartButtonId;
    private String code;
    private String timestamp;
    private String deviceId;
    private String signature;

    public ExecuteSmartButtonRequest(final String giid, final long smartButtonId, final String code) {
        this.giid = giid;
        this.smartButtonId = smartButtonId;
        this.code = code;
    }

    public ExecuteSmartButtonRequest(final String giid, final long smartButtonId, final String timestamp, final String deviceId, final String signature) {
        this.giid = giid;
        this.smartButtonId = smartButtonId;
        this.timestamp = timestamp;
        this.deviceId = deviceId;
        this.signature = signature;
    }

    /**
     * The body can carry the code or the signature, so this request opts out of logging its body.
     */
    @Override
    public boolean allowLogRequestBody() {
        return false;
    }

    @Override
    public String getBody() {
        try {
            JSONObject body = new JSONObject()
                    .put("smartButtonId", String.valueOf(smartButtonId));
            // The code wins when it is non-empty. The signature block needs all three of
            // signature, timestamp and deviceId to be non-empty, and TextUtils treats null and ""
            // alike. If neither case holds, the body carries only smartButtonId.
            if (!TextUtils.isEmpty(code)) {
                body.put("code", code);
            } else if (!TextUtils.isEmpty(signature) && !TextUtils.isEmpty(timestamp) && !TextUtils.isEmpty(deviceId)) {
                JSONObject signatureAuthentication = new JSONObject()
                        .put("timestamp", timestamp)
                        .put("deviceIdentifier", deviceId)
                        .put("signature", signature);
                body.put("signatureAuthentication", signatureAuthentication);
            }
            return body.toString();
        } catch (JSONException ignored) {
            // A JSONException yields a null body instead of propagating.
            return null;
        }
    }

    @Override
    public ApiEndpoint getResourceUrl() {
        return new VapiEndpoint("installation/{giid}/smartbutton/execution", VapiModule.CUSTOMER_APPLICATION).giid(giid);
    }

    @Override
    public TypeToken<ExecuteSmartButtonResponse> getResultType() {
        return TypeToken.get(ExecuteSmartButtonResponse.class);
    }
}
