/*
 * Reads an optional signed_url string from a JSON response.
 */
package com.dortelor.sdk.api.requests;

import androidx.annotation.Nullable;

import com.dortelor.sdk.util.JsonDeserializable;

import org.json.JSONObject;

public class SignedUrlResponse implements JsonDeserializable {
    @Nullable
    private String signedUrl;

    @Nullable
    public String getSignedUrl() {
        return signedUrl;
    }

    @Override
    public void fromJson(String json) throws org.json.JSONException {
        JSONObject obj = new JSONObject(json);
        // When the key is absent the field stays null, and getSignedUrl returns null for it.
        if (obj.has("signed_url")) {
            this.signedUrl = obj.getString("signed_url");
        }
    }
}
