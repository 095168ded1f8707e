/*
 * Registers an unprotected-home event of kind IN, OUT or UNKNOWN for the given numinst, uuid and
 * token, emitting one RegisterUnprotectedHomeEventResponseModel through an RxJava Single.
 */
package com.jallatec.mymobile.android.domain.repositories

import com.jallatec.mymobile.android.domain.models.unprotectedhome.RegisterUnprotectedHomeEventResponseModel
import com.jallatec.mymobile.android.domain.models.unprotectedhome.UnprotectedHomeEventTypeModel

import io.reactivex.Single

interface UnprotectedHomeRepository {
    fun registerUnprotectedHomeEvent(
        numinst: String,
        uuid: String,
        token: String,
        eventType: UnprotectedHomeEventTypeModel,
    ): Single<RegisterUnprotectedHomeEventResponseModel>
}
