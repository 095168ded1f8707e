/*
 * Cancels an accompanying session by forwarding all five arguments unchanged to GuardianRepository
 * and returning its Single as is.
 */
package com.jallatec.mymobile.android.domain.usecases.guardian

import com.jallatec.mymobile.android.domain.models.guardian.AccompanyingCancelResponseModel
import com.jallatec.mymobile.android.domain.repositories.GuardianRepository
import io.reactivex.Single
import javax.inject.Inject

class CancelAccompanyingUseCase @Inject constructor(
    private val guardianRepository: GuardianRepository
) {
    operator fun invoke(
        token: String,
        idDevice: String,
        locationX: String,
        locationY: String,
        batteryLevel: Int
    ): Single<AccompanyingCancelResponseModel> {
        // The coordinates pass on as strings and the battery level as an Int, with no parsing or
        // range check here; errors reach the subscriber as the repository emits them.
        return guardianRepository.cancelAccompanying(
            token,
            idDevice,
            locationX,
            locationY,
            batteryLevel
        )
    }
}
