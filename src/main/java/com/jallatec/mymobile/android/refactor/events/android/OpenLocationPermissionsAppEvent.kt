package com.jallatec.mymobile.android.refactor.events.android

import com.jallatec.mymobile.android.common.events.OwaSubscriberType

/**
 * Event that must be posted when the app needs to open the permissions of the device.
 *
 * @param service The permission action that needs to be launched.
 */
class OpenLocationPermissionsAppEvent(val service: String) : OwaSubscriberType.Mixin()
