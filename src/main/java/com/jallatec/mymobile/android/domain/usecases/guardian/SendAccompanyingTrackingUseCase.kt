/*
 * Sends one accompanying tracking input to GuardianRepository and hands back the repository's
 * Single unchanged, adding no logic of its own.
 */
package com.jallatec.mymobile.android.domain.usecases.guardian

import com.jallatec.mymobile.android.domain.models.guardian.AccompanyingTrackingInputModel
import com.jallatec.mymobile.android.domain.models.guardian.AccompanyingTrackingResponseModel
import com.jallatec.mymobile.android.domain.repositories.GuardianRepository
import io.reactivex.Single
import javax.inject.Inject

class SendAccompanyingTrackingUseCase @Inject constructor(
    private val guardianRepository: GuardianRepository
) {
    operator fun invoke(
        input: AccompanyingTrackingInputModel
    ): Single<AccompanyingTrackingResponseModel> {
        // The input model passes through as given; no field is checked or filled in here.
        return guardianRepository.sendAccompanyingTracking(input)
    }
}
