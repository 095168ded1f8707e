package com.jallatec.mymobile.android.common.oblazo

import com.jallatec.mymobile.android.domain.models.oblazo.OblazoCallLog
import kotlinx.coroutines.flow.StateFlow

/**
 * Collects a log of the oblazo calls made by the app.
 */
interface OblazoSnifferManager {
    /**
     * Read-only view; a collector gets the current list at once, then each change.
     */
    val logsFlow: StateFlow<List<OblazoCallLog>>

    fun addLog(log: OblazoCallLog)

    fun clearLogs()
}
