/*
 * Drops whatever JSON a successful status change returns and passes any failure's error model to
 * onError.
 */
package com.oblazo.android.inbox.callbacks

import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.models.ErrorModel
import org.json.JSONObject

/**
 * Told whether the backend accepted a message's new state.
 */
abstract class InboxStatusCallback : BaseCallback() {

    abstract fun onSuccess()
    abstract fun onError(error: ErrorModel?)

    /**
     * Null response data still counts as success.
     */
    override fun onSuccess(json: JSONObject?) {
        onSuccess()
    }

    override fun onFail(model: ErrorModel?) {
        onError(model)
    }
}
