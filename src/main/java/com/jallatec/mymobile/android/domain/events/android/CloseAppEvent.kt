/*
 * Payload-free Mixin-category event; both inherited subscriber flags are false.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class CloseAppEvent : OwaSubscriberType.Mixin()
