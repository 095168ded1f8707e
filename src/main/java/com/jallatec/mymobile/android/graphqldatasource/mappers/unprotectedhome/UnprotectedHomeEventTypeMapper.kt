/*
 * Translates the domain unprotected-home event type into the generated GraphQL enum, one value for
 * each case.
 */
package com.jallatec.mymobile.android.graphqldatasource.mappers.unprotectedhome

import com.jallatec.mymobile.android.domain.models.unprotectedhome.UnprotectedHomeEventTypeModel
import com.jallatec.mymobile.android.graphqldatasource.xsouth.type.UnprotectedHomeEventType
import javax.inject.Inject

class UnprotectedHomeEventTypeMapper @Inject constructor() {

    /**
     * The when is exhaustive over the three domain values, so adding one fails compilation until
     * it is mapped here.
     */
    fun map(model: UnprotectedHomeEventTypeModel): UnprotectedHomeEventType =
        when (model) {
            UnprotectedHomeEventTypeModel.IN -> UnprotectedHomeEventType.IN
            UnprotectedHomeEventTypeModel.OUT -> UnprotectedHomeEventType.OUT
            // UNKNOWN__ is the generated enum's catch-all constant, not a plain UNKNOWN.
            UnprotectedHomeEventTypeModel.UNKNOWN -> UnprotectedHomeEventType.UNKNOWN__
        }
}
