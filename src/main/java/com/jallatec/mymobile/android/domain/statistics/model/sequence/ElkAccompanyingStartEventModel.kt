/*
 * Describes the four events of an accompanying-start sequence: the CLICK that opens it and the OK,
 * KO or timeout result that closes it. All constants share type, category, application,
 * functionality and screen. Action, severity, error type and the start and end flags come from
 * exhaustive when blocks over this, so a new constant will not compile until every block handles
 * it.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkAccompanyingStartEventModel : ElkSequenceEventIdModelOwa {
    ACCOMPANYING_START,
    ACCOMPANYING_START_OK,
    ACCOMPANYING_START_KO,
    ACCOMPANYING_START_TIMEOUT;

    /**
     * Every constant, the opening one included, names ACCOMPANYING_START_TIMEOUT as its timeout
     * event.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = ACCOMPANYING_START_TIMEOUT

    /**
     * 80 seconds, that is 80,000 ms.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(80)

    /**
     * Only the opening CLICK event is a start and the three outcomes are ends, so exactly one of
     * isStart and isEnd is true for each constant.
     */
    override val isStart: Boolean
        get() = when (this) {
            ACCOMPANYING_START -> true
            ACCOMPANYING_START_OK -> false
            ACCOMPANYING_START_KO -> false
            ACCOMPANYING_START_TIMEOUT -> false
        }

    override val isEnd: Boolean
        get() = when (this) {
            ACCOMPANYING_START -> false
            ACCOMPANYING_START_OK -> true
            ACCOMPANYING_START_KO -> true
            ACCOMPANYING_START_TIMEOUT -> true
        }

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.ACCOMPANYING_START

    /**
     * A timeout is reported with the same REQUEST_KO action as a server failure; errorType is what
     * tells them apart.
     */
    override val action: ElkEventConstants.Action
        get() = when (this) {
            ACCOMPANYING_START -> ElkEventConstants.Action.CLICK
            ACCOMPANYING_START_OK -> ElkEventConstants.Action.REQUEST_OK
            ACCOMPANYING_START_KO -> ElkEventConstants.Action.REQUEST_KO
            ACCOMPANYING_START_TIMEOUT -> ElkEventConstants.Action.REQUEST_KO
        }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.GUARDIAN

    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            ACCOMPANYING_START -> ElkEventConstants.Severity.INFO
            ACCOMPANYING_START_OK -> ElkEventConstants.Severity.INFO
            ACCOMPANYING_START_KO -> ElkEventConstants.Severity.ERROR
            ACCOMPANYING_START_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }

    /**
     * Null for the two successful events; KO maps to SERVER and TIMEOUT to TIMEOUT.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() {
        return when (this) {
            ACCOMPANYING_START -> null
            ACCOMPANYING_START_OK -> null
            ACCOMPANYING_START_KO -> ElkEventConstants.ErrorType.SERVER
            ACCOMPANYING_START_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }
    }

    override val functionality: CustomElkEventConstants.Functionality?
        get() {
        return CustomElkEventConstants.Functionality.FUNCTIONALITY_ACCOM_START
    }

    /**
     * Narrows the nullable interface type to non-null, since every constant maps to ACCOMPANYING.
     */
    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            ACCOMPANYING_START -> CustomElkEventConstants.Screen.ACCOMPANYING
            ACCOMPANYING_START_OK -> CustomElkEventConstants.Screen.ACCOMPANYING
            ACCOMPANYING_START_KO -> CustomElkEventConstants.Screen.ACCOMPANYING
            ACCOMPANYING_START_TIMEOUT -> CustomElkEventConstants.Screen.ACCOMPANYING
        }
}
