package com.oblazo.android.inapp.callbacks

import com.oblazo.android.inapp.models.InApp
import com.oblazo.android.inapp.models.InAppErrorModel

/**
 * The outcome of looking a message up on the device: found and showable, not stored, or stored
 * but held back by one of its limits.
 */
abstract class GetInAppCallback {
    abstract fun didFound(inApp: InApp)

    abstract fun notFound()

    abstract fun didShowManyTimes(inApp: InApp, errorModel: InAppErrorModel)

    abstract fun didExpired(inApp: InApp, errorModel: InAppErrorModel)

    abstract fun didDismissForever(inApp: InApp, errorModel: InAppErrorModel)

    abstract fun didClickOut(inApp: InApp, errorModel: InAppErrorModel)
}
