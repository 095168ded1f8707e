/*
 * Parses an authorization_code string from a JSON response; toString prints it for logging or
 * debugging.
 */
package com.dortelor.sdk.api.responses;

import com.dortelor.sdk.util.JsonDeserializable;

import org.json.JSONObject;

public class AuthorizationCodeResponse implements JsonDeserializable {

    public String authorizationCode;

    @Override
    public void fromJson(String json) throws org.json.JSONException {
        JSONObject jsonObject = new JSONObject(json);
        // A missing key throws JSONException instead of leaving the field null.
        authorizationCode = jsonObject.getString("authorization_code");
    }

    @Override
    public String toString() {
        return "AuthorizationCodeResponse{" +
                "authorizationCode='" + authorizationCode + '\'' +
                '}';
    }

}
