package com.oblazo.android.inapp.models

import org.json.JSONObject

/**
 * One input of an in-app form: the key its value is sent under, its kind, and whether it must be
 * filled.
 */
data class InAppFormInput(val id: String?, val type: InAppFormType?, val required: Boolean) {
    constructor(json: JSONObject) : this(
        json.optString("id", null),
        InAppFormType.fromName(json.optString("type", null)),
        json.optBoolean("required", false)
    )
}
