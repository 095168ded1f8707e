/*
 * Reports how the device and app handle night mode. getDeviceStyle combines the system's current
 * night flag with AppCompat's default night mode. isDarkMode reads only the system flag.
 */
@file:JvmName("DarkModeExtensionsKt")

package com.jallatec.mymobile.android.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import com.jallatec.mymobile.android.domain.models.device.DeviceStyleModel

/**
 * This check will never be used if the mobile is not Android10 or higher version.
 */
@Suppress("DEPRECATION")
fun Context?.getDeviceStyle(): DeviceStyleModel =
    when {
        // Below Android 10, or with a null receiver, the result is UNSUPPORTED without reading any
        // configuration.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            this != null -> when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            // When the app's default mode follows the system or switches automatically, the result
            // is AUTOMATIC whatever the current flag. For example, system night yes with
            // MODE_NIGHT_YES gives DARK, but with MODE_NIGHT_FOLLOW_SYSTEM it gives AUTOMATIC.
            Configuration.UI_MODE_NIGHT_NO -> when (AppCompatDelegate.getDefaultNightMode()) {
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
                AppCompatDelegate.MODE_NIGHT_AUTO_TIME,
                AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY -> DeviceStyleModel.AUTOMATIC
                else -> DeviceStyleModel.LIGHT
            }
            Configuration.UI_MODE_NIGHT_YES -> when (AppCompatDelegate.getDefaultNightMode()) {
                AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,
                AppCompatDelegate.MODE_NIGHT_AUTO_TIME,
                AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY -> DeviceStyleModel.AUTOMATIC
                else -> DeviceStyleModel.DARK
            }
            else -> DeviceStyleModel.UNSUPPORTED
        }
        else -> DeviceStyleModel.UNSUPPORTED
    }

/**
 * The infix and binds tighter than ==, so the masked uiMode is compared with UI_MODE_NIGHT_YES.
 * There is no SDK check here.
 */
val Context.isDarkMode: Boolean
    get() = Configuration.UI_MODE_NIGHT_YES ==
        resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
