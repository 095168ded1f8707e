/*
 * Describes the four states of one tracked sequence as logging metadata, using enum entries that
 * answer the getters of ElkSequenceEventIdModelOwa. START begins the sequence and is the only
 * entry flagged as a start. COMPLETED marks the success end, while ERROR and TIMEOUT mark the
 * failure ends. Timeout handling points every entry at TIMEOUT with a 60,000 ms window. All values
 * are constants and no state is kept between calls.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.oblazo

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * The suppression is needed because the many getter overrides each count as a function.
 */
@Suppress("TooManyFunctions")
enum class ElkOblazoInboxGetDetailEventModel : ElkSequenceEventIdModelOwa {

    OBLAZO_INBOX_GET_DETAIL_START,
    OBLAZO_INBOX_GET_DETAIL_COMPLETED,
    OBLAZO_INBOX_GET_DETAIL_ERROR,
    OBLAZO_INBOX_GET_DETAIL_TIMEOUT;

    /**
     * START maps to CLICK and COMPLETED to RENDER_OK. Both failure entries map to RENDER_KO, so
     * the error type is what separates them.
     */
    override val action: ElkEventConstants.Action
        get() = when (this) {
            OBLAZO_INBOX_GET_DETAIL_START -> ElkEventConstants.Action.CLICK
            OBLAZO_INBOX_GET_DETAIL_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            OBLAZO_INBOX_GET_DETAIL_ERROR -> ElkEventConstants.Action.RENDER_KO
            OBLAZO_INBOX_GET_DETAIL_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    /**
     * Delegates to the default implementation in ElkSequenceEventIdModelOwa through the qualified
     * super call.
     */
    override val attributes: String?
        get() = super<ElkSequenceEventIdModelOwa>.attributes

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.OBLAZO

    /**
     * The two non-failure entries share one branch returning null. ERROR reports SERVER and
     * TIMEOUT reports TIMEOUT.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
            OBLAZO_INBOX_GET_DETAIL_START,
            OBLAZO_INBOX_GET_DETAIL_COMPLETED,
            -> null
            OBLAZO_INBOX_GET_DETAIL_ERROR -> ElkEventConstants.ErrorType.SERVER
            OBLAZO_INBOX_GET_DETAIL_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }

    /**
     * The same INBOX value is used by ElkOblazoInboxGetEventModel.
     */
    override val functionality: CustomElkEventConstants.Functionality?
        get() = CustomElkEventConstants.Functionality.INBOX

    /**
     * All four entries share INBOX_GET_DETAIL, so screen never distinguishes the states.
     */
    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            OBLAZO_INBOX_GET_DETAIL_START -> CustomElkEventConstants.Screen.INBOX_GET_DETAIL
            OBLAZO_INBOX_GET_DETAIL_COMPLETED -> CustomElkEventConstants.Screen.INBOX_GET_DETAIL
            OBLAZO_INBOX_GET_DETAIL_ERROR -> CustomElkEventConstants.Screen.INBOX_GET_DETAIL
            OBLAZO_INBOX_GET_DETAIL_TIMEOUT -> CustomElkEventConstants.Screen.INBOX_GET_DETAIL
        }

    /**
     * Severity follows the outcome: INFO for START and COMPLETED, ERROR for both failures.
     */
    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            OBLAZO_INBOX_GET_DETAIL_START -> ElkEventConstants.Severity.INFO
            OBLAZO_INBOX_GET_DETAIL_COMPLETED -> ElkEventConstants.Severity.INFO
            OBLAZO_INBOX_GET_DETAIL_ERROR -> ElkEventConstants.Severity.ERROR
            OBLAZO_INBOX_GET_DETAIL_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }

    /**
     * Fixed to the TIMEOUT entry whichever entry is asked.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = OBLAZO_INBOX_GET_DETAIL_TIMEOUT

    /**
     * TimeUnit converts 60 seconds into 60,000 milliseconds.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(60)

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.OBLAZO_INBOX_GET_DETAIL

    /**
     * The mirror of isStart: only START returns false here.
     */
    override val isEnd: Boolean
        get() = when (this) {
            OBLAZO_INBOX_GET_DETAIL_START -> false
            OBLAZO_INBOX_GET_DETAIL_COMPLETED -> true
            OBLAZO_INBOX_GET_DETAIL_ERROR -> true
            OBLAZO_INBOX_GET_DETAIL_TIMEOUT -> true
        }

    override val isStart: Boolean
        get() = when (this) {
            OBLAZO_INBOX_GET_DETAIL_START -> true
            OBLAZO_INBOX_GET_DETAIL_COMPLETED -> false
            OBLAZO_INBOX_GET_DETAIL_ERROR -> false
            OBLAZO_INBOX_GET_DETAIL_TIMEOUT -> false
        }
}
