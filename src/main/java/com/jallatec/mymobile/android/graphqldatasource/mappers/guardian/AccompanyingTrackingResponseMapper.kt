/*
 * Turns the GraphQL accompanying-tracking result into the domain model by copying res and msg;
 * when the response is null, both fields of the model are null.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.guardian

import com.jallatec.mymobile.android.domain.models.guardian.AccompanyingTrackingResponseModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.MkAccompanyingTracking

import javax.inject.Inject

class AccompanyingTrackingResponseMapper @Inject constructor() {

    fun map(response: MkAccompanyingTracking.XSAccompanyingTracking?): AccompanyingTrackingResponseModel =
        AccompanyingTrackingResponseModel(
            res = response?.res,
            msg = response?.msg
        )
}
