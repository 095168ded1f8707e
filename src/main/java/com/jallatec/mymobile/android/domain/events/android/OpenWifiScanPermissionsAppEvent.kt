/*
 * Mixin-category event with no payload; both subscriber flags stay false.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class OpenWifiScanPermissionsAppEvent : OwaSubscriberType.Mixin()
