package com.oblazo.android.inbox.api.responses

import android.content.Context
import com.oblazo.android.commons.api.responses.BaseResponse
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.utils.ErrorUtils
import org.json.JSONObject

/**
 * Hands a 2xx answer's data to the callback and reports any other status as a failure.
 */
class InboxResponse(context: Context, callback: BaseCallback?) : BaseResponse(context, callback) {

    override fun processData(code: Int, error: String?, data: JSONObject?) {
        super.processData(code, error, data)
        this.callback?.let { callback ->
            if (statusCode in 200..299) {
                callback.onSuccess(this.data)
            } else {
                callback.onFail(ErrorUtils.showError(statusCode, message))
            }
        }
    }
}
