package com.jallatec.mymobile.android.domain.statistics.model.sequence

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * CARD_IN_APP_SUB_START opens the sequence and any of the other three constants closes it. The
 * when expressions have no else branch, so a new constant will not compile until every mapping
 * handles it.
 */
enum class ElkCardInAppSubscribeEventModel : ElkSequenceEventIdModelOwa {
    CARD_IN_APP_SUB_START,
    CARD_IN_APP_SUB_COMPLETED,
    CARD_IN_APP_SUB_ERROR,
    CARD_IN_APP_SUB_TIMEOUT;

    override fun getAction(): ElkEventConstants.Action = when (this) {
        CARD_IN_APP_SUB_START -> ElkEventConstants.Action.CLICK
        CARD_IN_APP_SUB_COMPLETED -> ElkEventConstants.Action.RENDER_OK
        CARD_IN_APP_SUB_ERROR -> ElkEventConstants.Action.RENDER_KO
        // The timeout shares RENDER_KO with ERROR, and getErrorType tells them apart.
        CARD_IN_APP_SUB_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
    }

    override fun getApplicationRaw(): ElkEventConstants.ApplicationRaw =
        CustomElkEventConstants.ApplicationRaw.KPI

    override fun getAttributes(): String? = super.getAttributes()

    override fun getCategory(): ElkEventConstants.Category =
        CustomElkEventConstants.Category.IN_APP_SUBS

    override fun getErrorType(): ElkEventConstants.ErrorType? = when (this) {
        CARD_IN_APP_SUB_START -> null
        CARD_IN_APP_SUB_COMPLETED -> null
        // Any failure other than a timeout is reported as a SERVER error. Unlike ElkArmEventModel,
        // there is no CLIENT case.
        CARD_IN_APP_SUB_ERROR -> ElkEventConstants.ErrorType.SERVER
        CARD_IN_APP_SUB_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
    }

    override fun getFunctionality(): CustomElkEventConstants.Functionality? =
        super.getFunctionality()

    override fun getScreen(): CustomElkEventConstants.Screen = when (this) {
        CARD_IN_APP_SUB_START -> CustomElkEventConstants.Screen.OVERVIEW
        CARD_IN_APP_SUB_COMPLETED -> CustomElkEventConstants.Screen.OVERVIEW
        CARD_IN_APP_SUB_ERROR -> CustomElkEventConstants.Screen.OVERVIEW
        CARD_IN_APP_SUB_TIMEOUT -> CustomElkEventConstants.Screen.OVERVIEW
    }

    override fun getSeverity(): ElkEventConstants.Severity = when (this) {
        CARD_IN_APP_SUB_START -> ElkEventConstants.Severity.INFO
        CARD_IN_APP_SUB_COMPLETED -> ElkEventConstants.Severity.INFO
        CARD_IN_APP_SUB_ERROR -> ElkEventConstants.Severity.ERROR
        CARD_IN_APP_SUB_TIMEOUT -> ElkEventConstants.Severity.ERROR
    }

    /**
     * CARD_IN_APP_SUB_TIMEOUT is among the end constants in isEnd.
     */
    override fun getTimeoutEventTypeModel(): ElkEventIdModel = CARD_IN_APP_SUB_TIMEOUT

    /**
     * 80 seconds, i.e. 80,000 ms, the same as the widget stop sequence.
     */
    override fun getTimeoutTimeMs(): Long = TimeUnit.SECONDS.toMillis(80)

    override fun getType(): ElkEventConstants.Type =
        CustomElkEventConstants.Type.IN_APP_SUBS

    override fun isEnd(): Boolean = when (this) {
        CARD_IN_APP_SUB_START -> false
        CARD_IN_APP_SUB_COMPLETED -> true
        CARD_IN_APP_SUB_ERROR -> true
        CARD_IN_APP_SUB_TIMEOUT -> true
    }

    override fun isStart(): Boolean = when (this) {
        CARD_IN_APP_SUB_START -> true
        CARD_IN_APP_SUB_COMPLETED -> false
        CARD_IN_APP_SUB_ERROR -> false
        CARD_IN_APP_SUB_TIMEOUT -> false
    }
}
