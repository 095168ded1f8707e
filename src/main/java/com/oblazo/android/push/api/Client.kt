/*
 * Resolves the push backend's base address and sends the network event; the answer is handled the
 * same way as in OblazoPush, with a 2xx status going to onSuccess and any other status to onFail.
 */
package com.oblazo.android.push.api

import android.content.Context
import com.oblazo.android.commons.api.BaseClient
import com.oblazo.android.commons.api.responses.BaseResponse
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.push.api.requests.EventRequest

/**
 * The push backend's endpoints.
 */
class Client : BaseClient() {
    companion object {
        /**
         * The stored API URL when there is one, else the built-in v2 address, without a trailing
         * slash.
         */
        @JvmStatic
        fun getApiURL(context: Context): String =
            (CorePreferenceUtils.getApiURL(context) ?: "https://device-api.sdk.example/v2").removeSuffix("/").replace("v1", "v2")

        /**
         * Reports a change of the Wi-Fi network.
         */
        @JvmStatic
        fun postSendNetworkEvent(event: EventRequest, callback: BaseCallback?) {
            // The event's context supplies both the stored address and the response's context, so
            // the caller only builds the EventRequest.
            post(
                getApiURL(event.context) + "/event/network",
                event.postNetworkEventRequest(),
                object : BaseResponse(event.context, callback) {
                    override fun processData(statusCodeResponse: Int, responseMessage: String?, jsonObject: org.json.JSONObject?) {
                        // super runs first so that statusCode, data and message hold this reply.
                        super.processData(statusCodeResponse, responseMessage, jsonObject)
                        callback?.let {
                            if (statusCode in 200..299) it.onSuccess(data)
                            else it.onFail(com.oblazo.android.commons.utils.ErrorUtils.showError(statusCode, message))
                        }
                    }
                }
            )
        }
    }
}
