/*
 * Describes the four events of the sequence for subscribing to in-app topics: a start, a
 * completion, an error ending and a timeout ending. Each constant answers every property through a
 * per-constant getter. Type, screen, functionality, application and category stay the same across
 * the four constants. Severity, error type, action and the start/end flags depend on the outcome.
 * Every constant points to the timeout constant as its timeout event, with a 60-second window,
 * matching the get and get-HTML sequences.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.oblazo

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkOblazoInAppTopicsSubscribeEventModel: ElkSequenceEventIdModelOwa {
    OBLAZO_INAPP_TOPICS_SUBSCRIBE_START,
    OBLAZO_INAPP_TOPICS_SUBSCRIBE_COMPLETED,
    OBLAZO_INAPP_TOPICS_SUBSCRIBE_ERROR,
    OBLAZO_INAPP_TOPICS_SUBSCRIBE_TIMEOUT;

    /**
     * Fixed for every constant and specific to topic subscription, unlike the get sequences'
     * types.
     */
    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.OBLAZO_INAPP_TOPICS_SUBSCRIBE

    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_START -> CustomElkEventConstants.Screen.INAPP_TOPICS_SUBSCRIBE
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_COMPLETED -> CustomElkEventConstants.Screen.INAPP_TOPICS_SUBSCRIBE
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_ERROR -> CustomElkEventConstants.Screen.INAPP_TOPICS_SUBSCRIBE
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_TIMEOUT -> CustomElkEventConstants.Screen.INAPP_TOPICS_SUBSCRIBE
        }

    override val functionality: CustomElkEventConstants.Functionality?
        get() = CustomElkEventConstants.Functionality.INAPP

    /**
     * Success-side constants are INFO; both failure endings are ERROR whether the server failed or
     * time ran out.
     */
    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_START -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_COMPLETED -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_ERROR -> ElkEventConstants.Severity.ERROR
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }

    /**
     * Start and completion carry no error type; ERROR maps to SERVER and TIMEOUT maps to TIMEOUT,
     * so equal severities still yield distinct records.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_START -> null
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_COMPLETED -> null
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_ERROR -> ElkEventConstants.ErrorType.SERVER
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }

    /**
     * Both failure endings share RENDER_KO, so action and severity alone cannot tell an error from
     * a timeout.
     */
    override val action: ElkEventConstants.Action
        get() = when (this) {
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_START -> ElkEventConstants.Action.CLICK
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_ERROR -> ElkEventConstants.Action.RENDER_KO
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }

    /**
     * Only the START constant returns true, and it is also the only constant for which isEnd below
     * is false.
     */
    override val isStart: Boolean
        get() = when (this) {
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_START -> true
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_COMPLETED -> false
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_ERROR -> false
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_TIMEOUT -> false
        }

    override val isEnd: Boolean
        get() = when (this) {
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_START -> false
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_COMPLETED -> true
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_ERROR -> true
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_TIMEOUT -> true
        }

    /**
     * Constant across the enum: whichever event is the receiver, the timeout event is always the
     * subscribe TIMEOUT constant.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = OBLAZO_INAPP_TOPICS_SUBSCRIBE_TIMEOUT

    /**
     * 60 seconds expressed in milliseconds, 60000.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(60)

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    /**
     * OBLAZO is the category used by all three sequences shown.
     */
    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.OBLAZO
}
