/*
 * Mixin-category event carrying a required service string, with no default value.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class OpenLocationPermissionsAppEvent(val service: String) : OwaSubscriberType.Mixin()
