package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

/**
 * Event for a play button cooldown on a specific device.
 *
 * @property cooldownMs The duration of the cooldown in milliseconds.
 * @property serialNumber The serial number of the device for which the cooldown applies.
 */
data class PlayButtonCooldownEvent(
    val cooldownMs: Long,
    val serialNumber: String,
) : OwaSubscriberType.Cameras()
