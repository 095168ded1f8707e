/*
 * Contract for showing a local debug notification of one kind, with optional title and info text.
 */
package com.jallatec.mymobile.android.domain.providers

interface FamiliesDebugNotificationsProvider {
    fun showLocalNotification(
        notificationType: FamiliesDebugNotificationType,
        title: String? = null,
        info: String? = null,
    )
}
