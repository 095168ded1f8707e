package com.oblazo.android.push.models

import android.app.PendingIntent

/**
 * How a shown push reacts to a tap. Apps override getIntent to route taps their own way; null
 * leaves the tap to the SDK's own handling.
 */
open class PushNotification(val push: Push) {
    open fun getIntent(action: PushAction?, clickedButton: Int): PendingIntent? = null
}
