/*
 * Contract for keeping GraphQL call logs observable as a StateFlow, with methods to add and clear
 * them.
 */
package com.jallatec.mymobile.android.common.graphql

import com.jallatec.mymobile.android.domain.models.graphql.GraphQLCallLog
import kotlinx.coroutines.flow.StateFlow

interface GraphQLSnifferManager {
    val logs: StateFlow<List<GraphQLCallLog>>
    fun addLog(log: GraphQLCallLog)
    fun clearLogs()
}
