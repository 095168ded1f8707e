/*
 * Maps GetInAppCallback outcomes onto the older listener's methods and drops inApp and errorModel.
 * notFound and didDismissForever reach no listener method. A null listener makes every outcome do
 * nothing.
 */
package com.oblazo.android.inapp.callbacks

import com.oblazo.android.inapp.models.InApp
import com.oblazo.android.inapp.models.InAppErrorModel

/**
 * Tells a deprecated InAppWasShownCallback what the in-app lookup found.
 */
class InAppWasShownListener(private val listener: InAppWasShownCallback?) : GetInAppCallback() {
    override fun didFound(inApp: InApp) {
        listener?.onSuccess()
    }

    override fun notFound() {}

    override fun didShowManyTimes(inApp: InApp, errorModel: InAppErrorModel) {
        listener?.didShownManyTimes()
    }

    @Suppress("DEPRECATION")
    override fun didExpired(inApp: InApp, errorModel: InAppErrorModel) {
        listener?.didExpired()
    }

    override fun didDismissForever(inApp: InApp, errorModel: InAppErrorModel) {}

    override fun didClickOut(inApp: InApp, errorModel: InAppErrorModel) {
        listener?.didClickedManyTimes()
    }
}
