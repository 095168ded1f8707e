/*
 * Models the smart-lock lock flow as a sequence of analytics events. LOCK_START opens it and five
 * outcome constants close it. Screen, type, functionality, category and applicationRaw are the
 * same for every constant, so only isStart, isEnd, action, errorType and severity vary.
 * LOCK_BLOCKED has no ErrorType of its own and is reported as a client error. Each varying
 * property is an exhaustive when without else, so a new constant fails to compile until it is
 * handled.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.litemode

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Action
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Category
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.ErrorType
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Severity
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Type
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants.Functionality
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkSmartLockLockEventModel : ElkSequenceEventIdModelOwa {
    LOCK_START,
    LOCK_COMPLETED,
    LOCK_SERVER_ERROR,
    LOCK_CLIENT_ERROR,
    LOCK_TIMEOUT,
    LOCK_BLOCKED;

    /**
     * LOCK_START is the only start; the other five, LOCK_BLOCKED included, return false here and
     * true in isEnd.
     */
    override val isStart: Boolean
        get() = when (this) {
            LOCK_COMPLETED,
            LOCK_SERVER_ERROR,
            LOCK_CLIENT_ERROR,
            LOCK_TIMEOUT,
            LOCK_BLOCKED -> false

            LOCK_START -> true
        }

    override val isEnd: Boolean
        get() = when (this) {
            LOCK_START -> false

            LOCK_COMPLETED,
            LOCK_SERVER_ERROR,
            LOCK_CLIENT_ERROR,
            LOCK_TIMEOUT,
            LOCK_BLOCKED -> true
        }

    /**
     * 90 seconds, that is 90000 ms, paired with LOCK_TIMEOUT in timeoutEventTypeModel.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(90)

    override val timeoutEventTypeModel: ElkEventIdModel
        get() = LOCK_TIMEOUT

    override val screen: CustomElkEventConstants.Screen
        get() = CustomElkEventConstants.Screen.SMARTLOCK

    override val type: Type
        get() = CustomElkEventConstants.Type.SMARTLOCK

    /**
     * Declared non-null, which narrows the nullable Functionality? type; every lock event reports
     * CLOSE_DOOR.
     */
    override val functionality: Functionality
        get() = CustomElkEventConstants.Functionality.CLOSE_DOOR

    override val category: Category
        get() = CustomElkEventConstants.Category.SMARTLOCK

    override val action: Action
        get() = when (this) {
            LOCK_START -> Action.CLICK
            LOCK_COMPLETED -> Action.RENDER_OK
            LOCK_SERVER_ERROR -> Action.RENDER_KO
            LOCK_CLIENT_ERROR -> Action.RENDER_KO
            LOCK_TIMEOUT -> Action.RENDER_KO
            LOCK_BLOCKED -> Action.RENDER_KO
        }

    override val attributes: String?
        get() = super<ElkSequenceEventIdModelOwa>.attributes

    /**
     * LOCK_BLOCKED shares ErrorType.CLIENT with LOCK_CLIENT_ERROR, and both also give RENDER_KO
     * and Severity.ERROR, so these fields alone cannot tell the two apart.
     */
    override val errorType: ErrorType?
        get() = when (this) {
            LOCK_START,
            LOCK_COMPLETED -> null

            LOCK_SERVER_ERROR -> ErrorType.SERVER
            LOCK_CLIENT_ERROR,
            LOCK_BLOCKED -> ErrorType.CLIENT

            LOCK_TIMEOUT -> ErrorType.TIMEOUT
        }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    /**
     * Both non-error steps are INFO; the four failure outcomes are ERROR, matching their RENDER_KO
     * action.
     */
    override val severity: Severity
        get() = when (this) {
            LOCK_START,
            LOCK_COMPLETED -> Severity.INFO

            LOCK_SERVER_ERROR,
            LOCK_CLIENT_ERROR,
            LOCK_BLOCKED,
            LOCK_TIMEOUT -> Severity.ERROR
        }
}
