/*
 * Wraps a Push in a PushNotification and adds no overrides of its own.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo

import com.oblazo.android.push.models.Push
import com.oblazo.android.push.models.PushNotification

data class OblazoDefaultActionPushNotification constructor(val oblazoPush: Push) :
    PushNotification(oblazoPush)
