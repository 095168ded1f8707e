package com.jallatec.mymobile.android.domain.events.js

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

/**
 * Asks for a snapshot of the camera with this serial.
 */
data class TakeSnapshotEvent(val serial: String) : OwaSubscriberType.Cameras()
