/*
 * Callback for the device's subscribed topics. Subclasses must handle success and onFail, while
 * onError by default only logs the error's message as a warning.
 */
package com.oblazo.android.inapp.callbacks

import android.content.Context
import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.commons.utils.Log
import com.oblazo.android.inapp.models.InAppErrorModel
import com.oblazo.android.inapp.models.InAppTopic

/**
 * Told the in-app topics this device is subscribed to.
 */
abstract class InAppTopicListCallback(val context: Context) {
    abstract fun onSuccess(listInAppTopic: ArrayList<InAppTopic>?)

    open fun onError(error: InAppErrorModel) {
        Log("[IND]InAppTopicListCallback", context).w(error.errorMessage.errorMessage).writeLog()
    }

    abstract fun onFail(error: ErrorModel?)
}
