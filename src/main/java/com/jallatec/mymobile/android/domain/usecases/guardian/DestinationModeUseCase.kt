/*
 * Reads and writes the destination-mode flag through UserPreferencesRepository rather than
 * GuardianRepository, passing the boolean through unchanged in both directions.
 */
package com.jallatec.mymobile.android.domain.usecases.guardian

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository

import javax.inject.Inject

class DestinationModeUseCase @Inject constructor(
    private val userPreferencesRepository: UserPreferencesRepository
) {
    fun isDestinationModeActive(): Boolean = userPreferencesRepository.getDestinationMode()
    fun setDestinationMode(isActive: Boolean) {
        userPreferencesRepository.setDestinationMode(isActive)
    }
}
