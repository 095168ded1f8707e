package com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo

import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import com.oblazo.android.push.callbacks.DeviceCallback
import com.oblazo.android.push.models.Device

/**
 * The SDK's answer to the device enable [OblazoManager] asked for on [activity]'s return: enabled
 * or not, that enable is over and the next return may ask again.
 */
class OblazoEnableDeviceListener(
    activity: MainOwaActivity,
    private val manager: OblazoManager,
) : DeviceCallback {

    override fun onSuccess(device: Device) {
        manager.enableInProgress.set(false)
    }

    override fun onError(errorId: Int, errorMessage: String?, descriptionMessage: String?) {
        manager.enableInProgress.set(false)
    }
}
