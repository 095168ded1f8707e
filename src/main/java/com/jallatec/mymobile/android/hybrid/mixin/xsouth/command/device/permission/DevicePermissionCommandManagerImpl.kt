/*
 * Answers the device command's permission queries by mapping the web app's permission names to
 * Android permissions and checking each against the given context; it keeps no state.
 * checkPermission and getPermissionStatus share isGranted and differ only in the shape of the
 * reply. Notifications are judged by whether notifications are enabled rather than by a runtime
 * permission, and exact alarms by AlarmManager from Android 12 (S) on.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.permission

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.jallatec.mymobile.android.domain.permission.PermissionStatus
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.CheckExactAlarmPermissionResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.CheckNotificationsPermissionResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.CheckPermissionsResponse
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.response.data.commands.RequestPermissionDataResponse
import javax.inject.Inject

class DevicePermissionCommandManagerImpl @Inject constructor() : DevicePermissionCommandManager {

    override fun checkPermission(context: Context, permission: String): BasicDataResponse =
        CheckPermissionsResponse(isGranted(context, permission))

    override fun getPermissionStatus(context: Context, permission: String): BasicDataResponse =
        RequestPermissionDataResponse(
            if (isGranted(context, permission)) PermissionStatus.GRANTED else PermissionStatus.DENIED
        )

    override fun checkNotificationsPermission(context: Context): BasicDataResponse =
        CheckNotificationsPermissionResponse(NotificationManagerCompat.from(context).areNotificationsEnabled())

    override fun checkExactAlarmPermission(context: Context): BasicDataResponse {
        // Below Android 12 this is true without asking; from Android 12 on AlarmManager decides.
        val granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()
        return CheckExactAlarmPermissionResponse(granted)
    }

    private fun isGranted(context: Context, permission: String): Boolean {
        // Handled before the table, which has no entry for notifications and would otherwise
        // answer not granted.
        if (permission == NOTIFICATIONS) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
        // An unknown name maps to null and so reads as not granted.
        val androidPermissions = androidPermissionsOf(permission) ?: return false
        // Every mapped permission must be granted: backgroundLocation needs both fine and
        // background location. all on an empty list is true, so storage on Android 10 and later
        // counts as granted.
        return androidPermissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Maps a web app name to the Android permissions it needs; null marks an unknown name.
     */
    private fun androidPermissionsOf(permission: String): List<String>? = when (permission) {
        "location" -> listOf(Manifest.permission.ACCESS_FINE_LOCATION)
        "backgroundLocation" -> listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        "camera" -> listOf(Manifest.permission.CAMERA)
        "microphone" -> listOf(Manifest.permission.RECORD_AUDIO)
        "contacts" -> listOf(Manifest.permission.READ_CONTACTS)
        "activity" -> listOf(Manifest.permission.ACTIVITY_RECOGNITION)
        // Storage needs no permission from Android 10 on.
        "storage" -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) emptyList() else listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        else -> null
    }

    private companion object {
        /**
         * The web app's name for the notifications check, handled apart from the table.
         */
        const val NOTIFICATIONS = "notifications"
    }
}
