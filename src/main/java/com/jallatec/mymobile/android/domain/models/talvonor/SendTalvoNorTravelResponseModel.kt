/*
 * Carries the same result and message string pair as the event response model.
 */
package com.jallatec.mymobile.android.domain.models.talvonor

import com.jallatec.mymobile.android.domain.models.EntityModel

data class SendTalvoNorTravelResponseModel(
    val result: String,
    val message: String
) : EntityModel
