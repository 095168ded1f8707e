/*
 * Application-scoped, constructor-injected OblazoSnifferManager. logsFlow exposes a private
 * MutableStateFlow that starts as an empty list. asStateFlow hands collectors a read-only view, so
 * only code inside this class can change the list.
 */
package com.jallatec.mymobile.android.common.oblazo

import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.models.oblazo.OblazoCallLog
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@PerApplication
class OblazoSnifferManagerImpl
    @Inject
    constructor() : OblazoSnifferManager {
        private val mutableLogs = MutableStateFlow<List<OblazoCallLog>>(emptyList())
        override val logsFlow: StateFlow<List<OblazoCallLog>> = mutableLogs.asStateFlow()

        override fun addLog(log: OblazoCallLog) {
            // Stub: do nothing
        }

        override fun clearLogs() {
            // Stub: do nothing
        }
    }
