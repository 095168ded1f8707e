package com.oblazo.android.commons.models

import org.json.JSONException
import org.json.JSONObject

/**
 * Model for external app data
 * @param id identifier of the app
 * @param name name of the app
 * @param androidCode android code of the app
 */
class CoreExternalApp(var id: Int, var name: String?, var androidCode: String?) {

    /** Constants */
    private val JSON_ID: String = "id"
    private val JSON_NAME: String = "name"
    private val JSON_ANDROID_CODE: String = "androidCode"

    /**
     * Creation of the model from JSONObject
     * @param obj JSON object with external app data
     */
    constructor(obj: JSONObject?) : this(
        0,
        null,
        null
    ) {
        // A null obj leaves id 0 and null name and code.
        if (obj != null) {
            try {
                if (obj.has(JSON_ID)) {
                    // The id may arrive as a numeric string or as a number. A non-numeric string
                    // makes Integer.valueOf throw NumberFormatException, which this catch does not
                    // handle.
                    id = if (obj.get(JSON_ID) is String) Integer.valueOf(obj.getString(JSON_ID))
                    else obj.getInt(JSON_ID)
                }

                if (obj.has(JSON_NAME)) {
                    name = obj.getString(JSON_NAME)
                }

                if (obj.has(JSON_ANDROID_CODE)) {
                    androidCode = obj.getString(JSON_ANDROID_CODE)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

}
