/*
 * Carries a camera list, an Arlo value and an Xmpp value, each of which may be null.
 */
package com.jallatec.mymobile.android.hybrid.interop.message.model.cameras

data class SetAllCamerasMsg(
    val cameras: List<Camera>?,
    val arlo: Arlo?,
    val xmpp: Xmpp?
)
