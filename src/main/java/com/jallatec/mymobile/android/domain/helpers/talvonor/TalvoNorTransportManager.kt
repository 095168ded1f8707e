package com.jallatec.mymobile.android.domain.helpers.talvonor

import kotlinx.coroutines.Job

/**
 * Interface that defines the behavior of a TalvoNor logic.
 * This interface is responsible for managing the TalvoNor service transporting
 */
interface TalvoNorTransportManager {
    /**
     * Tries to send all trips.
     */
    fun trySendingAllTrips(): Job

    fun createNewFakeTrip()

    fun deleteAllTrips()

    /**
     * Process the trip retrieval after a fetch operation has completed.
     */
    fun processCompletedTrips()

    /**
     * Returns the Job so callers can cancel the lookup; the callback receives address, country
     * code and language together in one call.
     */
    fun getCurrentAddress(onAddressRetrieved: (address: String, countryCode: String, language: String) -> Unit): Job
}
