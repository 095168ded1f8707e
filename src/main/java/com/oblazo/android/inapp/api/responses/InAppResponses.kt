/*
 * Response handlers for the in-app backend. InAppResponse lets BaseResponse read the answer, then
 * routes by status: 200..299 goes to onData, and any other status goes to the callback's onFail.
 * Subclasses override onData to turn the data into a model. The application and audience handlers
 * pass null to the base and hold their own typed callback, so they also override processData to
 * report failures to it.
 */
package com.oblazo.android.inapp.api.responses

import android.content.Context
import com.oblazo.android.commons.api.responses.BaseResponse
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.commons.utils.ErrorUtils
import com.oblazo.android.inapp.callbacks.InAppApplicationCallback
import com.oblazo.android.inapp.callbacks.InAppAudienceCallback
import com.oblazo.android.inapp.models.InAppApplication
import com.oblazo.android.inapp.models.InAppAudience
import org.json.JSONObject

/**
 * Hands a 2xx answer's data to the callback and reports any other status as a failure.
 */
open class InAppResponse(context: Context, callback: BaseCallback?) : BaseResponse(context, callback) {
    override fun processData(statusCodeResponse: Int, responseMessage: String?, jsonObject: JSONObject?) {
        // Runs first so that statusCode, message and data are set before they are read below.
        super.processData(statusCodeResponse, responseMessage, jsonObject)
        // Example: 204 goes to onData, while 301 or 404 goes to onFail.
        if (statusCode in 200..299) onData(data) else callback?.onFail(ErrorUtils.showError(statusCode, message))
    }

    protected open fun onData(data: JSONObject) {
        callback?.onSuccess(data)
    }
}

/** Keeps the in-app device id the backend gives. */
class InAppDeviceResponse(context: Context, callback: BaseCallback?) : InAppResponse(context, callback) {
    override fun onData(data: JSONObject) {
        // A missing deviceId key leaves the stored id unchanged. The callback is told in either
        // case.
        data.optString("deviceId", null)?.let { CorePreferenceUtils.setInAppDeviceId(context, it) }
        super.onData(data)
    }
}

/** Reads the application's in-app settings, fresh from the backend. */
internal class InAppApplicationResponse(context: Context, private val appCallback: InAppApplicationCallback?) :
    InAppResponse(context, null) {
    override fun onData(data: JSONObject) {
        // Does not call super, so the base callback, which is null here, is not used.
        appCallback?.onSuccess(InAppApplication(context, data, false))
    }

    override fun processData(statusCodeResponse: Int, responseMessage: String?, jsonObject: JSONObject?) {
        super.processData(statusCodeResponse, responseMessage, jsonObject)
        // The base's own onFail goes to a null callback, so this line is the only failure report.
        if (statusCode !in 200..299) appCallback?.onFail(ErrorUtils.showError(statusCode, message))
    }
}

/** Reads the audiences this device belongs to. */
internal class InAppAudienceResponse(context: Context, private val audienceCallback: InAppAudienceCallback?) :
    InAppResponse(context, null) {
    /**
     * Does not call super. The model goes only to the typed callback.
     */
    override fun onData(data: JSONObject) {
        audienceCallback?.onSuccess(InAppAudience(data))
    }

    override fun processData(statusCodeResponse: Int, responseMessage: String?, jsonObject: JSONObject?) {
        super.processData(statusCodeResponse, responseMessage, jsonObject)
        // The base's own onFail goes to a null callback, so this line is the only failure report.
        if (statusCode !in 200..299) audienceCallback?.onFail(ErrorUtils.showError(statusCode, message))
    }
}
