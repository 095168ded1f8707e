/*
 * Payload-free Login-category event; it inherits preventDuplicates = true from Login.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class AutoLoginEvent : OwaSubscriberType.Login()
