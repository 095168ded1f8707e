/*
 * Pairs a result string with a message string as an entity model.
 */
package com.jallatec.mymobile.android.domain.models.talvonor

import com.jallatec.mymobile.android.domain.models.EntityModel

data class GetTalvoNorAuthCodeResponseModel(
    val result: String,
    val message: String,
) : EntityModel
