package com.oblazo.android.push.callbacks

import com.oblazo.android.commons.models.ErrorModel
import com.oblazo.android.push.models.Topic

/**
 * Told the device's topics after a list, subscribe or unsubscribe call, or why it failed.
 */
abstract class TopicsCallback {
    abstract fun onSuccess(topics: Array<Topic>?)

    abstract fun onFail(error: ErrorModel?)
}
