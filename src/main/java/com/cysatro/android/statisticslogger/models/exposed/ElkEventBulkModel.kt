package com.cysatro.android.statisticslogger.models.exposed

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import java.util.Date

/**
 * One event as the app hands it to the logger; insdate_bulk, when set, overrides the start date of
 * the KPI the event opens.
 */
data class ElkEventBulkModel(
    val elkEventIdModel: ElkEventIdModel,
    val level: ElkEventConstants.Severity,
    val screen: String?,
    val action: ElkEventConstants.Action,
    val category: ElkEventConstants.Category,
    val app: ElkEventConstants.ApplicationRaw,
    val username: String?,
    val kpiToken: String?,
    val numInst: String?,
    val callBy: String?,
    val codeErrorType: ElkEventConstants.ErrorType?,
    val functionality: String?,
    val fullMessage: String?,
    val attributes: String?,
    val insdate_bulk: Date? = null
)
