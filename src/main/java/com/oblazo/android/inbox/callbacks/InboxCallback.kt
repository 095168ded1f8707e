package com.oblazo.android.inbox.callbacks

import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.inbox.models.InboxNotification
import org.json.JSONObject

/**
 * Receives the messages of one inbox page, in the backend's order.
 */
abstract class InboxCallback : BaseCallback() {

    abstract fun onSuccess(messages: ArrayList<InboxNotification>)
    abstract fun onError(error: ErrorModel?)

    /**
     * The list comes as the array under "data" of the response envelope.
     */
    override fun onSuccess(json: JSONObject?) {
        val messages = ArrayList<InboxNotification>()
        json?.optJSONArray("data")?.let { array ->
            for (i in 0 until array.length()) {
                array.optJSONObject(i)?.let { messages.add(InboxNotification(it)) }
            }
        }
        onSuccess(messages)
    }

    override fun onFail(model: ErrorModel?) {
        onError(model)
    }
}
