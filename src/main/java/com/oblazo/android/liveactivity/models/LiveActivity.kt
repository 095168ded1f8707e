/*
 * Holds one live activity record and converts it to and from a JSON object whose keys are the
 * companion constants. Parsing copies only the keys that are present, so an absent key leaves its
 * field null. toJson writes only the non-null fields, so a parsed object serializes back to the
 * same set of keys, and toString returns that JSON text.
 */
package com.oblazo.android.liveactivity.models

import org.json.JSONObject

/**
 * The no-argument constructor leaves every field null; both secondary constructors delegate to it
 * before filling any field.
 */
class LiveActivity() {

    var liveActivityId: String? = null
    var createdAt: String? = null
    var updatedAt: String? = null
    var applicationId: Int? = null
    var liveActivityExternalId: String? = null
    var status: String? = null
    var androidTopicId: String? = null

    /**
     * A null object yields an all-null instance. getString and getInt throw JSONException when a
     * present value cannot be read as the requested type, so one bad field aborts the whole
     * construction.
     */
    constructor(jsonObject: JSONObject?) : this() {
        if (jsonObject != null) {
            if (jsonObject.has(JSON_LA_ID)) {
                this.liveActivityId = jsonObject.getString(JSON_LA_ID)
            }
            if (jsonObject.has(JSON_CREATED_AT)) {
                this.createdAt = jsonObject.getString(JSON_CREATED_AT)
            }
            if (jsonObject.has(JSON_UPDATED_AT)) {
                this.updatedAt = jsonObject.getString(JSON_UPDATED_AT)
            }
            if (jsonObject.has(JSON_APPLICATION_ID)) {
                this.applicationId = jsonObject.getInt(JSON_APPLICATION_ID)
            }
            if (jsonObject.has(JSON_LIVE_ACTIVITY_EXTERNAL_ID)) {
                this.liveActivityExternalId = jsonObject.getString(JSON_LIVE_ACTIVITY_EXTERNAL_ID)
            }
            if (jsonObject.has(JSON_STATUS)) {
                this.status = jsonObject.getString(JSON_STATUS)
            }
            if (jsonObject.has(JSON_ANDROID_TOPIC_ID)) {
                this.androidTopicId = jsonObject.getString(JSON_ANDROID_TOPIC_ID)
            }
        }
    }

    /**
     * The text is parsed before any field is set, so malformed JSON throws JSONException and no
     * instance is returned; a null string behaves like a null object.
     */
    constructor(jsonStr: String?) : this(if (jsonStr != null) JSONObject(jsonStr) else null)

    /**
     * Each null field is skipped rather than written, so a freshly constructed instance gives {}.
     */
    fun toJson(): JSONObject {
        val json = JSONObject()
        if (liveActivityId != null) {
            json.put(JSON_LA_ID, liveActivityId)
        }
        if (createdAt != null) {
            json.put(JSON_CREATED_AT, createdAt)
        }
        if (updatedAt != null) {
            json.put(JSON_UPDATED_AT, updatedAt)
        }
        if (applicationId != null) {
            json.put(JSON_APPLICATION_ID, applicationId)
        }
        if (liveActivityExternalId != null) {
            json.put(JSON_LIVE_ACTIVITY_EXTERNAL_ID, liveActivityExternalId)
        }
        if (status != null) {
            json.put(JSON_STATUS, status)
        }
        if (androidTopicId != null) {
            json.put(JSON_ANDROID_TOPIC_ID, androidTopicId)
        }
        return json
    }

    override fun toString(): String {
        return toJson().toString()
    }

    companion object {
        /**
         * The identifier is read and written under the plain key "id", not a key named after the
         * field.
         */
        const val JSON_LA_ID = "id"
        const val JSON_CREATED_AT = "createdAt"
        const val JSON_UPDATED_AT = "updatedAt"
        const val JSON_APPLICATION_ID = "applicationId"
        const val JSON_LIVE_ACTIVITY_EXTERNAL_ID = "liveActivityExternalId"
        const val JSON_STATUS = "status"
        const val JSON_ANDROID_TOPIC_ID = "androidTopicId"
    }
}
