/*
 * Defines the telemetry events that bracket one inbox logout request: a start and three closing
 * outcomes. Type OBLAZO_INBOX_LOGOUT, screen INBOX_LOGOUT, functionality INBOX, application KPI
 * and category OBLAZO are the same for every constant. START opens the sequence and COMPLETED,
 * ERROR or TIMEOUT ends it. Severity, action and error type are picked per constant, and the enum
 * names its own TIMEOUT constant for the 60-second limit.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.oblazo.inbox

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkEventIdModelOwa
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * Getters built on when list every constant and have no else branch, so adding a constant breaks
 * compilation until each of them maps it.
 */
enum class ElkOblazoInboxLogoutEventModel :
    ElkSequenceEventIdModelOwa,
    ElkEventIdModelOwa {
    OBLAZO_INBOX_LOGOUT_START,
    OBLAZO_INBOX_LOGOUT_COMPLETED,
    OBLAZO_INBOX_LOGOUT_ERROR,
    OBLAZO_INBOX_LOGOUT_TIMEOUT,
    ;

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.OBLAZO_INBOX_LOGOUT

    /**
     * One start constant and three end constants; isStart below returns the exact opposite for
     * each of them.
     */
    override val isEnd: Boolean
        get() = when (this) {
            OBLAZO_INBOX_LOGOUT_COMPLETED, OBLAZO_INBOX_LOGOUT_ERROR, OBLAZO_INBOX_LOGOUT_TIMEOUT -> true
            OBLAZO_INBOX_LOGOUT_START -> false
        }

    override val isStart: Boolean
        get() = when (this) {
            OBLAZO_INBOX_LOGOUT_COMPLETED, OBLAZO_INBOX_LOGOUT_ERROR, OBLAZO_INBOX_LOGOUT_TIMEOUT -> false
            OBLAZO_INBOX_LOGOUT_START -> true
        }

    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            OBLAZO_INBOX_LOGOUT_START, OBLAZO_INBOX_LOGOUT_COMPLETED, OBLAZO_INBOX_LOGOUT_ERROR, OBLAZO_INBOX_LOGOUT_TIMEOUT -> CustomElkEventConstants.Screen.INBOX_LOGOUT
        }

    override val functionality: CustomElkEventConstants.Functionality?
        get() = CustomElkEventConstants.Functionality.INBOX

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    /**
     * INFO for START and COMPLETED, ERROR for both failure outcomes.
     */
    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            OBLAZO_INBOX_LOGOUT_START -> ElkEventConstants.Severity.INFO
            OBLAZO_INBOX_LOGOUT_COMPLETED -> ElkEventConstants.Severity.INFO
            OBLAZO_INBOX_LOGOUT_ERROR -> ElkEventConstants.Severity.ERROR
            OBLAZO_INBOX_LOGOUT_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }

    /**
     * A logout start is logged as CLICK, and the outcomes as RENDER_OK or RENDER_KO depending on
     * success.
     */
    override val action: ElkEventConstants.Action
        get() = when (this) {
            OBLAZO_INBOX_LOGOUT_START -> ElkEventConstants.Action.CLICK
            OBLAZO_INBOX_LOGOUT_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            OBLAZO_INBOX_LOGOUT_ERROR -> ElkEventConstants.Action.RENDER_KO
            OBLAZO_INBOX_LOGOUT_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.OBLAZO

    /**
     * Uses the attributes default from ElkEventIdModelOwa, which the qualified super selects by
     * naming that interface.
     */
    override val attributes: String?
        get() = super<ElkEventIdModelOwa>.attributes

    /**
     * ERROR and TIMEOUT share RENDER_KO and ERROR severity, so this is the only field that
     * separates them: SERVER versus TIMEOUT.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
            OBLAZO_INBOX_LOGOUT_START, OBLAZO_INBOX_LOGOUT_COMPLETED -> null
            OBLAZO_INBOX_LOGOUT_ERROR -> ElkEventConstants.ErrorType.SERVER
            OBLAZO_INBOX_LOGOUT_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }

    /**
     * 60 seconds in milliseconds: 60 × 1,000 = 60,000.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(60)

    /**
     * OBLAZO_INBOX_LOGOUT_TIMEOUT, an end event whose errorType is TIMEOUT.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = OBLAZO_INBOX_LOGOUT_TIMEOUT
}
