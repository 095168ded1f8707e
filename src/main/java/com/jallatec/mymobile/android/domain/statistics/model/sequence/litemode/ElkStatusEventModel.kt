/*
 * Describes the status-check flow as statistics events for ElkSequenceEventIdModelOwa, and each
 * property is resolved per constant by an exhaustive when. STATUS_START alone opens a sequence.
 * Each of the five other constants closes it: one for success and four for failure. Every constant
 * reports the OVERVIEW screen, the STATUS category and type, and the KPI application, while
 * functionality and attributes keep the interface's defaults.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.litemode

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Action
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.ErrorType
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Severity
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkStatusEventModel : ElkSequenceEventIdModelOwa {
    STATUS_START,
    STATUS_COMPLETED,
    STATUS_UNKNOWN,
    STATUS_SERVER_ERROR,
    STATUS_CLIENT_ERROR,
    STATUS_TIMEOUT;

    override val action
        get() = when (this) {
        STATUS_START -> Action.CLICK
        STATUS_COMPLETED -> Action.RENDER_OK
        STATUS_UNKNOWN,
        STATUS_SERVER_ERROR,
        STATUS_CLIENT_ERROR,
        STATUS_TIMEOUT,
        -> Action.RENDER_KO
    }

    /**
     * Every constant is listed here even though all of them map to OVERVIEW, so a new constant
     * must be added to this branch before the when compiles.
     */
    override val screen
        get() = when (this) {
        STATUS_START,
        STATUS_COMPLETED,
        STATUS_UNKNOWN,
        STATUS_SERVER_ERROR,
        STATUS_CLIENT_ERROR,
        STATUS_TIMEOUT,
        ->
            CustomElkEventConstants.Screen.OVERVIEW
    }

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.STATUS

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.STATUS

    override val severity
        get() = when (this) {
        STATUS_START, STATUS_COMPLETED -> Severity.INFO
        STATUS_UNKNOWN, STATUS_SERVER_ERROR, STATUS_CLIENT_ERROR, STATUS_TIMEOUT -> Severity.ERROR
    }

    override val errorType
        get() = when (this) {
        STATUS_START, STATUS_COMPLETED -> null
        // An unknown status is logged as a server error, alongside STATUS_SERVER_ERROR, and not as
        // a client error.
        STATUS_UNKNOWN, STATUS_SERVER_ERROR -> ErrorType.SERVER
        STATUS_CLIENT_ERROR -> ErrorType.CLIENT
        STATUS_TIMEOUT -> ErrorType.TIMEOUT
    }

    /**
     * 90 seconds is 90000 ms, the same window as the smart-lock unlock sequence.
     */
    override val timeoutTimeMs
        get() = TimeUnit.SECONDS.toMillis(90)

    /**
     * STATUS_TIMEOUT is an end event with ErrorType.TIMEOUT, so reaching the timeout closes the
     * sequence as a failure.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = STATUS_TIMEOUT

    override val isEnd
        get() = when (this) {
        STATUS_START -> false
        STATUS_COMPLETED,
        STATUS_UNKNOWN,
        STATUS_SERVER_ERROR,
        STATUS_CLIENT_ERROR,
        STATUS_TIMEOUT,
        -> true
    }

    /**
     * For every constant here, isStart is the exact negation of isEnd.
     */
    override val isStart
        get() = when (this) {
        STATUS_START -> true
        STATUS_COMPLETED,
        STATUS_UNKNOWN,
        STATUS_SERVER_ERROR,
        STATUS_CLIENT_ERROR,
        STATUS_TIMEOUT,
        -> false
    }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    override val functionality
        get() = super.functionality

    override val attributes
        get() = super.attributes
}
