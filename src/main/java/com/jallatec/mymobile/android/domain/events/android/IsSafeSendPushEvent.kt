/*
 * Extends Mixin, not Push, so requiresUserSession stays false.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class IsSafeSendPushEvent : OwaSubscriberType.Mixin()
