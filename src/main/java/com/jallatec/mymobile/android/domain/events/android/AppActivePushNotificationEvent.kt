/*
 * Wraps an OblazoPushNotification in a Mixin-category event, so both inherited flags stay false.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.domain.models.push.OblazoPushNotification

class AppActivePushNotificationEvent(
    val pushNotification: OblazoPushNotification
) : OwaSubscriberType.Mixin()
