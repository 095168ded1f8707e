package com.jallatec.mymobile.android.refactor.main

import android.Manifest
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import org.robolectric.util.reflector.Static
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

/**
 * Plays the phone's Google Play services location (the host has none): the fused client answers
 * the last location with the one the device's location manager knows for GPS and passes on its GPS
 * updates to the callbacks that request them; its other calls complete with nothing. Geofencing is
 * the host's (it has none, so requests fail) until a test sets [geofences]: then the phone keeps
 * the pending intents of the geofences added. Tests name it with instrumentedPackages
 * "com.google.android.gms.location".
 */
@Implements(LocationServices::class)
object ShadowLocationServices {
    /** The pending intents of the phone's geofences, once a test gives the phone geofencing. */
    var geofences: MutableSet<PendingIntent>? = null

    /** Set by a test whose phone can't give its last location: the fused client's answer fails. */
    var lastLocationFailure: Exception? = null

    private val updates = mutableMapOf<LocationCallback, LocationListener>()

    @JvmStatic
    @Implementation
    fun getGeofencingClient(context: Context): GeofencingClient {
        val host by lazy { reflector(LocationServicesReflector::class.java).getGeofencingClient(context) }
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GeofencingClient::class.java)) { proxy, method, args ->
            val held = geofences
            when {
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "equals" -> proxy === args[0]
                held == null -> try { method.invoke(host, *args.orEmpty()) } catch (e: InvocationTargetException) { throw e.cause!! }
                method.name == "addGeofences" -> Tasks.forResult(null).also { held += args[1] as PendingIntent }
                method.name == "removeGeofences" -> Tasks.forResult(null).also { (args[0] as? PendingIntent)?.let { held -= it } }
                else -> null
            }
        } as GeofencingClient
    }

    @JvmStatic
    @Implementation
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { proxy, method, args ->
            when {
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "equals" -> proxy === args[0]
                method.name == "toString" -> "the device's fused location"
                method.name == "getLastLocation" -> lastLocationFailure?.let { Tasks.forException<Location>(it) } ?: Tasks.forResult(
                    context.getSystemService(LocationManager::class.java)!!.getLastKnownLocation(LocationManager.GPS_PROVIDER),
                )
                method.name == "requestLocationUpdates" && args.any { it is LocationCallback } -> {
                    val callback = args.first { it is LocationCallback } as LocationCallback
                    val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
                    updates[callback] = listener
                    context.getSystemService(LocationManager::class.java)!!.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER, 0L, 0f, listener, args.firstOrNull { it is Looper } as Looper? ?: Looper.getMainLooper(),
                    )
                    Tasks.forResult(null)
                }
                method.name == "removeLocationUpdates" && args[0] is LocationCallback -> Tasks.forResult(null).also {
                    updates.remove(args[0])?.let { context.getSystemService(LocationManager::class.java)!!.removeUpdates(it) }
                }
                method.returnType.name == "com.google.android.gms.tasks.Task" -> Tasks.forResult(null)
                else -> null
            }
        } as FusedLocationProviderClient
}

@ForType(LocationServices::class)
internal interface LocationServicesReflector {
    @Static
    @Direct
    fun getGeofencingClient(context: Context): GeofencingClient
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
