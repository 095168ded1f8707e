/*
 * Login-category event without payload, so it inherits preventDuplicates = true.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class NotifyLoginOperationEvent : OwaSubscriberType.Login()
