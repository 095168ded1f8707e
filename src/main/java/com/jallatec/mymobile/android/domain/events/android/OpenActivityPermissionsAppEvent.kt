/*
 * Payload-free Mixin-category event; both subscriber flags are inherited as false.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class OpenActivityPermissionsAppEvent : OwaSubscriberType.Mixin()
