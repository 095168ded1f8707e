/*
 * Records one Oblazo operation call: whether it succeeded, plus optional request, response and
 * error text.
 */
package com.jallatec.mymobile.android.domain.models.oblazo

import java.util.UUID

/**
 * Unless the caller passes them, each entry gets a fresh random UUID and its creation time in
 * epoch milliseconds.
 */
data class OblazoCallLog(
    val id: String = UUID.randomUUID().toString(),
    val timestamp: Long = System.currentTimeMillis(),
    val operationType: OblazoOperationType,
    val operationName: String,
    val success: Boolean,
    val requestData: String?,
    val responseData: String?,
    val errorMessage: String?
)
