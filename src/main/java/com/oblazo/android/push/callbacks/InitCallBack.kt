package com.oblazo.android.push.callbacks

import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.push.models.Device
import com.oblazo.android.push.models.Permission

/**
 * Told when the SDK has its device registered, or why it has not.
 */
interface InitCallBack {
    fun onOblazoInitialized(permission: Permission, device: Device)

    fun onErrorInitialized(error: ErrorModel)
}
