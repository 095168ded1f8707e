/*
 * Each constant picks its own action, severity and error type through a when. Screen, category,
 * type, application and functionality are the same smart-lock values for all six. The sequence
 * carries a 90-second timeout tied to OPEN_DOOR_TIMEOUT.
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
 * The open-door sequence of a smart lock: OPEN_DOOR_START opens it, every other constant closes it.
 */
enum class ElkSmartLockOpenDoorEventModel : ElkSequenceEventIdModelOwa {
    OPEN_DOOR_START,
    OPEN_DOOR_COMPLETED,
    OPEN_DOOR_SERVER_ERROR,
    OPEN_DOOR_CLIENT_ERROR,
    OPEN_DOOR_TIMEOUT,
    OPEN_DOOR_BLOCKED;

    override val action
        get() = when (this) {
            OPEN_DOOR_START -> Action.CLICK
            OPEN_DOOR_COMPLETED -> Action.RENDER_OK
            // All four failure constants render KO; only COMPLETED renders OK.
            OPEN_DOOR_SERVER_ERROR, OPEN_DOOR_CLIENT_ERROR, OPEN_DOOR_TIMEOUT, OPEN_DOOR_BLOCKED -> Action.RENDER_KO
        }

    override val screen
        get() = CustomElkEventConstants.Screen.SMARTLOCK

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.SMARTLOCK

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.SMARTLOCK

    override val severity
        get() = when (this) {
            // Severity follows the same split: the start and the success are INFO, and every
            // failure is ERROR.
            OPEN_DOOR_START, OPEN_DOOR_COMPLETED -> Severity.INFO
            OPEN_DOOR_SERVER_ERROR, OPEN_DOOR_CLIENT_ERROR, OPEN_DOOR_TIMEOUT, OPEN_DOOR_BLOCKED -> Severity.ERROR
        }

    override val errorType
        get() = when (this) {
            OPEN_DOOR_START, OPEN_DOOR_COMPLETED -> null
            OPEN_DOOR_SERVER_ERROR -> ErrorType.SERVER
            // A blocked door is reported as a client error, the same as a client failure, rather
            // than under an error type of its own.
            OPEN_DOOR_CLIENT_ERROR, OPEN_DOOR_BLOCKED -> ErrorType.CLIENT
            OPEN_DOOR_TIMEOUT -> ErrorType.TIMEOUT
        }

    /**
     * 90 seconds, that is 90,000 ms.
     */
    override val timeoutTimeMs
        get() = TimeUnit.SECONDS.toMillis(90)

    override val timeoutEventTypeModel: ElkEventIdModel
        get() = OPEN_DOOR_TIMEOUT

    /**
     * isStart and isEnd are exact opposites: the start constant is the only one that is not an
     * end.
     */
    override val isEnd
        get() = this != OPEN_DOOR_START

    override val isStart
        get() = this == OPEN_DOOR_START

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    override val functionality
        get() = CustomElkEventConstants.Functionality.OPEN_DOOR

    /**
     * Adds nothing; the attributes come from the interface's default.
     */
    override val attributes
        get() = super.attributes
}
