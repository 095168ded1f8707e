package com.jallatec.cysatro.owa.android.utils.location

import android.content.Context
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat

object LocationUtility {

    /** Whether the device's location setting is on. */
    @JvmStatic
    fun isLocationServiceEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(LocationManager::class.java) ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }
}
