/*
 * Serializes a username and password into a JSON object.
 */
package com.dortelor.sdk.api.requests;

import com.dortelor.sdk.util.JsonSerializable;

import org.json.JSONObject;

public class CredentialsRequest implements JsonSerializable {

    public String username;
    public String password;

    @Override
    public String toJson() throws org.json.JSONException {
        JSONObject jsonObject = new JSONObject();
        // putOpt leaves out a null field instead of writing a JSON null.
        jsonObject.putOpt("username", username);
        jsonObject.putOpt("password", password);
        return jsonObject.toString();
    }

}
