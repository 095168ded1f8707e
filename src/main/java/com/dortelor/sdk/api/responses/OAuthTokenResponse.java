/*
 * Maps four OAuth fields, grant_type, token_type, code and refresh_token, to and from JSON.
 */
package com.dortelor.sdk.api.responses;

import com.dortelor.sdk.util.JsonDeserializable;
import com.dortelor.sdk.util.JsonSerializable;

import org.json.JSONObject;

public class OAuthTokenResponse implements JsonSerializable, JsonDeserializable {

    public String grantType;
    public String tokenType;
    public String code;
    public String refreshToken;

    @Override
    public String toJson() throws org.json.JSONException {
        JSONObject jsonObj = new JSONObject();
        // put with a null value removes the key, so unset fields are missing from the output
        // rather than null.
        jsonObj.put("grant_type", grantType);
        jsonObj.put("token_type", tokenType);
        jsonObj.put("code", code);
        jsonObj.put("refresh_token", refreshToken);

        return jsonObj.toString();
    }

    @Override
    public void fromJson(String json) throws org.json.JSONException {
        JSONObject jsonObj = new JSONObject(json);
        // Every key is required: if one is missing getString throws, and the fields assigned
        // before it keep their new values.
        grantType = jsonObj.getString("grant_type");
        tokenType = jsonObj.getString("token_type");
        code = jsonObj.getString("code");
        refreshToken = jsonObj.getString("refresh_token");
    }
}
