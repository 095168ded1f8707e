package com.jallatec.mymobile.android.domain.usecases.families

import android.util.Log
import androidx.room.j_2
import com.jallatec.mymobile.android.domain.models.BasicResponseModel
import com.jallatec.mymobile.android.domain.usecases.location.GetLastLocationOrRetrieveUseCase
import javax.inject.Inject
import kotlinx.coroutines.rx2.await

/**
 * Sends the device's last known position (a fresh one when it has none); null when the device
 * has no position at all or the send failed. The answer is logged (j_2 kind 8) and a failure too:
 * the caller launches the send on its own and nothing else handles its error.
 */
class SendFamiliesDeviceLastLocationUseCase @Inject constructor(
    private val getLastLocationOrRetrieveUseCase: GetLastLocationOrRetrieveUseCase,
    private val sendFamiliesDevicesLocationUseCase: SendFamiliesDevicesLocationUseCase,
) {
    suspend operator fun invoke(): BasicResponseModel? {
        val location = getLastLocationOrRetrieveUseCase() ?: return null
        return try {
            sendFamiliesDevicesLocationUseCase(location.latitude, location.longitude, location.accuracy).await()
                .also { j_2(this, 8).invoke(it) }
        } catch (error: Throwable) {
            Log.w("SendFamiliesDeviceLastLocationUseCase", "Families device location not sent", error)
            null
        }
    }
}
