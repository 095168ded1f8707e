/*
 * Wraps one install id as a JSON object under the install_id key.
 */
package com.dortelor.sdk.api.requests;

import com.dortelor.sdk.util.JsonSerializable;

import org.json.JSONObject;

public class InstallIdRequest implements JsonSerializable {

    public String installId;

    public InstallIdRequest(String installId) {
        this.installId = installId;
    }

    @Override
    public String toJson() throws org.json.JSONException {
        JSONObject jsonObject = new JSONObject();
        // With a null id putOpt leaves the key out, and the result is the empty object {}.
        jsonObject.putOpt("install_id", installId);
        return jsonObject.toString();
    }

}
