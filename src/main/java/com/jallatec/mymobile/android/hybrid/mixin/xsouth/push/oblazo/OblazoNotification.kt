/*
 * Immutable value holder; every field except the integer sendingId accepts null.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.push.oblazo

data class OblazoNotification(
    val title: String?,
    val body: String?,
    val sendingId: Int,
    val notificationStatus: String?,
    val sentAt: String?
)
