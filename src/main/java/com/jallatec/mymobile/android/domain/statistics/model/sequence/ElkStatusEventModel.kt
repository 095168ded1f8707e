/*
 * Each constant is one status event, with getters that give its action, error type, severity,
 * screen, category, type and application, plus the sequence flags. STATUS_START alone is a start,
 * and the five other constants are ends. STATUS_TIMEOUT is named as the timeout event, with a 150
 * second limit. Every constant reports the OVERVIEW screen, so an outcome is told apart by its
 * action, error type and severity instead.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Action
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.ApplicationRaw
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Category
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.ErrorType
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Severity
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Type
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkEventIdModelOwa
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkStatusEventModel : ElkSequenceEventIdModelOwa, ElkEventIdModelOwa {
    STATUS_START,
    STATUS_COMPLETED,
    STATUS_UNKNOWN,
    STATUS_SERVER_ERROR,
    STATUS_CLIENT_ERROR,
    STATUS_TIMEOUT;

    /**
     * True only for STATUS_START. Since this when has no else branch, a new constant must be
     * listed here before the code compiles.
     */
    override val isStart: Boolean
        get() = when (this) {
            STATUS_START -> true

            STATUS_COMPLETED,
            STATUS_UNKNOWN,
            STATUS_SERVER_ERROR,
            STATUS_CLIENT_ERROR,
            STATUS_TIMEOUT -> false
        }

    /**
     * Complement of isStart, so each constant is exactly one of start or end; STATUS_TIMEOUT
     * counts as an end.
     */
    override val isEnd: Boolean
        get() = when (this) {
            STATUS_START -> false

            STATUS_COMPLETED,
            STATUS_UNKNOWN,
            STATUS_SERVER_ERROR,
            STATUS_CLIENT_ERROR,
            STATUS_TIMEOUT -> true
        }

    /**
     * 150 seconds for all constants; TimeUnit gives 150 × 1000 = 150000 ms.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(150)

    /**
     * Returned by every constant, so the timeout event is the same whichever constant is asked.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = STATUS_TIMEOUT

    /**
     * Every outcome other than COMPLETED counts as RENDER_KO, including UNKNOWN.
     */
    override val action: Action
        get() = when (this) {
            STATUS_START -> Action.CLICK

            STATUS_COMPLETED -> Action.RENDER_OK

            STATUS_UNKNOWN,
            STATUS_SERVER_ERROR,
            STATUS_CLIENT_ERROR,
            STATUS_TIMEOUT -> Action.RENDER_KO
        }
    override val applicationRaw: ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    override val attributes: String?
        get() = super<ElkEventIdModelOwa>.attributes
    override val category: Category
        get() = CustomElkEventConstants.Category.STATUS
    /**
     * UNKNOWN is grouped with SERVER_ERROR as ErrorType.SERVER. Only CLIENT_ERROR gives CLIENT, so
     * a client fault stays separate from the other failures.
     */
    override val errorType: ErrorType?
        get() = when (this) {
            STATUS_START,
            STATUS_COMPLETED -> null

            STATUS_UNKNOWN,
            STATUS_SERVER_ERROR -> ErrorType.SERVER

            STATUS_CLIENT_ERROR -> ErrorType.CLIENT

            STATUS_TIMEOUT -> ErrorType.TIMEOUT
        }

    override val functionality: CustomElkEventConstants.Functionality?
        get() = super<ElkEventIdModelOwa>.functionality
    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            STATUS_START,
            STATUS_COMPLETED,
            STATUS_UNKNOWN,
            STATUS_SERVER_ERROR,
            STATUS_CLIENT_ERROR,
            STATUS_TIMEOUT -> CustomElkEventConstants.Screen.OVERVIEW
        }
    /**
     * ERROR goes to exactly the constants that have a non-null error type; START and COMPLETED are
     * INFO.
     */
    override val severity: Severity
        get() = when (this) {
            STATUS_START -> Severity.INFO

            STATUS_UNKNOWN,
            STATUS_SERVER_ERROR,
            STATUS_CLIENT_ERROR,
            STATUS_TIMEOUT -> Severity.ERROR

            STATUS_COMPLETED -> Severity.INFO
        }
    override val type: Type
        get() = CustomElkEventConstants.Type.STATUS
}
