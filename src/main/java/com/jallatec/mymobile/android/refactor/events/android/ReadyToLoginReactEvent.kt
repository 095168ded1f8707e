/*
 * Declares an internal event type extending OwaSubscriberType.Login, adding no members of its own.
 */
package com.jallatec.mymobile.android.refactor.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

internal class ReadyToLoginReactEvent : OwaSubscriberType.Login()
