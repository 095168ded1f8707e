/*
 * Sends an SOS described by a SosInputModel through the red button SOS repository. The use case
 * adds no logic of its own and returns the repository's Rx Single unchanged.
 */
package com.jallatec.mymobile.android.domain.usecases.redbuttonsos

import com.jallatec.mymobile.android.domain.models.redbuttonsos.SosInputModel
import com.jallatec.mymobile.android.domain.models.redbuttonsos.SosResponseModel
import com.jallatec.mymobile.android.domain.repositories.RedButtonSosRepository

import io.reactivex.Single

import javax.inject.Inject

class SendSosUseCase @Inject constructor(private val redButtonSosRepository: RedButtonSosRepository) {
    operator fun invoke(input: SosInputModel): Single<SosResponseModel> {
        return redButtonSosRepository.sendSos(input)
    }
}
