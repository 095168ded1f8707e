/*
 * Returns the string that InApp.getPropertiesFromJson gives for an in-app JSON object, or null
 * when the object is null.
 */
package com.oblazo.android.inapp.Utils;

import com.oblazo.android.inapp.models.InApp;

import org.json.JSONObject;

public class InAppUtilContentURL {

    public static String getContentURLFromJson(JSONObject inAppJson) {
        if (inAppJson != null) {
            String contentURL = InApp.getPropertiesFromJson(inAppJson);
            return contentURL;
        }
        return null;
    }

}
