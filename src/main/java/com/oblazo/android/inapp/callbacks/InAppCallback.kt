/*
 * Adapts the untyped BaseCallback to an InApp result by building InApp from the answer's JSON
 * text. Failures and errors are only logged as warnings unless a subclass overrides them.
 */
package com.oblazo.android.inapp.callbacks

import android.content.Context
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.commons.utils.Log
import com.oblazo.android.inapp.models.InApp
import org.json.JSONObject

/**
 * Told the in-app a campaign code names, read from the backend's answer.
 */
abstract class InAppCallback(val context: Context?) : BaseCallback() {
    abstract fun onSuccess(inApp: InApp)

    override fun onSuccess(json: JSONObject?) {
        // A null answer becomes an InApp built from "{}".
        onSuccess(InApp((json ?: JSONObject()).toString()))
    }

    override fun onFail(errorModel: ErrorModel) {
        Log("[IND]InAppCallback", context).w(errorModel.errorMessage.errorMessage).writeLog()
    }

    override fun onError(errorCode: Int, message: String?, details: String?) {
        Log("[IND]InAppCallback", context).w("$errorCode $message $details").writeLog()
    }
}
