/*
 * Maps one ElkEventBulkModel into an ElkEventBulkRequestModel field by field, stamping the moment
 * of mapping as currentDate.
 */
package com.cysatro.android.statisticslogger.mappers

import com.cysatro.android.statisticslogger.models.exposed.ElkEventBulkModel
import com.cysatro.android.statisticslogger.models.serialized.ElkEventBulkRequestModel
import java.util.Date
import javax.inject.Inject

/**
 * Turns an app event into the body entry the bulk endpoint takes; constants are sent by name.
 */
internal class ElkEventRequestMapper @Inject constructor() {

    /**
     * Enum fields are sent by name, while category, the id model and app go through toString.
     * appTimestampEpoch is left at its default, which is the time of the Date created here.
     * transactionId and duration stay null.
     */
    fun map(event: ElkEventBulkModel): ElkEventBulkRequestModel = ElkEventBulkRequestModel(
        severity = event.level.name,
        action = event.action.name,
        errorType = event.codeErrorType?.name,
        category = event.category.toString(),
        className = event.elkEventIdModel.toString(),
        screen = event.screen,
        applicationRaw = event.app.toString(),
        user = event.username,
        hash = event.kpiToken,
        numinst = event.numInst,
        callby = event.callBy,
        functionality = event.functionality,
        logMessage = event.fullMessage,
        attributes = event.attributes,
        startDate = event.insdate_bulk,
        currentDate = Date()
    )
}
