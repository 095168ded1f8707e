/*
 * Models the smart-lock status flow as a sequence of analytics events. STATUS_START opens it, and
 * the completed, server error, client error and timeout constants close it. Screen, type, category
 * and applicationRaw are fixed for the whole enum and functionality is SMARTLOCK, so only the
 * start and end flags, action, errorType and severity depend on the constant. The three failures
 * share RENDER_KO and Severity.ERROR and differ by ErrorType. Every when lists all constants
 * without else, so adding one forces each property to handle it.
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

enum class ElkSmartLockStatusEventModel : ElkSequenceEventIdModelOwa {
    STATUS_START,
    STATUS_COMPLETED,
    STATUS_SERVER_ERROR,
    STATUS_CLIENT_ERROR,
    STATUS_TIMEOUT;

    /**
     * STATUS_START alone returns true; isEnd is its negation for each constant.
     */
    override val isStart: Boolean
        get() = when (this) {
            STATUS_COMPLETED,
            STATUS_SERVER_ERROR,
            STATUS_CLIENT_ERROR,
            STATUS_TIMEOUT -> false
            STATUS_START -> true
        }

    override val isEnd: Boolean
        get() = when (this) {
            STATUS_START -> false
            STATUS_COMPLETED,
            STATUS_SERVER_ERROR,
            STATUS_CLIENT_ERROR,
            STATUS_TIMEOUT -> true
        }

    /**
     * 90 seconds becomes 90000 ms, the window tied to STATUS_TIMEOUT below.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(90)

    override val timeoutEventTypeModel: ElkEventIdModel
        get() = STATUS_TIMEOUT

    override val screen: CustomElkEventConstants.Screen
        get() = CustomElkEventConstants.Screen.SMARTLOCK

    override val type: Type
        get() = CustomElkEventConstants.Type.SMARTLOCK

    /**
     * Non-null override. Status events report SMARTLOCK, whereas ElkSmartLockLockEventModel
     * reports CLOSE_DOOR.
     */
    override val functionality: Functionality
        get() = CustomElkEventConstants.Functionality.SMARTLOCK

    override val category: Category
        get() = CustomElkEventConstants.Category.SMARTLOCK

    override val action: Action
        get() = when (this) {
            STATUS_START -> Action.CLICK
            STATUS_COMPLETED -> Action.RENDER_OK
            STATUS_SERVER_ERROR,
            STATUS_CLIENT_ERROR,
            STATUS_TIMEOUT -> Action.RENDER_KO
        }

    override val attributes: String?
        get() = super<ElkSequenceEventIdModelOwa>.attributes

    /**
     * Null for start and completed; STATUS_TIMEOUT, for instance, yields ErrorType.TIMEOUT
     * alongside RENDER_KO and Severity.ERROR.
     */
    override val errorType: ErrorType?
        get() = when (this) {
            STATUS_START,
            STATUS_COMPLETED -> null

            STATUS_SERVER_ERROR -> ErrorType.SERVER
            STATUS_CLIENT_ERROR -> ErrorType.CLIENT
            STATUS_TIMEOUT -> ErrorType.TIMEOUT
        }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    override val severity: Severity
        get() = when (this) {
            STATUS_START,
            STATUS_COMPLETED -> Severity.INFO
            STATUS_SERVER_ERROR,
            STATUS_CLIENT_ERROR,
            STATUS_TIMEOUT -> Severity.ERROR
        }
}
