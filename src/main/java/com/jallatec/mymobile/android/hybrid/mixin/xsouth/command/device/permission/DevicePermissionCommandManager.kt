package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.permission

import android.content.Context
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.protocol.basics.BasicDataResponse

/**
 * Permission checks of the device command. A permission is named as the web app names it
 * (location, backgroundLocation, camera, microphone, contacts, notifications, activity, storage).
 */
interface DevicePermissionCommandManager {

    /** {"isAvailable": granted}; an unknown name is not granted. */
    fun checkPermission(context: Context, permission: String): BasicDataResponse

    /** {"status": granted | denied}: whether the named permission is granted now. */
    fun getPermissionStatus(context: Context, permission: String): BasicDataResponse

    fun checkNotificationsPermission(context: Context): BasicDataResponse

    fun checkExactAlarmPermission(context: Context): BasicDataResponse
}
