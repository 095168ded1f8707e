package com.oblazo.android.customer.api.responses

import android.content.Context
import com.oblazo.android.commons.api.responses.BaseResponse
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.utils.ErrorUtils
import org.json.JSONObject

/**
 * Class to operate with responses to customer endpoint calls
 * @param context Context of the application
 * @param callback Callback notified with the data if the request was successful or with an error otherwise
 */
class CustomerResponse(context: Context, callback: BaseCallback?) : BaseResponse(context, callback) {

    /**
     * Method to process the customer response and notify the callback
     * @param code Response code of the request
     * @param error Message of the response
     * @param data Data of the response
     */
    override fun processData(code: Int, error: String?, data: JSONObject?) {
        // super.processData must run first: it fills statusCode, message and this.data, which the
        // branch below reads instead of the raw arguments.
        super.processData(code, error, data)
        // With no callback the response is still processed but nobody is notified; any status
        // outside 200..299 is reported as a failure.
        this.callback?.let { callback ->
            if (statusCode in 200..299) {
                callback.onSuccess(this.data)
            } else {
                callback.onFail(ErrorUtils.showError(statusCode, message))
            }
        }
    }
}
