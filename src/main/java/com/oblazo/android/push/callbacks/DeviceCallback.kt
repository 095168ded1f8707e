/*
 * Receives a device call's Device, or its error id (0 when missing) and texts.
 */
package com.oblazo.android.push.callbacks

import com.oblazo.android.push.models.Device

interface DeviceCallback {
    fun onSuccess(device: Device)

    fun onError(errorId: Int, errorMessage: String?, descriptionMessage: String?)
}
