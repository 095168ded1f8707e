package com.cysatro.android.statisticslogger.utils

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkSequenceEventIdModel
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

private val transactionIds = ConcurrentHashMap<ElkEventConstants.Type, String>()

/**
 * Opens a new transaction for the KPI of this event when the event starts one, so every event of
 * that KPI shares one transaction id.
 */
internal fun startKpiIfRequired(eventIdModel: ElkSequenceEventIdModel) {
    if (eventIdModel.isStart) {
        transactionIds[eventIdModel.type] = UUID.randomUUID().toString()
    }
}

/**
 * The transaction id of the current KPI of this type, or null when none was started.
 */
internal fun getTransactionId(type: ElkEventConstants.Type): String? = transactionIds[type]
