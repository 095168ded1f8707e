/*
 * Data class that implements EntityModel and carries two strings, a result and a message.
 */
package com.jallatec.mymobile.android.domain.models.cameras.sip

import com.jallatec.mymobile.android.domain.models.EntityModel

data class FinishSipStreamingResponseModel(
    val result: String,
    val message: String
) : EntityModel
