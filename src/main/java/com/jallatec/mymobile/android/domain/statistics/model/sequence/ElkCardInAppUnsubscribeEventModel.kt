package com.jallatec.mymobile.android.domain.statistics.model.sequence

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * Events of one unsubscribe sequence: START is the only opening entry, while COMPLETED, ERROR and
 * TIMEOUT each close it.
 */
enum class ElkCardInAppUnsubscribeEventModel : ElkSequenceEventIdModelOwa {
    CARD_IN_APP_UNSUB_START,
    CARD_IN_APP_UNSUB_COMPLETED,
    CARD_IN_APP_UNSUB_ERROR,
    CARD_IN_APP_UNSUB_TIMEOUT;

    /**
     * TimeUnit turns 80 seconds into 80 000 ms.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(80)

    /**
     * Points at an entry of this same enum, so a timeout is reported with RENDER_KO, ERROR
     * severity and TIMEOUT error type as mapped below.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = CARD_IN_APP_UNSUB_TIMEOUT

    /**
     * These when blocks have no else branch, so a new entry will not compile until every mapping
     * handles it.
     */
    override fun getAction(): ElkEventConstants.Action =
        when (this) {
            CARD_IN_APP_UNSUB_START -> ElkEventConstants.Action.CLICK
            CARD_IN_APP_UNSUB_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            CARD_IN_APP_UNSUB_ERROR -> ElkEventConstants.Action.RENDER_KO
            CARD_IN_APP_UNSUB_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }

    override fun getScreen(): CustomElkEventConstants.Screen =
        when (this) {
            CARD_IN_APP_UNSUB_START -> CustomElkEventConstants.Screen.OVERVIEW
            CARD_IN_APP_UNSUB_COMPLETED -> CustomElkEventConstants.Screen.OVERVIEW
            CARD_IN_APP_UNSUB_ERROR -> CustomElkEventConstants.Screen.OVERVIEW
            CARD_IN_APP_UNSUB_TIMEOUT -> CustomElkEventConstants.Screen.OVERVIEW
        }

    override fun getSeverity(): ElkEventConstants.Severity =
        when (this) {
            CARD_IN_APP_UNSUB_START -> ElkEventConstants.Severity.INFO
            CARD_IN_APP_UNSUB_COMPLETED -> ElkEventConstants.Severity.INFO
            CARD_IN_APP_UNSUB_ERROR -> ElkEventConstants.Severity.ERROR
            CARD_IN_APP_UNSUB_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }

    /**
     * Only the two failure entries carry an error type; START and COMPLETED return null.
     */
    override fun getErrorType(): ElkEventConstants.ErrorType? =
        when (this) {
            CARD_IN_APP_UNSUB_START -> null
            CARD_IN_APP_UNSUB_COMPLETED -> null
            CARD_IN_APP_UNSUB_ERROR -> ElkEventConstants.ErrorType.SERVER
            CARD_IN_APP_UNSUB_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }

    override fun isStart(): Boolean =
        when (this) {
            CARD_IN_APP_UNSUB_START -> true
            CARD_IN_APP_UNSUB_COMPLETED -> false
            CARD_IN_APP_UNSUB_ERROR -> false
            CARD_IN_APP_UNSUB_TIMEOUT -> false
        }

    override fun isEnd(): Boolean =
        when (this) {
            CARD_IN_APP_UNSUB_START -> false
            CARD_IN_APP_UNSUB_COMPLETED -> true
            CARD_IN_APP_UNSUB_ERROR -> true
            CARD_IN_APP_UNSUB_TIMEOUT -> true
        }

    /**
     * Application, category and type are the same for every entry.
     */
    override fun getApplicationRaw(): ElkEventConstants.ApplicationRaw = CustomElkEventConstants.ApplicationRaw.KPI

    override fun getCategory(): ElkEventConstants.Category = CustomElkEventConstants.Category.IN_APP_UNSUBS

    override fun getType(): ElkEventConstants.Type = CustomElkEventConstants.Type.IN_APP_UNSUBS
}
