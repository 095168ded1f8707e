/*
 * Fills a trip entity from the manager's fake-data generators and current location, maps it to the
 * domain model, then creates it in the repository.
 */
package com.jallatec.mymobile.android.refactor.talvonor.helper

import com.dortelor.sdk.util.DateTime
import com.jallatec.android.roomdatasource.talvonor.entities.TalvoNorTripEntity

// Builds a fake trip starting now and stores it in the repository.
internal class CreateNewFakeTripAction(
    private val impl: TalvoNorTransportManagerImpl
) {
    suspend fun run() {
        // The current location fills both the third and sixth constructor slots.
        val entity = TalvoNorTripEntity(
            impl.generateFakeRandomId(),
            DateTime.now().toString(),
            impl.currentLocation(),
            impl.generateFakeRandom1HourDateTime(),
            impl.generateFakeListOfTransport(),
            impl.currentLocation()
        )
        val trip = impl.talvoNorTripMapper.map(entity)
        impl.talvoNorRepository.createNewTrip(trip)
    }
}
