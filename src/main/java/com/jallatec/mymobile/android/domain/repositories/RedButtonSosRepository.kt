/*
 * Sends an SOS and restores the red button; each call emits one response model through an RxJava
 * Single, and restoring takes a token and a device id.
 */
package com.jallatec.mymobile.android.domain.repositories

import com.jallatec.mymobile.android.domain.models.redbuttonsos.RestoreRedButtonResponseModel
import com.jallatec.mymobile.android.domain.models.redbuttonsos.SosInputModel
import com.jallatec.mymobile.android.domain.models.redbuttonsos.SosResponseModel

import io.reactivex.Single

interface RedButtonSosRepository {
    fun sendSos(input: SosInputModel): Single<SosResponseModel>

    fun restoreRedButton(token: String, idDevice: String): Single<RestoreRedButtonResponseModel>
}
