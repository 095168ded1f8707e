/*
 * Data class that implements EntityModel and pairs result and message strings with a
 * StreamingSipSessionInformationModel.
 */
package com.jallatec.mymobile.android.domain.models.cameras.sip

import com.jallatec.mymobile.android.domain.models.EntityModel

data class StreamingSipInformationResponseModel(
    val result: String,
    val message: String,
    val streamingSessionInfo: StreamingSipSessionInformationModel
) : EntityModel
