package com.oblazo.android.inapp.models

import org.json.JSONObject

/**
 * The form of an in-app message as its web content submits it: the inputs under "inputs".
 */
class InAppForm(json: JSONObject) {
    val inAppInputs: ArrayList<InAppFormInput>? = json.optJSONArray("inputs")?.let { inputs ->
        ArrayList((0 until inputs.length()).mapNotNull { inputs.optJSONObject(it)?.let { input -> InAppFormInput(input) } })
    }
}
