/*
 * Describes a widget variant of the accompanying-start sequence, with the same four-step shape as
 * ElkAccompanyingStartEventModel but its own type WIDGET_ACCOMPANYING_START and the WIDGET screen.
 * Functionality is still FUNCTIONALITY_ACCOM_START, so type and screen are the only fields that
 * set these events apart from ElkAccompanyingStartEventModel's. Action, severity and error type
 * follow the same per-constant mapping.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkAccompanyingWidgetStartEventModel : ElkSequenceEventIdModelOwa {
    WIDGET_ACCOMPANYING_START,
    WIDGET_ACCOMPANYING_START_OK,
    WIDGET_ACCOMPANYING_START_KO,
    WIDGET_ACCOMPANYING_START_TIMEOUT;

    /**
     * Each constant, the opening one included, returns WIDGET_ACCOMPANYING_START_TIMEOUT.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = WIDGET_ACCOMPANYING_START_TIMEOUT

    /**
     * 80 seconds converted to 80,000 ms, matching the other sequences.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(80)

    /**
     * True only for the opening click; each of the three outcomes returns false here and true in
     * isEnd.
     */
    override val isStart: Boolean
        get() = when (this) {
            WIDGET_ACCOMPANYING_START -> true
            WIDGET_ACCOMPANYING_START_OK -> false
            WIDGET_ACCOMPANYING_START_KO -> false
            WIDGET_ACCOMPANYING_START_TIMEOUT -> false
        }

    override val isEnd: Boolean
        get() = when (this) {
            WIDGET_ACCOMPANYING_START -> false
            WIDGET_ACCOMPANYING_START_OK -> true
            WIDGET_ACCOMPANYING_START_KO -> true
            WIDGET_ACCOMPANYING_START_TIMEOUT -> true
        }

    /**
     * The one type shared by all four constants.
     */
    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.WIDGET_ACCOMPANYING_START

    /**
     * CLICK opens; OK maps to REQUEST_OK, while KO and TIMEOUT both map to REQUEST_KO.
     */
    override val action: ElkEventConstants.Action
        get() = when (this) {
            WIDGET_ACCOMPANYING_START -> ElkEventConstants.Action.CLICK
            WIDGET_ACCOMPANYING_START_OK -> ElkEventConstants.Action.REQUEST_OK
            WIDGET_ACCOMPANYING_START_KO -> ElkEventConstants.Action.REQUEST_KO
            WIDGET_ACCOMPANYING_START_TIMEOUT -> ElkEventConstants.Action.REQUEST_KO
        }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.GUARDIAN

    /**
     * ERROR for KO and TIMEOUT, INFO otherwise.
     */
    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            WIDGET_ACCOMPANYING_START -> ElkEventConstants.Severity.INFO
            WIDGET_ACCOMPANYING_START_OK -> ElkEventConstants.Severity.INFO
            WIDGET_ACCOMPANYING_START_KO -> ElkEventConstants.Severity.ERROR
            WIDGET_ACCOMPANYING_START_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }

    /**
     * Only failures carry an error type: SERVER for KO, TIMEOUT for the timeout constant.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() {
        return when (this) {
            WIDGET_ACCOMPANYING_START -> null
            WIDGET_ACCOMPANYING_START_OK -> null
            WIDGET_ACCOMPANYING_START_KO -> ElkEventConstants.ErrorType.SERVER
            WIDGET_ACCOMPANYING_START_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }
    }

    /**
     * Shares FUNCTIONALITY_ACCOM_START with the non-widget start sequence.
     */
    override val functionality: CustomElkEventConstants.Functionality?
        get() {
        return CustomElkEventConstants.Functionality.FUNCTIONALITY_ACCOM_START
    }

    /**
     * Non-null override, because every constant maps to WIDGET rather than ACCOMPANYING.
     */
    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            WIDGET_ACCOMPANYING_START -> CustomElkEventConstants.Screen.WIDGET
            WIDGET_ACCOMPANYING_START_OK -> CustomElkEventConstants.Screen.WIDGET
            WIDGET_ACCOMPANYING_START_KO -> CustomElkEventConstants.Screen.WIDGET
            WIDGET_ACCOMPANYING_START_TIMEOUT -> CustomElkEventConstants.Screen.WIDGET
        }
}
