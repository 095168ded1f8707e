package com.oblazo.android.push.models

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the user lets this app show notifications.
 */
data class Permission(val notificationsEnabled: Boolean) {
    companion object {
        @JvmStatic
        fun getPermissions(context: Context): Permission =
            Permission(NotificationManagerCompat.from(context).areNotificationsEnabled())
    }
}
