/*
 * Serializes app credentials into a JSON object with auth_method, app_id and secret keys.
 */
package com.dortelor.sdk.api.requests;

import com.dortelor.sdk.util.JsonSerializable;

import org.json.JSONObject;

public class AppAuthRequest implements JsonSerializable {

    public String authMethod;
    public String appId;
    public String secret;

    @Override
    public String toJson() throws org.json.JSONException {
        JSONObject jsonObject = new JSONObject();
        // putOpt skips null values, so unset fields are left out rather than written as null.
        jsonObject.putOpt("auth_method", authMethod);
        jsonObject.putOpt("app_id", appId);
        jsonObject.putOpt("secret", secret);
        return jsonObject.toString();
    }

}
