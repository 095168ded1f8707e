/*
 * Login-category event without payload; inherits preventDuplicates = true.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class UserSessionDeletedEvent : OwaSubscriberType.Login()
