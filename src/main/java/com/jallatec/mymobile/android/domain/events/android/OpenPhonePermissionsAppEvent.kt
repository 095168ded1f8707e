/*
 * Payload-free Mixin-category event; neither requiresUserSession nor preventDuplicates is set.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class OpenPhonePermissionsAppEvent : OwaSubscriberType.Mixin()
