/*
 * Carries a single request id, written and read under the request_id key.
 */
package com.dortelor.sdk.api.responses;

import com.dortelor.sdk.util.JsonDeserializable;
import com.dortelor.sdk.util.JsonSerializable;

import org.json.JSONObject;

public class RequestIdPayload implements JsonSerializable, JsonDeserializable {

    public String requestId;

    public RequestIdPayload(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public void fromJson(String json) throws org.json.JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // getString throws when request_id is missing, and the existing value is left unchanged.
        requestId = jsonObject.getString("request_id");
    }

    @Override
    public String toJson() throws org.json.JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null requestId makes put remove the key, so the output is {}.
        jsonObject.put("request_id", requestId);
        return jsonObject.toString();
    }
}
