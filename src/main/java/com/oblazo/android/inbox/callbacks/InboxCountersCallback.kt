/*
 * Turns a counters response into an InboxCounters for the subclass and passes failures on to
 * onError.
 */
package com.oblazo.android.inbox.callbacks

import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.inbox.models.InboxCounters
import org.json.JSONObject

abstract class InboxCountersCallback : BaseCallback() {

    abstract fun onSuccess(counters: InboxCounters)
    abstract fun onError(error: ErrorModel?)

    override fun onSuccess(json: JSONObject?) {
        // A null response becomes an empty object, so every state counts 0.
        onSuccess(InboxCounters(json ?: JSONObject()))
    }

    override fun onFail(model: ErrorModel?) {
        onError(model)
    }
}
