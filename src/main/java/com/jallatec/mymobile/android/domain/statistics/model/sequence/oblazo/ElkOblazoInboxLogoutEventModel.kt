/*
 * Defines the event identifiers for the inbox-logout sequence: one start entry and three ending
 * entries for success, server error and timeout. Constructor defaults give every entry the same
 * type, functionality, category, raw application, screen and 60,000 ms timeout. Each entry
 * therefore sets only its action, severity, optional error type and start or end flag.
 * timeoutEventTypeModel names the timeout entry for all four.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.oblazo

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkOblazoInboxLogoutEventModel(
    override val type: ElkEventConstants.Type = CustomElkEventConstants.Type.OBLAZO_INBOX_LOGOUT,
    override val functionality: CustomElkEventConstants.Functionality? = CustomElkEventConstants.Functionality.INBOX,
    override val category: ElkEventConstants.Category = CustomElkEventConstants.Category.OBLAZO,
    override val action: ElkEventConstants.Action,
    override val applicationRaw: ElkEventConstants.ApplicationRaw = CustomElkEventConstants.ApplicationRaw.KPI,
    override val severity: ElkEventConstants.Severity,
    override val screen: CustomElkEventConstants.Screen = CustomElkEventConstants.Screen.INBOX_LOGOUT,
    open override val isStart: Boolean = false,
    open override val isEnd: Boolean = false,
    override val timeoutTimeMs: Long = TimeUnit.SECONDS.toMillis(60),
    override val errorType: ElkEventConstants.ErrorType? = null
) : ElkSequenceEventIdModelOwa {
    /**
     * The sole isStart entry, a CLICK at INFO; the other three entries all set isEnd.
     */
    OBLAZO_INBOX_LOGOUT_START(action = ElkEventConstants.Action.CLICK, severity = ElkEventConstants.Severity.INFO, isStart = true),
    /**
     * The only ending entry at INFO severity and with RENDER_OK; its errorType stays at the null
     * default.
     */
    OBLAZO_INBOX_LOGOUT_COMPLETED(severity = ElkEventConstants.Severity.INFO, action = ElkEventConstants.Action.RENDER_OK, isEnd = true),
    OBLAZO_INBOX_LOGOUT_ERROR(severity = ElkEventConstants.Severity.ERROR, action = ElkEventConstants.Action.RENDER_KO, errorType = ElkEventConstants.ErrorType.SERVER, isEnd = true),
    /**
     * Differs from the error entry above only in its TIMEOUT error type, which keeps the two
     * failure outcomes apart.
     */
    OBLAZO_INBOX_LOGOUT_TIMEOUT(severity = ElkEventConstants.Severity.ERROR, action = ElkEventConstants.Action.RENDER_KO, errorType = ElkEventConstants.ErrorType.TIMEOUT, isEnd = true);

    // Resolved lazily: the timeout entry is not yet initialized while earlier entries are constructed
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = OBLAZO_INBOX_LOGOUT_TIMEOUT
}
