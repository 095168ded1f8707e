package com.oblazo.android

import android.content.Context
import com.oblazo.android.commons.utils.CorePreferenceUtils
import com.oblazo.android.push.callbacks.DeviceCallback
import com.oblazo.android.push.models.Device

/**
 * Keeps the external code the backend holds for this device before the caller is told.
 */
internal class DeviceGetCallback(private val context: Context, private val callback: DeviceCallback?) : DeviceCallback {
    override fun onSuccess(device: Device) {
        device.externalCode?.let { CorePreferenceUtils.setExternalId(context, it) }
        callback?.onSuccess(device)
    }

    override fun onError(errorId: Int, errorMessage: String?, descriptionMessage: String?) {
        callback?.onError(errorId, errorMessage, descriptionMessage)
    }
}
