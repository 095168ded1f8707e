/*
 * Registers an unprotected-home event of the given type by handing numinst, uuid, token and the
 * event type to the unprotected home repository. Its response comes back as an Rx Single.
 */
package com.jallatec.mymobile.android.domain.usecases.unprotectedhome

import com.jallatec.mymobile.android.domain.models.unprotectedhome.RegisterUnprotectedHomeEventResponseModel
import com.jallatec.mymobile.android.domain.models.unprotectedhome.UnprotectedHomeEventTypeModel
import com.jallatec.mymobile.android.domain.repositories.UnprotectedHomeRepository

import io.reactivex.Single

import javax.inject.Inject

class RegisterUnprotectedHomeEventUseCase @Inject constructor(
    private val unprotectedHomeRepository: UnprotectedHomeRepository,
) {
    operator fun invoke(
        numinst: String,
        uuid: String,
        token: String,
        eventType: UnprotectedHomeEventTypeModel
    ): Single<RegisterUnprotectedHomeEventResponseModel> {
        // The three String arguments are passed positionally, so swapping them would still compile
        // but would send the wrong values.
        return unprotectedHomeRepository.registerUnprotectedHomeEvent(numinst, uuid, token, eventType)
    }
}
