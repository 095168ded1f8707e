/*
 * Data class that implements EntityModel and pairs result and message strings with a
 * SipStreamingTicket.
 */
package com.jallatec.mymobile.android.domain.models.cameras.sip

import com.jallatec.mymobile.android.domain.models.EntityModel

data class StartSipStreamingResponseModel(
    val result: String,
    val message: String,
    val sipStreamingTicket: SipStreamingTicket
) : EntityModel
