/*
 * Records one GraphQL call's request, response and duration.
 */
package com.jallatec.mymobile.android.domain.models.graphql

import java.util.UUID

/**
 * An omitted id or timestamp defaults to a random UUID string or the current epoch milliseconds.
 */
data class GraphQLCallLog(
    val id: String = UUID.randomUUID().toString(),
    val timestamp: Long = System.currentTimeMillis(),
    val operationName: String,
    val url: String,
    val headers: Map<String, String>,
    val requestBody: String,
    val responseCode: Int,
    val responseBody: String?,
    val responseHeaders: Map<String, String>,
    val duration: Long
)
