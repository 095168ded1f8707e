package com.oblazo.android.inapp.callbacks

import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.inapp.models.InAppTopic
import org.json.JSONObject

/**
 * Told one page of the in-app topics the console offers, read from the answer's data array.
 */
abstract class InAppTopicListFromConsoleCallback : BaseCallback() {
    abstract fun onSuccess(topics: ArrayList<InAppTopic>)

    override fun onSuccess(json: JSONObject?) {
        val list = json?.optJSONArray("data") ?: json?.optJSONArray("topics")
        onSuccess(ArrayList((0 until (list?.length() ?: 0)).map { InAppTopic(list!!.getJSONObject(it)) }))
    }
}
