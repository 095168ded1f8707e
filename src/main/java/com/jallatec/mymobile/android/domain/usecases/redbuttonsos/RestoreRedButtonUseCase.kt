/*
 * Restores the red button for a device by passing the token and device id straight to the red
 * button SOS repository. The result comes back as an Rx Single, with no checks or mapping added
 * here.
 */
package com.jallatec.mymobile.android.domain.usecases.redbuttonsos

import com.jallatec.mymobile.android.domain.models.redbuttonsos.RestoreRedButtonResponseModel
import com.jallatec.mymobile.android.domain.repositories.RedButtonSosRepository

import io.reactivex.Single

import javax.inject.Inject

class RestoreRedButtonUseCase @Inject constructor(private val redButtonSosRepository: RedButtonSosRepository) {
    operator fun invoke(token: String, idDevice: String): Single<RestoreRedButtonResponseModel> {
        return redButtonSosRepository.restoreRedButton(token, idDevice)
    }
}
