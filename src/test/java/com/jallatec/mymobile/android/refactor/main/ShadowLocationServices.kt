package com.jallatec.mymobile.android.refactor.main

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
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
