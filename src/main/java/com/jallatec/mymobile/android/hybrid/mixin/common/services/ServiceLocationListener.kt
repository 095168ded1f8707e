/*
 * Forwards location updates to one of two services, chosen by the mode fixed at construction. Mode
 * 0 hands each update to a RedButtonService, and any other mode to a WalkWithMeService. The
 * single-argument constructor always selects mode 0. In the walk-with-me path, an update that
 * arrives while the app is in the background is not forwarded; instead the service's registered
 * listener is removed from its location manager.
 */
package com.jallatec.mymobile.android.hybrid.mixin.common.services

import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import com.jallatec.mymobile.android.hybrid.interop.service.AbstractService
import com.jallatec.mymobile.android.utils.AppLifecycleState
import com.jallatec.mymobile.android.utils.AppStateManager

class ServiceLocationListener : LocationListener {

    val service: AbstractService
    var mode: Int /* 0 = Red Button Service, any other value = Walk With Me Service */

    constructor(service: AbstractService, mode: Int) {
        this.service = service
        this.mode = mode
    }

    constructor(service: RedButtonService) : this(service, 0)

    override fun onLocationChanged(location: Location) {
        when (mode) {
            0 -> {
                // The service must really be of the type matching the mode, or this cast throws.
                // The cast also smart-casts service for the call below.
                service as RedButtonService
                service.updateLocation(location)
            }
            else -> {
                // Removing updates and clearing the stored listener stops further updates while
                // backgrounded, and the update that triggered this is dropped.
                if (AppStateManager.appLifecycleState == AppLifecycleState.BACKGROUND) {
                    service as WalkWithMeService
                    service.locationManager?.run {
                        service.locationListener?.let { locationListener ->
                            removeUpdates(locationListener)
                            service.locationListener = null
                        }
                    }
                    return
                }
                service as WalkWithMeService
                service.sendLocationToJs(location)
                // Reads the service's lastLocation rather than the location just received.
                service.walkWithMeProtocol.updateLocationInformation(service.lastLocation)
            }
        }
    }

    /**
     * Status and provider changes are ignored.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    override fun onProviderDisabled(provider: String) {}
    override fun onProviderEnabled(provider: String) {}
}
