/*
 * Wraps one OblazoPushNotification in a class extending OwaSubscriberType.Mixin, and the
 * notification cannot be reassigned after construction.
 */
package com.jallatec.mymobile.android.refactor.events.android

import com.jallatec.mymobile.android.common.events.OwaSubscriberType
import com.jallatec.mymobile.android.domain.models.push.OblazoPushNotification

class AppActivePushNotificationEvent(
    val pushNotification: OblazoPushNotification,
) : OwaSubscriberType.Mixin()
