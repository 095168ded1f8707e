/*
 * Describes the four events of one inbox status-change sequence, each enum entry supplying the
 * fields of ElkSequenceEventIdModelOwa. START is the only entry with isStart true, and COMPLETED,
 * ERROR and TIMEOUT each have isEnd true, so a sequence opens with START and closes with one of
 * the other three. applicationRaw, category, functionality, screen and type return the same
 * constant for every entry, while action, severity and errorType separate success from failure.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.oblazo.inbox

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * The suppression covers the literal 60 in timeoutTimeMs.
 */
@Suppress("MagicNumber")
enum class ElkOblazoInboxModifyStatusEventModel : ElkSequenceEventIdModelOwa {

    /**
     * The when blocks below list every entry with no else branch, so a new entry will not compile
     * until each block maps it.
     */
    OBLAZO_INBOX_MODIFY_STATUS_START,
    OBLAZO_INBOX_MODIFY_STATUS_COMPLETED,
    OBLAZO_INBOX_MODIFY_STATUS_ERROR,
    OBLAZO_INBOX_MODIFY_STATUS_TIMEOUT;

    /**
     * ERROR and TIMEOUT both give RENDER_KO, so action alone cannot tell the two failures apart;
     * errorType does.
     */
    override val action: ElkEventConstants.Action
        get() {
        return when (this) {
            OBLAZO_INBOX_MODIFY_STATUS_START -> ElkEventConstants.Action.CLICK
            OBLAZO_INBOX_MODIFY_STATUS_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            OBLAZO_INBOX_MODIFY_STATUS_ERROR -> ElkEventConstants.Action.RENDER_KO
            OBLAZO_INBOX_MODIFY_STATUS_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }
    }

    /**
     * Every entry, START included, returns the TIMEOUT entry, so the timeout event does not depend
     * on the phase.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() {
        return OBLAZO_INBOX_MODIFY_STATUS_TIMEOUT
    }

    /**
     * 60 seconds converts to 60000 ms, the same for all four entries.
     */
    override val timeoutTimeMs: Long
        get() {
        return TimeUnit.SECONDS.toMillis(60)
    }

    override val isStart: Boolean
        get() {
        return when (this) {
            OBLAZO_INBOX_MODIFY_STATUS_START -> true
            OBLAZO_INBOX_MODIFY_STATUS_COMPLETED -> false
            OBLAZO_INBOX_MODIFY_STATUS_ERROR -> false
            OBLAZO_INBOX_MODIFY_STATUS_TIMEOUT -> false
        }
    }

    override val isEnd: Boolean
        get() {
        return when (this) {
            OBLAZO_INBOX_MODIFY_STATUS_START -> false
            OBLAZO_INBOX_MODIFY_STATUS_COMPLETED -> true
            OBLAZO_INBOX_MODIFY_STATUS_ERROR -> true
            OBLAZO_INBOX_MODIFY_STATUS_TIMEOUT -> true
        }
    }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() {
        return CustomElkEventConstants.ApplicationRaw.KPI
    }

    override val category: ElkEventConstants.Category
        get() {
        return CustomElkEventConstants.Category.OBLAZO
    }

    override val functionality: CustomElkEventConstants.Functionality?
        get() {
        return CustomElkEventConstants.Functionality.INBOX
    }

    /**
     * Every branch returns INBOX_MODIFY_STATUS, so the screen does not vary by phase even though
     * it is written as a when.
     */
    override val screen: CustomElkEventConstants.Screen
        get() {
        return when (this) {
            OBLAZO_INBOX_MODIFY_STATUS_START -> CustomElkEventConstants.Screen.INBOX_MODIFY_STATUS
            OBLAZO_INBOX_MODIFY_STATUS_COMPLETED -> CustomElkEventConstants.Screen.INBOX_MODIFY_STATUS
            OBLAZO_INBOX_MODIFY_STATUS_ERROR -> CustomElkEventConstants.Screen.INBOX_MODIFY_STATUS
            OBLAZO_INBOX_MODIFY_STATUS_TIMEOUT -> CustomElkEventConstants.Screen.INBOX_MODIFY_STATUS
        }
    }

    override val type: ElkEventConstants.Type
        get() {
        return CustomElkEventConstants.Type.OBLAZO_INBOX_MODIFY_STATUS
    }

    override val severity: ElkEventConstants.Severity
        get() {
        return when (this) {
            OBLAZO_INBOX_MODIFY_STATUS_START -> ElkEventConstants.Severity.INFO
            OBLAZO_INBOX_MODIFY_STATUS_COMPLETED -> ElkEventConstants.Severity.INFO
            OBLAZO_INBOX_MODIFY_STATUS_ERROR -> ElkEventConstants.Severity.ERROR
            OBLAZO_INBOX_MODIFY_STATUS_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }
    }

    /**
     * START and COMPLETED give null; ERROR maps to SERVER and TIMEOUT to TIMEOUT.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() {
        return when (this) {
            OBLAZO_INBOX_MODIFY_STATUS_START -> null
            OBLAZO_INBOX_MODIFY_STATUS_COMPLETED -> null
            OBLAZO_INBOX_MODIFY_STATUS_ERROR -> ElkEventConstants.ErrorType.SERVER
            OBLAZO_INBOX_MODIFY_STATUS_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }
    }
}
