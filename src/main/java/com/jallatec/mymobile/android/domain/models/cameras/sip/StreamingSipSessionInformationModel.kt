/*
 * Holds the details of one streaming SIP session as an entity value whose fields are all read-only
 * and all defaulted, so an instance can be built with no arguments at all.
 */
package com.jallatec.mymobile.android.domain.models.cameras.sip

import com.jallatec.mymobile.android.domain.models.EntityModel

/**
 * finalizationReasonId is the only nullable field, so null marks a missing reason id, while a
 * missing reason text is an empty string.
 */
data class StreamingSipSessionInformationModel(
    val sessionId: String = "",
    val country: String = "",
    val installationNumber: String = "",
    val deviceId: String = "",
    val deviceLabel: String = "",
    val recordSession: Boolean = false,
    val audioOn: Boolean = false,
    val sessionTimestamp: String = "",
    val streamingStatus: String = "",
    val userId: Int = 0,
    val service: String = "",
    val durationSeconds: Int = 0,
    val finalizationReasonId: Int? = null,
    val finalizationReason: String = "",
) : EntityModel
