/*
 * Defines the event identifiers for one tracked inbox-login sequence: a start entry and two ending
 * entries, error and timeout. Constructor defaults give every entry the same type, functionality,
 * category, raw application, screen and 60-second timeout, so entries differ only in action,
 * severity, error type and the start and end flags. Each entry names the timeout entry through
 * timeoutEventTypeModel.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.oblazo

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * Only action and severity have no defaults, so each entry must name both; timeoutTimeMs defaults
 * to 60,000 ms, from 60 seconds converted by TimeUnit.
 */
enum class ElkOblazoInboxLoginErrorEventModel(
    override val type: ElkEventConstants.Type = CustomElkEventConstants.Type.OBLAZO_INBOX_LOGIN,
    override val functionality: CustomElkEventConstants.Functionality? = CustomElkEventConstants.Functionality.INBOX,
    override val category: ElkEventConstants.Category = CustomElkEventConstants.Category.OBLAZO,
    override val action: ElkEventConstants.Action,
    override val applicationRaw: ElkEventConstants.ApplicationRaw = CustomElkEventConstants.ApplicationRaw.KPI,
    override val severity: ElkEventConstants.Severity,
    override val screen: CustomElkEventConstants.Screen = CustomElkEventConstants.Screen.INBOX_LOGIN,
    open override val isStart: Boolean = false,
    open override val isEnd: Boolean = false,
    override val timeoutTimeMs: Long = TimeUnit.SECONDS.toMillis(60),
    override val errorType: ElkEventConstants.ErrorType? = null
) : ElkSequenceEventIdModelOwa {
    /**
     * The only entry flagged isStart, logged as a CLICK at INFO severity.
     */
    OBLAZO_INBOX_LOGIN_START(action = ElkEventConstants.Action.CLICK, severity = ElkEventConstants.Severity.INFO, isStart = true),
    /**
     * Both remaining entries set isEnd and use RENDER_KO at ERROR severity; the error type, SERVER
     * here and TIMEOUT below, tells them apart.
     */
    OBLAZO_INBOX_LOGIN_ERROR(severity = ElkEventConstants.Severity.ERROR, action = ElkEventConstants.Action.RENDER_KO, errorType = ElkEventConstants.ErrorType.SERVER, isEnd = true),
    OBLAZO_INBOX_LOGIN_TIMEOUT(severity = ElkEventConstants.Severity.ERROR, action = ElkEventConstants.Action.RENDER_KO, errorType = ElkEventConstants.ErrorType.TIMEOUT, isEnd = true);

    // Resolved lazily: the timeout entry is not yet initialized while earlier entries are constructed
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = OBLAZO_INBOX_LOGIN_TIMEOUT
}
