package com.jallatec.mymobile.android.permission

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.jallatec.mymobile.android.domain.permission.PermissionStatus

/**
 * Permission states that the manifest permissions alone don't tell. Null defers to the usual checks.
 */
object SpecialPermissionResolver {

    /** Notifications switched off in the system settings are denied, on every Android version. */
    fun resolveNotifications(context: Context): PermissionStatus? =
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) null else PermissionStatus.DENIED

    /** From Android 13 on, reading shared storage is no longer granted through this permission. */
    fun resolveStorageRead(context: Context): PermissionStatus? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) PermissionStatus.GRANTED else null

    /** From Android 10 on, the app writes its files through the media store without the permission. */
    fun resolveStorageWrite(context: Context): PermissionStatus? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) PermissionStatus.GRANTED else null
}
