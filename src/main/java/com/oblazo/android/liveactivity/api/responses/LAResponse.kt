package com.oblazo.android.liveactivity.api.responses

import android.content.Context
import com.oblazo.android.commons.api.responses.BaseResponse
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.utils.ErrorUtils
import org.json.JSONObject

/**
 * Routes a live-activity HTTP result to the callback, treating any status from 200 to 299 as
 * success.
 */
class LAResponse (context: Context, callback: BaseCallback?): BaseResponse(context, callback) {
    public override fun processData(status: Int, responseMessage: String?, json: JSONObject?) {
        // The base call runs first because it fills statusCode, data and message, which are read
        // below. For example, 204 succeeds and 300 fails.
        super.processData(status, responseMessage, json)
        if (statusCode in 200..299) {
            callback?.onSuccess(data)
        } else {
            // With a null callback, both branches do nothing.
            callback?.onFail(ErrorUtils.showError(statusCode, message))
        }
    }
}
