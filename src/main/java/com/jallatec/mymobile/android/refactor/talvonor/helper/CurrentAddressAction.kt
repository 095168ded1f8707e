/*
 * Asks the manager for the last location, reverse-geocodes its coordinates, and passes the
 * address, latitude and longitude strings to the supplied callback.
 */
package com.jallatec.mymobile.android.refactor.talvonor.helper

import kotlin.Unit

// Resolves the address of the last known location, if location can be obtained.
internal class CurrentAddressAction(
    private val impl: TalvoNorTransportManagerImpl,
    private val onAddressRetrieved: (String, latitude: String, longitude: String) -> Unit
) {

    suspend fun run() {
        if (!impl.isPossibleToObtainCurrentLocation()) return
        try {
            val location = impl.getLastLocationUseCase()
            // A null location ends the call without invoking the callback, as does an unobtainable
            // location or any caught exception.
            location?.let { loc ->
                impl.reverseGeocode(
                    loc.latitude,
                    loc.longitude
                ) { address, lat, lng ->
                    onAddressRetrieved(address, lat, lng)
                }
            }
        } catch (ex: Exception) {
            ex.message
        }
    }
}
