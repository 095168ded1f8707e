/*
 * Like UserSessionDeletedEvent, a payload-free Login-category event inheriting preventDuplicates =
 * true.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class UserSessionDeletedForDeeplinkEvent : OwaSubscriberType.Login()
