/*
 * Carries an authentication code to and from JSON under the authentication_code key.
 */
package com.dortelor.sdk.api.responses;

import com.dortelor.sdk.util.JsonDeserializable;
import com.dortelor.sdk.util.JsonSerializable;

import org.json.JSONObject;

public class AuthenticationCodePayload implements JsonSerializable, JsonDeserializable {

    public String authenticationCode;

    public AuthenticationCodePayload(String authenticationCode) {
        this.authenticationCode = authenticationCode;
    }

    @Override
    public String toJson() throws org.json.JSONException {
        JSONObject jsonObject = new JSONObject();
        // JSONObject.put with a null value removes the key, so a null code serializes as {}.
        jsonObject.put("authentication_code", authenticationCode);
        return jsonObject.toString();
    }

    @Override
    public void fromJson(String json) throws org.json.JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // getString throws JSONException when the key is missing, so a response without it fails
        // to parse.
        authenticationCode = jsonObject.getString("authentication_code");
    }
}
