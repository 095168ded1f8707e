package com.oblazo.android.inapp.callbacks

import com.oblazo.android.inapp.models.InAppErrorModel
import com.oblazo.android.inapp.models.InAppTopic

/**
 * Told the in-app topics after a subscribe or unsubscribe: their codes joined by commas, then the
 * topics themselves.
 */
abstract class InAppTopicCallback {
    abstract fun onSuccess(topicCodes: String)

    abstract fun onSuccess(listInAppTopic: ArrayList<InAppTopic>)

    abstract fun onError(error: InAppErrorModel)
}
