/*
 * Status strings for walk-with-me; the SOS-triggered status is the value "end".
 */
package com.jallatec.mymobile.android.hybrid.walkwithme

object WalkWithMeConstants {
    const val STATUS_ACTIVE = "active"
    const val STATUS_SOS_TRIGGERED = "end"
    const val STATUS_NOT_ACTIVE = "inactive"
    const val STATUS_EXTENDED_PERIOD = "extended"
}
