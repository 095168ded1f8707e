/*
 * Describes the four log events of an in-app card subscription as enum constants, with each
 * ElkSequenceEventIdModelOwa property given as a fixed value or a when over this.
 * CARD_IN_APP_SUB_START is the only constant flagged isStart, and the completed, error and timeout
 * constants are the ones flagged isEnd. Category and type both use IN_APP_SUBS, while the timeout
 * constant and an 80 000 ms duration come from timeoutEventTypeModel and timeoutTimeMs.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkCardInAppSubscribeEventModel : ElkSequenceEventIdModelOwa {
    CARD_IN_APP_SUB_START,
    CARD_IN_APP_SUB_COMPLETED,
    CARD_IN_APP_SUB_ERROR,
    CARD_IN_APP_SUB_TIMEOUT;

    override val action: ElkEventConstants.Action
        get() = when (this) {
        CARD_IN_APP_SUB_START -> ElkEventConstants.Action.CLICK
        // Success and failures are logged as rendering results, RENDER_OK and RENDER_KO, not the
        // REQUEST_OK and REQUEST_KO actions used by the widget stop events.
        CARD_IN_APP_SUB_COMPLETED -> ElkEventConstants.Action.RENDER_OK
        CARD_IN_APP_SUB_ERROR -> ElkEventConstants.Action.RENDER_KO
        CARD_IN_APP_SUB_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
    }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() =
        CustomElkEventConstants.ApplicationRaw.KPI

    override val attributes: String?
        get() = super.attributes

    override val category: ElkEventConstants.Category
        get() =
        CustomElkEventConstants.Category.IN_APP_SUBS

    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
        CARD_IN_APP_SUB_START -> null
        CARD_IN_APP_SUB_COMPLETED -> null
        // Every non-timeout failure goes through the single ERROR constant and is recorded as a
        // SERVER error type; there is no client error case here.
        CARD_IN_APP_SUB_ERROR -> ElkEventConstants.ErrorType.SERVER
        CARD_IN_APP_SUB_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
    }

    override val functionality: CustomElkEventConstants.Functionality?
        get() =
        super.functionality

    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
        // All four constants report the OVERVIEW screen, so the screen never varies within this
        // sequence.
        CARD_IN_APP_SUB_START -> CustomElkEventConstants.Screen.OVERVIEW
        CARD_IN_APP_SUB_COMPLETED -> CustomElkEventConstants.Screen.OVERVIEW
        CARD_IN_APP_SUB_ERROR -> CustomElkEventConstants.Screen.OVERVIEW
        CARD_IN_APP_SUB_TIMEOUT -> CustomElkEventConstants.Screen.OVERVIEW
    }

    override val severity: ElkEventConstants.Severity
        get() = when (this) {
        CARD_IN_APP_SUB_START -> ElkEventConstants.Severity.INFO
        CARD_IN_APP_SUB_COMPLETED -> ElkEventConstants.Severity.INFO
        CARD_IN_APP_SUB_ERROR -> ElkEventConstants.Severity.ERROR
        CARD_IN_APP_SUB_TIMEOUT -> ElkEventConstants.Severity.ERROR
    }

    override val timeoutEventTypeModel: ElkEventIdModel
        get() = CARD_IN_APP_SUB_TIMEOUT

    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(80)

    override val type: ElkEventConstants.Type
        get() =
        CustomElkEventConstants.Type.IN_APP_SUBS

    override val isEnd: Boolean
        get() = when (this) {
        CARD_IN_APP_SUB_START -> false
        CARD_IN_APP_SUB_COMPLETED -> true
        CARD_IN_APP_SUB_ERROR -> true
        CARD_IN_APP_SUB_TIMEOUT -> true
    }

    override val isStart: Boolean
        get() = when (this) {
        CARD_IN_APP_SUB_START -> true
        CARD_IN_APP_SUB_COMPLETED -> false
        CARD_IN_APP_SUB_ERROR -> false
        CARD_IN_APP_SUB_TIMEOUT -> false
    }
}
