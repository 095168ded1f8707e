/*
 * Describes the four log events of a widget-triggered accompanying-stop request as enum constants,
 * and each constant answers the ElkSequenceEventIdModelOwa properties through a fixed value or a
 * when over this. WIDGET_ACCOMPANYING_STOP is the only constant with isStart true, and the OK, KO
 * and timeout constants are the ones with isEnd true, so one click is paired with one outcome. The
 * timeout constant and an 80 000 ms duration are exposed through timeoutEventTypeModel and
 * timeoutTimeMs.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * Every when in this enum lists all constants without an else branch, so adding a constant fails
 * to compile until each property maps it.
 */
enum class ElkAccompanyingWidgetStopEventModel : ElkSequenceEventIdModelOwa {
    WIDGET_ACCOMPANYING_STOP,
    WIDGET_ACCOMPANYING_STOP_OK,
    WIDGET_ACCOMPANYING_STOP_KO,
    WIDGET_ACCOMPANYING_STOP_TIMEOUT;

    override val action: ElkEventConstants.Action
        get() = when (this) {
        WIDGET_ACCOMPANYING_STOP -> ElkEventConstants.Action.CLICK
        WIDGET_ACCOMPANYING_STOP_OK -> ElkEventConstants.Action.REQUEST_OK
        WIDGET_ACCOMPANYING_STOP_KO -> ElkEventConstants.Action.REQUEST_KO
        // A timeout reports the same REQUEST_KO action as a server failure, and also the same
        // ERROR severity and WIDGET screen, so errorType is the only property that tells them
        // apart.
        WIDGET_ACCOMPANYING_STOP_TIMEOUT -> ElkEventConstants.Action.REQUEST_KO
    }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() =
        CustomElkEventConstants.ApplicationRaw.KPI

    override val attributes: String?
        get() = super.attributes

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.GUARDIAN

    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
        // Null for the click and the successful outcome; only the two failing outcomes carry an
        // error type.
        WIDGET_ACCOMPANYING_STOP -> null
        WIDGET_ACCOMPANYING_STOP_OK -> null
        WIDGET_ACCOMPANYING_STOP_KO -> ElkEventConstants.ErrorType.SERVER
        WIDGET_ACCOMPANYING_STOP_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
    }

    override val functionality: CustomElkEventConstants.Functionality?
        get() =
        CustomElkEventConstants.Functionality.FUNCTIONALITY_ACCOM_STOP

    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
        WIDGET_ACCOMPANYING_STOP -> CustomElkEventConstants.Screen.WIDGET
        WIDGET_ACCOMPANYING_STOP_OK -> CustomElkEventConstants.Screen.WIDGET
        WIDGET_ACCOMPANYING_STOP_KO -> CustomElkEventConstants.Screen.WIDGET
        WIDGET_ACCOMPANYING_STOP_TIMEOUT -> CustomElkEventConstants.Screen.WIDGET
    }

    override val severity: ElkEventConstants.Severity
        get() = when (this) {
        WIDGET_ACCOMPANYING_STOP -> ElkEventConstants.Severity.INFO
        WIDGET_ACCOMPANYING_STOP_OK -> ElkEventConstants.Severity.INFO
        WIDGET_ACCOMPANYING_STOP_KO -> ElkEventConstants.Severity.ERROR
        WIDGET_ACCOMPANYING_STOP_TIMEOUT -> ElkEventConstants.Severity.ERROR
    }

    override val timeoutEventTypeModel: ElkEventIdModel
        get() = WIDGET_ACCOMPANYING_STOP_TIMEOUT

    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(80)

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.WIDGET_ACCOMPANYING_STOP

    override val isEnd: Boolean
        get() = when (this) {
        WIDGET_ACCOMPANYING_STOP -> false
        WIDGET_ACCOMPANYING_STOP_OK -> true
        WIDGET_ACCOMPANYING_STOP_KO -> true
        WIDGET_ACCOMPANYING_STOP_TIMEOUT -> true
    }

    override val isStart: Boolean
        get() = when (this) {
        WIDGET_ACCOMPANYING_STOP -> true
        WIDGET_ACCOMPANYING_STOP_OK -> false
        WIDGET_ACCOMPANYING_STOP_KO -> false
        WIDGET_ACCOMPANYING_STOP_TIMEOUT -> false
    }
}
