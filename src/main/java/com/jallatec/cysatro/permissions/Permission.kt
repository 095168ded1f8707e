/*
 * Models one Android permission string and decides, from the running SDK level, whether it
 * applies, whether it is held, and whether a rationale should be shown.
 */
package com.jallatec.cysatro.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

sealed class Permission(val name: String) {
    
    class Absolute(name: String): Permission(name)
    
    /**
     * Either bound may be null to leave that side open; both are inclusive, so minVersion = 29
     * applies from SDK 29 upward.
     */
    class Conditional(name: String, val minVersion: Int? = null, val maxVersion: Int? = null): Permission(name)
    
    // A conditional permission only applies within its SDK version range
    fun isNeeded() = when(this) {
        is Absolute     -> true
        is Conditional  -> (minVersion?.let { Build.VERSION.SDK_INT >= it } ?: true) && (maxVersion?.let { Build.VERSION.SDK_INT <= it } ?: true)
    }
    
    /**
     * A permission that does not apply on this SDK counts as granted without asking the system.
     */
    fun isGranted(context: Context) = !isNeeded() || ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED
    
    fun shouldShowRationale(activity: Activity) = isNeeded() && ActivityCompat.shouldShowRequestPermissionRationale(activity, name)
    
}
