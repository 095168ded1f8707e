/*
 * Turns the shared success and failure callback into live activity terms: a success hands over an
 * LADevice, and a failure is split into error id, message and description.
 */
package com.oblazo.android.liveactivity.callbacks

import android.content.Context
import com.oblazo.android.commons.callbacks.BaseCallback
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.liveactivity.models.LADevice
import org.json.JSONObject

/**
 * Receives the device after the live activity service accepted it.
 */
abstract class LADeviceCallback(private val context: Context) : BaseCallback() {
    abstract fun onSuccess(device: LADevice)

    abstract fun onError(errorId: Int?, errorMessage: String?, descriptionMessage: String?)

    override fun onSuccess(json: JSONObject?) {
        // The response JSON is ignored, and the device's fields are read from the stored settings
        // at this moment.
        onSuccess(LADevice(context))
    }

    override fun onFail(errorModel: ErrorModel) {
        onError(errorModel.errorCode.errorId, errorModel.errorMessage.errorMessage, errorModel.descriptionMessage)
    }
}
