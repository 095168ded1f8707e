/*
 * Describes the four events of a tracked in-app card unsubscribe sequence as constants of the
 * ElkSequenceEventIdModelOwa contract. Each constant answers every metadata property through
 * exhaustive when branches. START opens the sequence, COMPLETED closes it with success, and ERROR
 * or TIMEOUT close it with a failure. The timeout event and the 80-second delay describe what is
 * reported when a sequence gets no closing event.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkCardInAppUnsubscribeEventModel : ElkSequenceEventIdModelOwa {
    CARD_IN_APP_UNSUB_START,
    CARD_IN_APP_UNSUB_COMPLETED,
    CARD_IN_APP_UNSUB_ERROR,
    CARD_IN_APP_UNSUB_TIMEOUT;

    /**
     * 80 seconds converts to 80000 ms. The getter ignores this, so every constant reports the same
     * window.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(80)

    /**
     * Points back into this enum, so an expired sequence is reported with the same category, type,
     * screen and application as its other events.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = CARD_IN_APP_UNSUB_TIMEOUT

    /**
     * ERROR and TIMEOUT both map to RENDER_KO, so only errorType tells them apart: SERVER versus
     * TIMEOUT.
     */
    override val action: ElkEventConstants.Action
        get() =
        when (this) {
            CARD_IN_APP_UNSUB_START -> ElkEventConstants.Action.CLICK
            CARD_IN_APP_UNSUB_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            CARD_IN_APP_UNSUB_ERROR -> ElkEventConstants.Action.RENDER_KO
            CARD_IN_APP_UNSUB_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }

    override val screen: CustomElkEventConstants.Screen
        get() =
        when (this) {
            CARD_IN_APP_UNSUB_START -> CustomElkEventConstants.Screen.OVERVIEW
            CARD_IN_APP_UNSUB_COMPLETED -> CustomElkEventConstants.Screen.OVERVIEW
            CARD_IN_APP_UNSUB_ERROR -> CustomElkEventConstants.Screen.OVERVIEW
            CARD_IN_APP_UNSUB_TIMEOUT -> CustomElkEventConstants.Screen.OVERVIEW
        }

    override val severity: ElkEventConstants.Severity
        get() =
        when (this) {
            CARD_IN_APP_UNSUB_START -> ElkEventConstants.Severity.INFO
            CARD_IN_APP_UNSUB_COMPLETED -> ElkEventConstants.Severity.INFO
            CARD_IN_APP_UNSUB_ERROR -> ElkEventConstants.Severity.ERROR
            CARD_IN_APP_UNSUB_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }

    /**
     * Null for START and COMPLETED, because neither of them reports a failure.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() =
        when (this) {
            CARD_IN_APP_UNSUB_START -> null
            CARD_IN_APP_UNSUB_COMPLETED -> null
            CARD_IN_APP_UNSUB_ERROR -> ElkEventConstants.ErrorType.SERVER
            CARD_IN_APP_UNSUB_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }

    /**
     * Exactly one constant is a start and the other three are ends, so no event is both or
     * neither. Because these when blocks are exhaustive, adding a constant without a branch in
     * each of them fails to compile.
     */
    override val isStart: Boolean
        get() =
        when (this) {
            CARD_IN_APP_UNSUB_START -> true
            CARD_IN_APP_UNSUB_COMPLETED -> false
            CARD_IN_APP_UNSUB_ERROR -> false
            CARD_IN_APP_UNSUB_TIMEOUT -> false
        }

    override val isEnd: Boolean
        get() =
        when (this) {
            CARD_IN_APP_UNSUB_START -> false
            CARD_IN_APP_UNSUB_COMPLETED -> true
            CARD_IN_APP_UNSUB_ERROR -> true
            CARD_IN_APP_UNSUB_TIMEOUT -> true
        }

    /**
     * The last three properties do not depend on the constant, so every event in the sequence
     * shares the KPI application, category and type.
     */
    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.IN_APP_UNSUBS

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.IN_APP_UNSUBS
}
