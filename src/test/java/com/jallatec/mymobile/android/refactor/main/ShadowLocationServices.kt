package com.jallatec.mymobile.android.refactor.main

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

/**
 * Plays the phone's Google Play services location (the host has none): the fused client answers
 * the last location with the one the device's location manager knows for GPS; its other calls
 * complete with nothing. Tests name it with instrumentedPackages "com.google.android.gms.location".
 */
@Implements(LocationServices::class)
object ShadowLocationServices {
    @JvmStatic
    @Implementation
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { proxy, method, args ->
            when {
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "equals" -> proxy === args[0]
                method.name == "toString" -> "the device's fused location"
                method.name == "getLastLocation" -> Tasks.forResult(
                    context.getSystemService(LocationManager::class.java)!!.getLastKnownLocation(LocationManager.GPS_PROVIDER),
                )
                method.returnType.name == "com.google.android.gms.tasks.Task" -> Tasks.forResult(null)
                else -> null
            }
        } as FusedLocationProviderClient
}

/** The device as the SOS tests need it: location permitted, GPS on, and a last known fix. */
fun locateDevice(app: Application) {
    shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION,
    )
    val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
    locationManager.setLocationEnabled(true)
    locationManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    locationManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
        latitude = 41.38791; longitude = 2.16992; accuracy = 12f
    })
}
