/*
 * Holds a list of audience names and the date of their last update. It is parsed from JSON and
 * written back in the same shape by toJson, which toString also returns.
 */
package com.oblazo.android.inapp.models

import org.json.JSONArray
import org.json.JSONObject

/**
 * Audience model
 * */
internal class InAppAudience(json: JSONObject?) {
    /**
     * Log Tag constant
     * */
    private val TAG = "[IND]InAppAudience"

    /**
     * Date of the last audience update
     * */
    var lastUpdate: String? = null

    /**
     * Empty property audiences
     * */
    var audiences: ArrayList<String>? = null

    /**
     * Get Audience by json string
     * */
    constructor(jsonString:String): this(JSONObject(jsonString))

    /**
     * Generate audiences model
     * */
    init {
        if (json != null) {
            if (json.has(JSON_AUDIENCES)) {
                // If the audiences key exists but is not an array, the list is empty rather than
                // null. If the key is absent the list stays null and toJson omits it.
                audiences = ArrayList()
                if (json.get(JSON_AUDIENCES) is JSONArray) {
                    val auds = json.getJSONArray(JSON_AUDIENCES)
                    for (i in (0 until auds.length())) {
                        // Each element is stored as its string form, so a number 5 becomes "5" and
                        // is written back as a string.
                        audiences?.add(auds.get(i).toString())
                    }
                }
            }
            if (json.has(JSON_LAST_UPDATE)) {
                lastUpdate = json.getString(JSON_LAST_UPDATE)
            }
        }
    }

    /**
     * Get Audience in JSON format
     * */
    fun toJson(): JSONObject {
        val json = JSONObject()
        if (audiences != null) {
            val aud = JSONArray()
            audiences?.forEach {
                aud.put(it)
            }
            json.put(JSON_AUDIENCES, aud)
        }

        if (lastUpdate != null) {
            json.put(JSON_LAST_UPDATE, lastUpdate)
        }

        return json
    }

    override fun toString(): String {
        return this.toJson().toString()
    }

    companion object {
        /**
         * Constants json
         * */
        const val JSON_AUDIENCES = "audiences"
        const val JSON_LAST_UPDATE = "lastUpdate"
    }
}
