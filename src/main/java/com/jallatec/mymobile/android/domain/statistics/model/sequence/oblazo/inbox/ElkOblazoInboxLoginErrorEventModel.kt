/*
 * Defines the telemetry events for an inbox login attempt that has no success event: one start
 * marker and two failure outcomes. Every constant shares type OBLAZO_INBOX_LOGIN, screen
 * INBOX_LOGIN, functionality INBOX, application KPI and category OBLAZO. START opens the sequence,
 * and ERROR or TIMEOUT closes it, with TIMEOUT named as the event for the 60-second limit.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.oblazo.inbox

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkEventIdModelOwa
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * Only three constants exist, so the exhaustive when getters below cover START, ERROR and TIMEOUT;
 * adding a constant requires a branch in each of them.
 */
enum class ElkOblazoInboxLoginErrorEventModel :
    ElkSequenceEventIdModelOwa,
    ElkEventIdModelOwa {
    OBLAZO_INBOX_LOGIN_START,
    OBLAZO_INBOX_LOGIN_ERROR,
    OBLAZO_INBOX_LOGIN_TIMEOUT,
    ;

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.OBLAZO_INBOX_LOGIN

    /**
     * Both closing constants are failures, so any sequence this enum ends is ended with an error.
     */
    override val isEnd: Boolean
        get() = when (this) {
            OBLAZO_INBOX_LOGIN_ERROR, OBLAZO_INBOX_LOGIN_TIMEOUT -> true
            OBLAZO_INBOX_LOGIN_START -> false
        }

    override val isStart: Boolean
        get() = when (this) {
            OBLAZO_INBOX_LOGIN_ERROR, OBLAZO_INBOX_LOGIN_TIMEOUT -> false
            OBLAZO_INBOX_LOGIN_START -> true
        }

    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            OBLAZO_INBOX_LOGIN_START, OBLAZO_INBOX_LOGIN_ERROR, OBLAZO_INBOX_LOGIN_TIMEOUT -> CustomElkEventConstants.Screen.INBOX_LOGIN
        }

    override val functionality: CustomElkEventConstants.Functionality?
        get() = CustomElkEventConstants.Functionality.INBOX

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    /**
     * START is the only INFO event; every other constant is logged at ERROR.
     */
    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            OBLAZO_INBOX_LOGIN_START -> ElkEventConstants.Severity.INFO
            OBLAZO_INBOX_LOGIN_ERROR -> ElkEventConstants.Severity.ERROR
            OBLAZO_INBOX_LOGIN_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }

    /**
     * START counts as a click and both outcomes as RENDER_KO, so action alone cannot tell ERROR
     * from TIMEOUT; errorType does.
     */
    override val action: ElkEventConstants.Action
        get() = when (this) {
            OBLAZO_INBOX_LOGIN_START -> ElkEventConstants.Action.CLICK
            OBLAZO_INBOX_LOGIN_ERROR -> ElkEventConstants.Action.RENDER_KO
            OBLAZO_INBOX_LOGIN_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.OBLAZO

    override val attributes: String?
        get() = super<ElkEventIdModelOwa>.attributes

    /**
     * Null only for START; ERROR maps to SERVER and TIMEOUT to TIMEOUT.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
            OBLAZO_INBOX_LOGIN_START -> null
            OBLAZO_INBOX_LOGIN_ERROR -> ElkEventConstants.ErrorType.SERVER
            OBLAZO_INBOX_LOGIN_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }

    /**
     * 60 seconds as milliseconds, giving 60,000.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(60)

    /**
     * Returns this enum's own TIMEOUT constant, one of its two end events.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = OBLAZO_INBOX_LOGIN_TIMEOUT
}
