/*
 * Login-category event without payload, inheriting preventDuplicates = true, requiresUserSession =
 * false.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class BiometricsEvent : OwaSubscriberType.Login()
