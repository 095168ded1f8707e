/*
 * Maps each of the four states of a tracked sequence to fixed event metadata for
 * ElkSequenceEventIdModelOwa. Every getter yields a constant, either shared by all entries or
 * chosen by an exhaustive `when` on the entry. START alone opens the sequence, and COMPLETED,
 * ERROR or TIMEOUT close it. TIMEOUT is also the entry named as the timeout event for a 60-second
 * window. Getters hold no state, so they can be read in any order.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.oblazo

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * The suppression is needed because the getter overrides count as functions.
 */
@Suppress("TooManyFunctions")
enum class ElkOblazoInboxGetEventModel : ElkSequenceEventIdModelOwa {

    OBLAZO_INBOX_GET_START,
    OBLAZO_INBOX_GET_COMPLETED,
    OBLAZO_INBOX_GET_ERROR,
    OBLAZO_INBOX_GET_TIMEOUT;

    /**
     * RENDER_KO covers both ERROR and TIMEOUT, so readers must check errorType to split them.
     */
    override val action: ElkEventConstants.Action
        get() = when (this) {
            OBLAZO_INBOX_GET_START -> ElkEventConstants.Action.CLICK
            OBLAZO_INBOX_GET_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            OBLAZO_INBOX_GET_ERROR -> ElkEventConstants.Action.RENDER_KO
            OBLAZO_INBOX_GET_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    /**
     * Uses the interface's own default value through the qualified super call.
     */
    override val attributes: String?
        get() = super<ElkSequenceEventIdModelOwa>.attributes

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.OBLAZO

    /**
     * START and COMPLETED are grouped with a trailing comma and yield null. Only the failure
     * entries carry an error type.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
            OBLAZO_INBOX_GET_START,
            OBLAZO_INBOX_GET_COMPLETED,
            -> null
            OBLAZO_INBOX_GET_ERROR -> ElkEventConstants.ErrorType.SERVER
            OBLAZO_INBOX_GET_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }

    override val functionality: CustomElkEventConstants.Functionality?
        get() = CustomElkEventConstants.Functionality.INBOX

    /**
     * Every entry reports the INBOX_GET screen.
     */
    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            OBLAZO_INBOX_GET_START -> CustomElkEventConstants.Screen.INBOX_GET
            OBLAZO_INBOX_GET_COMPLETED -> CustomElkEventConstants.Screen.INBOX_GET
            OBLAZO_INBOX_GET_ERROR -> CustomElkEventConstants.Screen.INBOX_GET
            OBLAZO_INBOX_GET_TIMEOUT -> CustomElkEventConstants.Screen.INBOX_GET
        }

    /**
     * INFO covers the start and success entries, and ERROR covers both failure entries.
     */
    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            OBLAZO_INBOX_GET_START -> ElkEventConstants.Severity.INFO
            OBLAZO_INBOX_GET_COMPLETED -> ElkEventConstants.Severity.INFO
            OBLAZO_INBOX_GET_ERROR -> ElkEventConstants.Severity.ERROR
            OBLAZO_INBOX_GET_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }

    /**
     * Every entry returns TIMEOUT, including TIMEOUT itself.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = OBLAZO_INBOX_GET_TIMEOUT

    /**
     * Evaluates to 60,000 ms, that is 60 seconds via TimeUnit.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(60)

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.OBLAZO_INBOX_GET

    /**
     * True for every entry except START, the opposite of isStart.
     */
    override val isEnd: Boolean
        get() = when (this) {
            OBLAZO_INBOX_GET_START -> false
            OBLAZO_INBOX_GET_COMPLETED -> true
            OBLAZO_INBOX_GET_ERROR -> true
            OBLAZO_INBOX_GET_TIMEOUT -> true
        }

    override val isStart: Boolean
        get() = when (this) {
            OBLAZO_INBOX_GET_START -> true
            OBLAZO_INBOX_GET_COMPLETED -> false
            OBLAZO_INBOX_GET_ERROR -> false
            OBLAZO_INBOX_GET_TIMEOUT -> false
        }
}
