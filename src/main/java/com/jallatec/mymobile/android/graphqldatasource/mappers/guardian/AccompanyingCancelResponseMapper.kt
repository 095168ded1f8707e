/*
 * Turns the GraphQL accompanying-cancel result into the domain model by copying res and msg; a
 * null response gives a model whose res and msg are both null.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.guardian

import com.jallatec.mymobile.android.domain.models.guardian.AccompanyingCancelResponseModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkAccompanyingCancel

import javax.inject.Inject

class AccompanyingCancelResponseMapper @Inject constructor() {

    fun map(response: MkAccompanyingCancel.XSAccompanyingCancel?): AccompanyingCancelResponseModel =
        AccompanyingCancelResponseModel(
            res = response?.res,
            msg = response?.msg
        )
}
