/*
 * Fetches the accompanying timers for a token and device id by delegating straight to
 * GuardianRepository.
 */
package com.jallatec.mymobile.android.domain.usecases.guardian

import com.jallatec.mymobile.android.domain.models.guardian.AccompanyingTimersResponseModel
import com.jallatec.mymobile.android.domain.repositories.GuardianRepository
import io.reactivex.Single
import javax.inject.Inject

class GetAccompanyingTimersUseCase @Inject constructor(
    private val guardianRepository: GuardianRepository
) {
    operator fun invoke(
        token: String, 
        idDevice: String
    ): Single<AccompanyingTimersResponseModel> {
        // The Single is returned without a scheduler or error handling, so subscribers see
        // repository failures directly.
        return guardianRepository.getAccompanyingTimers(token, idDevice)
    }
}
