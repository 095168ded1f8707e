package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.ui

import android.app.Activity
import android.content.Context

/**
 * Screens and window settings the web app asks the device for. Each job answers whether it
 * could be done.
 */
interface DeviceUiCommandManager {

    /** Opens this app's page of the system settings. */
    fun openAppSettings(context: Context): Boolean

    /** Opens the system's location settings. */
    fun openLocationSettings(context: Context): Boolean

    /** Keeps the screen on while the activity shows, or lets it sleep again. */
    fun keepScreenOn(activity: Activity, keepOn: Boolean): Boolean

    fun hideKeyboard(activity: Activity): Boolean
}
