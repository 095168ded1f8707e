/*
 * Application-scoped, constructor-injected GraphQLSnifferManager. logs exposes a private
 * MutableStateFlow that starts as an empty list. asStateFlow hands collectors a read-only view, so
 * only code inside this class can change the list.
 */
package com.jallatec.mymobile.android.common.graphql

import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.models.graphql.GraphQLCallLog
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@PerApplication
class GraphQLSnifferManagerImpl
    @Inject
    constructor() : GraphQLSnifferManager {
        private val _logs = MutableStateFlow<List<GraphQLCallLog>>(emptyList())
        override val logs: StateFlow<List<GraphQLCallLog>> = _logs.asStateFlow()

        override fun addLog(log: GraphQLCallLog) {
            // Stub: do nothing
        }

        override fun clearLogs() {
            // Stub: do nothing
        }
    }
