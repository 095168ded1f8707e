/*
 * Describes the four events of a tracked unsubscribe from in-app topics as constants of the
 * ElkSequenceEventIdModelOwa contract. The layout matches the card unsubscribe model: START opens
 * the sequence, COMPLETED ends it with success, and ERROR and TIMEOUT end it with a failure. This
 * model differs in its 60-second timeout, its dedicated screen, the OBLAZO category and its own
 * type. It also adds a functionality value, which the card model does not override.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.oblazo

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkOblazoInAppTopicsUnsubscribeEventModel : ElkSequenceEventIdModelOwa {
    OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_START,
    OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_COMPLETED,
    OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_ERROR,
    OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_TIMEOUT;

    /**
     * 60 seconds converts to 60000 ms, the same for every constant. This is shorter than the 80
     * seconds used for card unsubscribes.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(60)

    /**
     * Points back into this enum, so the timeout event inherits this sequence's category, type,
     * screen and functionality.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_TIMEOUT

    /**
     * A failure is reported as RENDER_KO whether the server answered with an error or nothing
     * arrived in time. errorType separates the two cases.
     */
    override val action: ElkEventConstants.Action
        get() =
        when (this) {
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_START -> ElkEventConstants.Action.CLICK
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_ERROR -> ElkEventConstants.Action.RENDER_KO
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }

    /**
     * Every branch returns the same screen. It is written out per constant only to keep the shape
     * shared by the other properties.
     */
    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
        OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_START -> CustomElkEventConstants.Screen.INAPP_TOPICS_UNSUBSCRIBE
        OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_COMPLETED -> CustomElkEventConstants.Screen.INAPP_TOPICS_UNSUBSCRIBE
        OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_ERROR -> CustomElkEventConstants.Screen.INAPP_TOPICS_UNSUBSCRIBE
        OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_TIMEOUT -> CustomElkEventConstants.Screen.INAPP_TOPICS_UNSUBSCRIBE
    }

    override val severity: ElkEventConstants.Severity
        get() =
        when (this) {
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_START -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_COMPLETED -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_ERROR -> ElkEventConstants.Severity.ERROR
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }

    /**
     * Null for START and COMPLETED. SERVER marks a reported error and TIMEOUT marks an expired
     * wait.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() =
        when (this) {
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_START -> null
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_COMPLETED -> null
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_ERROR -> ElkEventConstants.ErrorType.SERVER
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }

    /**
     * Only START opens a sequence, so a new start constant would have to be marked true here and
     * false in isEnd.
     */
    override val isStart: Boolean
        get() =
        when (this) {
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_START -> true
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_COMPLETED -> false
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_ERROR -> false
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_TIMEOUT -> false
        }

    /**
     * The three non-start constants all close the sequence, so whichever of them arrives first
     * ends it.
     */
    override val isEnd: Boolean
        get() =
        when (this) {
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_START -> false
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_COMPLETED -> true
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_ERROR -> true
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_TIMEOUT -> true
        }

    /**
     * Declared nullable but always returns INAPP for every constant.
     */
    override val functionality: CustomElkEventConstants.Functionality?
        get() = CustomElkEventConstants.Functionality.INAPP

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    /**
     * Category and type are fixed for the whole enum, so they cannot tell the start, completion,
     * error and timeout events apart.
     */
    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.OBLAZO

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.OBLAZO_INAPP_TOPICS_UNSUBSCRIBE
}
