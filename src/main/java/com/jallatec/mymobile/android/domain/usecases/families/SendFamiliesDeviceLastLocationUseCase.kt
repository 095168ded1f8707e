package com.jallatec.mymobile.android.domain.usecases.families

import com.jallatec.mymobile.android.domain.models.BasicResponseModel
import com.jallatec.mymobile.android.domain.usecases.location.GetLastLocationOrRetrieveUseCase
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

/**
 * Sends the device's last known position (a fresh one when it has none); null when the device
 * has no position at all.
 */
class SendFamiliesDeviceLastLocationUseCase @Inject constructor(
    private val getLastLocationOrRetrieveUseCase: GetLastLocationOrRetrieveUseCase,
    private val sendFamiliesDevicesLocationUseCase: SendFamiliesDevicesLocationUseCase,
) {
    suspend operator fun invoke(): BasicResponseModel? {
        val location = getLastLocationOrRetrieveUseCase() ?: return null
        return sendFamiliesDevicesLocationUseCase(location.latitude, location.longitude, location.accuracy).await()
    }
}
