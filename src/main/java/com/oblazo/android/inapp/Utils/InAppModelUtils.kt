package com.oblazo.android.inapp.Utils

import android.content.Context
import org.json.JSONObject

class InAppModelUtils {
    companion object {
        /**
         * Converts the given object 'model' to a JSONObject
         *
         * @param model Object to be converted.
         * @return The object converted, else null.
         */
        @JvmStatic
        fun convertToJsonObject(model: Any): JSONObject? {
            // A String is parsed, and invalid JSON throws JSONException instead of returning null.
            // An existing JSONObject is returned as the same instance.
            return when (model) {
                is String -> {
                    JSONObject(model)
                }
                is JSONObject -> {
                    model
                }
                else -> null
            }
        }

        /**
         * Method to get id's of the inApps to ignore
         *
         * @param context Context.
         * @return Arraylist of Ids
         */
        @JvmStatic
        fun getInAppIdFromArraylistOfInApp(context: Context, schemaCode: String): ArrayList<String> {
            var alIdInApp = arrayListOf<String>()
            val alInAppDB = InAppFilterUtils.getAllInAppToIgnore(context, schemaCode)
            if (alInAppDB.isNotEmpty()) {
                for (i in alInAppDB) {
                    // An inAppId of 0 is left out, so the result may be shorter than the stored
                    // list. Ids are returned as decimal strings.
                    if (i.inAppId != 0) {
                        alIdInApp.add(i.inAppId.toString())
                    }
                }
            }
            return alIdInApp
        }
    }
}
