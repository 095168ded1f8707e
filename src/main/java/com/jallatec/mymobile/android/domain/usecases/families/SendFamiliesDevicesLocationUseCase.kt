/*
 * Forwards latitude, longitude and accuracy unchanged to the location tracking repository and
 * returns its Single as is, adding no validation, threading or error handling.
 */
package com.jallatec.mymobile.android.domain.usecases.families

import com.jallatec.mymobile.android.domain.models.BasicResponseModel
import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Sends this device's position to the family location tracking service.
 */
class SendFamiliesDevicesLocationUseCase @Inject constructor(
    private val repository: LocationTrackingRepository,
) {
    /**
     * Accuracy is an Int here; callers pass the location's accuracy.
     */
    operator fun invoke(latitude: Double, longitude: Double, accuracy: Int): Single<BasicResponseModel> =
        repository.sendFamiliesDevicesLocation(latitude, longitude, accuracy)
}
