/*
 * Carries a result string and a message string as an immutable entity model.
 */
package com.jallatec.mymobile.android.domain.models.talvonor

import com.jallatec.mymobile.android.domain.models.EntityModel

data class SendTalvoNorEventResponseModel(
    val result: String,
    val message: String
) : EntityModel
