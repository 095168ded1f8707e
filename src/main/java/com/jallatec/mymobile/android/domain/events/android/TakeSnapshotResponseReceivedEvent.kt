/*
 * Sip-category event holding message, serial and status strings, each empty when omitted.
 */
package com.jallatec.mymobile.android.domain.events.android

import com.jallatec.mymobile.android.domain.events.OwaSubscriberType

class TakeSnapshotResponseReceivedEvent(
    val message: String = "",
    val serial: String = "",
    val status: String = ""
) : OwaSubscriberType.Sip()
