/*
 * Turns the optional GraphQL register-unprotected-home-event result into the domain response
 * model, copying six fields by position.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.unprotectedhome

import com.jallatec.mymobile.android.domain.models.unprotectedhome.RegisterUnprotectedHomeEventResponseModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkRegisterUnprotectedHomeEvent
import javax.inject.Inject

class RegisterUnprotectedHomeEventResponseMapper @Inject constructor() {

    /**
     * A null response gives a model whose six values are all null. Arguments are positional, so
     * their order must match the model constructor.
     */
    fun map(
        response: MkRegisterUnprotectedHomeEvent.XSRegisterUnprotectedHomeEvent?
    ): RegisterUnprotectedHomeEventResponseModel =
        RegisterUnprotectedHomeEventResponseModel(
            response?.res,
            response?.msg,
            response?.serviceStatus,
            response?.latitude,
            response?.longitude,
            response?.radius
        )
}
