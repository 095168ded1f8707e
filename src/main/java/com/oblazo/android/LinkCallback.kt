package com.oblazo.android

import android.content.Context
import com.oblazo.android.commons.models.Channel
import com.oblazo.android.commons.utils.ErrorUtils
import com.oblazo.android.customer.CustomerOblazo
import com.oblazo.android.customer.callbacks.CustomerCallback
import com.oblazo.android.push.callbacks.DeviceCallback
import com.oblazo.android.push.models.Device

/**
 * Once the device is logged in under the customer's id, links the customer on the channel.
 */
internal class LinkCallback(
    private val context: Context,
    private val channel: Channel,
    private val callback: CustomerCallback?
) : DeviceCallback {
    override fun onSuccess(device: Device) = CustomerOblazo.link(context, channel, callback)

    override fun onError(errorId: Int, errorMessage: String?, descriptionMessage: String?) {
        callback?.onFail(ErrorUtils.showError(errorId, descriptionMessage ?: errorMessage))
    }
}

/**
 * Once the device is logged out, unlinks the customer from the channel.
 */
internal class UnlinkCallback(
    private val context: Context,
    private val channel: Channel,
    private val callback: CustomerCallback?
) : DeviceCallback {
    override fun onSuccess(device: Device) = CustomerOblazo.unlink(context, channel, callback)

    override fun onError(errorId: Int, errorMessage: String?, descriptionMessage: String?) {
        callback?.onFail(ErrorUtils.showError(errorId, descriptionMessage ?: errorMessage))
    }
}
