/*
 * Describes the smart-lock unlock flow as a fixed set of statistics events, where each constant
 * answers the properties of ElkSequenceEventIdModelOwa through exhaustive when expressions.
 * UNLOCK_START is the only opening event, and every other constant closes the sequence, so a
 * sequence is one start followed by one outcome. All constants share the SMARTLOCK screen,
 * category and type, the KPI application and the OPEN_DOOR functionality. Only action, severity
 * and errorType change with the outcome.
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

/**
 * The when blocks below list every constant and have no else branch, so adding a constant fails to
 * compile until each property gives it a value.
 */
enum class ElkSmartLockUnlockEventModel : ElkSequenceEventIdModelOwa {
    UNLOCK_START,
    UNLOCK_COMPLETED,
    UNLOCK_SERVER_ERROR,
    UNLOCK_CLIENT_ERROR,
    UNLOCK_TIMEOUT,
    UNLOCK_BLOCKED;

    override val action
        get() = when (this) {
        UNLOCK_START -> Action.CLICK
        UNLOCK_COMPLETED -> Action.RENDER_OK
        UNLOCK_SERVER_ERROR,
        UNLOCK_CLIENT_ERROR,
        UNLOCK_TIMEOUT,
        UNLOCK_BLOCKED,
        -> Action.RENDER_KO
    }

    override val screen
        get() = CustomElkEventConstants.Screen.SMARTLOCK

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.SMARTLOCK

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.SMARTLOCK

    override val severity
        get() = when (this) {
        UNLOCK_START, UNLOCK_COMPLETED -> Severity.INFO
        UNLOCK_SERVER_ERROR, UNLOCK_CLIENT_ERROR, UNLOCK_TIMEOUT, UNLOCK_BLOCKED -> Severity.ERROR
    }

    override val errorType
        get() = when (this) {
        UNLOCK_START, UNLOCK_COMPLETED -> null
        UNLOCK_SERVER_ERROR -> ErrorType.SERVER
        // UNLOCK_BLOCKED counts as a client-side error and shares ErrorType.CLIENT with
        // UNLOCK_CLIENT_ERROR.
        UNLOCK_CLIENT_ERROR, UNLOCK_BLOCKED -> ErrorType.CLIENT
        UNLOCK_TIMEOUT -> ErrorType.TIMEOUT
    }

    /**
     * 90 seconds converts to 90000 ms, which is the window given to an unlock sequence.
     */
    override val timeoutTimeMs
        get() = TimeUnit.SECONDS.toMillis(90)

    /**
     * The timeout event is itself an end event with Severity.ERROR and ErrorType.TIMEOUT, so a
     * timed-out unlock is recorded like any other failed outcome.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = UNLOCK_TIMEOUT

    override val isEnd
        get() = when (this) {
        UNLOCK_START -> false
        UNLOCK_COMPLETED,
        UNLOCK_SERVER_ERROR,
        UNLOCK_CLIENT_ERROR,
        UNLOCK_TIMEOUT,
        UNLOCK_BLOCKED,
        -> true
    }

    override val isStart
        get() = when (this) {
        UNLOCK_START -> true
        UNLOCK_COMPLETED,
        UNLOCK_SERVER_ERROR,
        UNLOCK_CLIENT_ERROR,
        UNLOCK_TIMEOUT,
        UNLOCK_BLOCKED,
        -> false
    }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    override val functionality
        get() = CustomElkEventConstants.Functionality.OPEN_DOOR

    override val attributes
        get() = super.attributes
}
