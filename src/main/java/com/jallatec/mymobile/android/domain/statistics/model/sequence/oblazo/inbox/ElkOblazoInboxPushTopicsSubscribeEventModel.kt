/*
 * Describes the four events of one push-topic subscription sequence, each enum entry supplying the
 * fields of ElkSequenceEventIdModelOwa. Only START has isStart true, while COMPLETED, ERROR and
 * TIMEOUT each have isEnd true and close the sequence. Unlike the inbox status model, screen here
 * is a single constant rather than a when, and action, severity, errorType, isStart and isEnd are
 * the only fields that vary by entry.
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
enum class ElkOblazoInboxPushTopicsSubscribeEventModel : ElkSequenceEventIdModelOwa {

    /**
     * Each when below names all four entries without an else, so adding an entry requires updating
     * every one of them; screen, type and the other constant getters need no change.
     */
    OBLAZO_PUSH_TOPICS_SUBSCRIBE_START,
    OBLAZO_PUSH_TOPICS_SUBSCRIBE_COMPLETED,
    OBLAZO_PUSH_TOPICS_SUBSCRIBE_ERROR,
    OBLAZO_PUSH_TOPICS_SUBSCRIBE_TIMEOUT;

    /**
     * START maps to CLICK and COMPLETED to RENDER_OK; ERROR and TIMEOUT share RENDER_KO and differ
     * only in errorType.
     */
    override val action: ElkEventConstants.Action
        get() {
        return when (this) {
            OBLAZO_PUSH_TOPICS_SUBSCRIBE_START -> ElkEventConstants.Action.CLICK
            OBLAZO_PUSH_TOPICS_SUBSCRIBE_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            OBLAZO_PUSH_TOPICS_SUBSCRIBE_ERROR -> ElkEventConstants.Action.RENDER_KO
            OBLAZO_PUSH_TOPICS_SUBSCRIBE_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }
    }

    /**
     * All four entries, START included, return the TIMEOUT entry as their timeout event.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() {
        return OBLAZO_PUSH_TOPICS_SUBSCRIBE_TIMEOUT
    }

    /**
     * 60 seconds converts to 60000 ms for every entry.
     */
    override val timeoutTimeMs: Long
        get() {
        return TimeUnit.SECONDS.toMillis(60)
    }

    override val isStart: Boolean
        get() {
        return when (this) {
            OBLAZO_PUSH_TOPICS_SUBSCRIBE_START -> true
            OBLAZO_PUSH_TOPICS_SUBSCRIBE_COMPLETED -> false
            OBLAZO_PUSH_TOPICS_SUBSCRIBE_ERROR -> false
            OBLAZO_PUSH_TOPICS_SUBSCRIBE_TIMEOUT -> false
        }
    }

    override val isEnd: Boolean
        get() {
        return when (this) {
            OBLAZO_PUSH_TOPICS_SUBSCRIBE_START -> false
            OBLAZO_PUSH_TOPICS_SUBSCRIBE_COMPLETED -> true
            OBLAZO_PUSH_TOPICS_SUBSCRIBE_ERROR -> true
            OBLAZO_PUSH_TOPICS_SUBSCRIBE_TIMEOUT -> true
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

    override val screen: CustomElkEventConstants.Screen
        get() {
        return CustomElkEventConstants.Screen.PUSH_TOPICS_SUBSCRIBE
    }

    override val type: ElkEventConstants.Type
        get() {
        return CustomElkEventConstants.Type.OBLAZO_PUSH_TOPICS_SUBSCRIBE
    }

    /**
     * INFO for START and COMPLETED, ERROR for the two failure entries.
     */
    override val severity: ElkEventConstants.Severity
        get() {
        return when (this) {
            OBLAZO_PUSH_TOPICS_SUBSCRIBE_START -> ElkEventConstants.Severity.INFO
            OBLAZO_PUSH_TOPICS_SUBSCRIBE_COMPLETED -> ElkEventConstants.Severity.INFO
            OBLAZO_PUSH_TOPICS_SUBSCRIBE_ERROR -> ElkEventConstants.Severity.ERROR
            OBLAZO_PUSH_TOPICS_SUBSCRIBE_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }
    }

    /**
     * Only the failure entries carry a type: SERVER for ERROR and TIMEOUT for TIMEOUT.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() {
        return when (this) {
            OBLAZO_PUSH_TOPICS_SUBSCRIBE_START -> null
            OBLAZO_PUSH_TOPICS_SUBSCRIBE_COMPLETED -> null
            OBLAZO_PUSH_TOPICS_SUBSCRIBE_ERROR -> ElkEventConstants.ErrorType.SERVER
            OBLAZO_PUSH_TOPICS_SUBSCRIBE_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }
    }
}
