/*
 * Builds a JSON header string with fixed appVersion and origin values, using a new Gson instance
 * on each call, for example {"appVersion":"10.163.1","origin":"native"}.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.util

import com.google.gson.Gson
import com.google.gson.JsonObject

class ApolloUtils {
    companion object {

        fun createHeaderApp(): String {
            val jsonObject = JsonObject()
            jsonObject.addProperty(
                "appVersion",
                "10.163.1"
            )
            jsonObject.addProperty(
                "origin",
                "native"
            )
            return Gson().toJson(jsonObject)
        }
    }
}
