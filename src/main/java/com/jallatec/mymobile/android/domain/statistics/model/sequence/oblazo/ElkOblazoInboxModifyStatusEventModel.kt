/*
 * Defines the event identifiers for the inbox status-change sequence: a start, a completion, a
 * server error and a timeout. Shared defaults fix the type, functionality, category, raw
 * application, INBOX_MODIFY_STATUS screen and a 60-second timeout, which TimeUnit converts to
 * 60,000 ms. Entries override only action, severity, errorType and the isStart and isEnd flags.
 * timeoutEventTypeModel points each entry at the timeout entry.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.oblazo

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * Adding an entry needs an action and a severity, since only those two parameters have no default.
 */
enum class ElkOblazoInboxModifyStatusEventModel(
    override val type: ElkEventConstants.Type = CustomElkEventConstants.Type.OBLAZO_INBOX_MODIFY_STATUS,
    override val functionality: CustomElkEventConstants.Functionality? = CustomElkEventConstants.Functionality.INBOX,
    override val category: ElkEventConstants.Category = CustomElkEventConstants.Category.OBLAZO,
    override val action: ElkEventConstants.Action,
    override val applicationRaw: ElkEventConstants.ApplicationRaw = CustomElkEventConstants.ApplicationRaw.KPI,
    override val severity: ElkEventConstants.Severity,
    override val screen: CustomElkEventConstants.Screen = CustomElkEventConstants.Screen.INBOX_MODIFY_STATUS,
    open override val isStart: Boolean = false,
    open override val isEnd: Boolean = false,
    override val timeoutTimeMs: Long = TimeUnit.SECONDS.toMillis(60),
    override val errorType: ElkEventConstants.ErrorType? = null
) : ElkSequenceEventIdModelOwa {
    OBLAZO_INBOX_MODIFY_STATUS_START(action = ElkEventConstants.Action.CLICK, severity = ElkEventConstants.Severity.INFO, isStart = true),
    /**
     * Completion is the one ending entry with RENDER_OK at INFO severity and no error type.
     */
    OBLAZO_INBOX_MODIFY_STATUS_COMPLETED(severity = ElkEventConstants.Severity.INFO, action = ElkEventConstants.Action.RENDER_OK, isEnd = true),
    /**
     * The two failure entries share ERROR and RENDER_KO and differ only in SERVER versus TIMEOUT.
     */
    OBLAZO_INBOX_MODIFY_STATUS_ERROR(severity = ElkEventConstants.Severity.ERROR, action = ElkEventConstants.Action.RENDER_KO, errorType = ElkEventConstants.ErrorType.SERVER, isEnd = true),
    OBLAZO_INBOX_MODIFY_STATUS_TIMEOUT(severity = ElkEventConstants.Severity.ERROR, action = ElkEventConstants.Action.RENDER_KO, errorType = ElkEventConstants.ErrorType.TIMEOUT, isEnd = true);

    // Resolved lazily: the timeout entry is not yet initialized while earlier entries are constructed
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = OBLAZO_INBOX_MODIFY_STATUS_TIMEOUT
}
