/*
 * Turns the GraphQL restore-red-button result into the domain model by copying res and msg; a null
 * response yields a model with null res and null msg.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.redbuttonsos

import com.jallatec.mymobile.android.domain.models.redbuttonsos.RestoreRedButtonResponseModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkRestoreRedButton

import javax.inject.Inject

class RestoreRedButtonResponseMapper @Inject constructor() {

    fun map(
        response: MkRestoreRedButton.XSRestoreRedButton?
    ): RestoreRedButtonResponseModel =
        RestoreRedButtonResponseModel(
            res = response?.res,
            msg = response?.msg
        )
}
