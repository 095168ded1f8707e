/*
 * Mirrors the accompanying-start sequence for stopping: ACCOMPANYING_STOP opens the sequence as a
 * CLICK and one of OK, KO or TIMEOUT closes it. All four constants have type ACCOMPANYING_STOP and
 * functionality FUNCTIONALITY_ACCOM_STOP, with the same GUARDIAN category, KPI application and
 * ACCOMPANYING screen. The other fields vary per constant through exhaustive when blocks.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkAccompanyingStopEventModel : ElkSequenceEventIdModelOwa {
    ACCOMPANYING_STOP,
    ACCOMPANYING_STOP_OK,
    ACCOMPANYING_STOP_KO,
    ACCOMPANYING_STOP_TIMEOUT;

    /**
     * Shared by all four constants, so the opening ACCOMPANYING_STOP also points at the TIMEOUT
     * constant.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = ACCOMPANYING_STOP_TIMEOUT

    /**
     * Same 80-second window as the start sequence: TimeUnit gives 80 * 1000 = 80,000 ms.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(80)

    override val isStart: Boolean
        get() = when (this) {
            ACCOMPANYING_STOP -> true
            ACCOMPANYING_STOP_OK -> false
            ACCOMPANYING_STOP_KO -> false
            ACCOMPANYING_STOP_TIMEOUT -> false
        }

    /**
     * The inverse of isStart for each constant: OK, KO and TIMEOUT all close the sequence.
     */
    override val isEnd: Boolean
        get() = when (this) {
            ACCOMPANYING_STOP -> false
            ACCOMPANYING_STOP_OK -> true
            ACCOMPANYING_STOP_KO -> true
            ACCOMPANYING_STOP_TIMEOUT -> true
        }

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.ACCOMPANYING_STOP

    override val action: ElkEventConstants.Action
        get() = when (this) {
            ACCOMPANYING_STOP -> ElkEventConstants.Action.CLICK
            ACCOMPANYING_STOP_OK -> ElkEventConstants.Action.REQUEST_OK
            ACCOMPANYING_STOP_KO -> ElkEventConstants.Action.REQUEST_KO
            ACCOMPANYING_STOP_TIMEOUT -> ElkEventConstants.Action.REQUEST_KO
        }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.GUARDIAN

    /**
     * INFO for the click and OK; ERROR for both failure outcomes, KO and TIMEOUT.
     */
    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            ACCOMPANYING_STOP -> ElkEventConstants.Severity.INFO
            ACCOMPANYING_STOP_OK -> ElkEventConstants.Severity.INFO
            ACCOMPANYING_STOP_KO -> ElkEventConstants.Severity.ERROR
            ACCOMPANYING_STOP_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }

    /**
     * SERVER distinguishes a KO response from a TIMEOUT, both of which use the REQUEST_KO action.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() {
        return when (this) {
            ACCOMPANYING_STOP -> null
            ACCOMPANYING_STOP_OK -> null
            ACCOMPANYING_STOP_KO -> ElkEventConstants.ErrorType.SERVER
            ACCOMPANYING_STOP_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }
    }

    /**
     * Constant for every value, so no when block is needed here.
     */
    override val functionality: CustomElkEventConstants.Functionality?
        get() {
        return CustomElkEventConstants.Functionality.FUNCTIONALITY_ACCOM_STOP
    }

    /**
     * Every branch yields ACCOMPANYING, which lets the override declare the non-null Screen type.
     */
    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            ACCOMPANYING_STOP -> CustomElkEventConstants.Screen.ACCOMPANYING
            ACCOMPANYING_STOP_OK -> CustomElkEventConstants.Screen.ACCOMPANYING
            ACCOMPANYING_STOP_KO -> CustomElkEventConstants.Screen.ACCOMPANYING
            ACCOMPANYING_STOP_TIMEOUT -> CustomElkEventConstants.Screen.ACCOMPANYING
        }
}
