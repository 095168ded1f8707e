package com.jallatec.mymobile.android.domain.statistics.model.sequence.oblazo.inapp

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * Event set for the was-shown sequence, with START opening it and COMPLETED, ERROR or TIMEOUT
 * ending it. Every mapping is an exhaustive `when` without `else`.
 */
enum class ElkOblazoInAppWasShownEventModel : ElkSequenceEventIdModelOwa {
    OBLAZO_INAPP_WAS_SHOWN_START,
    OBLAZO_INAPP_WAS_SHOWN_COMPLETED,
    OBLAZO_INAPP_WAS_SHOWN_ERROR,
    OBLAZO_INAPP_WAS_SHOWN_TIMEOUT;

    override fun getScreen(): CustomElkEventConstants.Screen {
        return when (this) {
            OBLAZO_INAPP_WAS_SHOWN_START, OBLAZO_INAPP_WAS_SHOWN_COMPLETED, OBLAZO_INAPP_WAS_SHOWN_ERROR, OBLAZO_INAPP_WAS_SHOWN_TIMEOUT -> CustomElkEventConstants.Screen.INAPP_WAS_SHOWN
        }
    }

    /**
     * START maps to CLICK as in the topics models; ERROR and TIMEOUT both map to RENDER_KO.
     */
    override fun getAction(): ElkEventConstants.Action {
        return when (this) {
            OBLAZO_INAPP_WAS_SHOWN_START -> ElkEventConstants.Action.CLICK
            OBLAZO_INAPP_WAS_SHOWN_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            OBLAZO_INAPP_WAS_SHOWN_ERROR -> ElkEventConstants.Action.RENDER_KO
            OBLAZO_INAPP_WAS_SHOWN_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }
    }

    /**
     * This is the only mapping where ERROR and TIMEOUT differ: SERVER versus TIMEOUT.
     */
    override fun getErrorType(): ElkEventConstants.ErrorType? {
        return when (this) {
            OBLAZO_INAPP_WAS_SHOWN_START, OBLAZO_INAPP_WAS_SHOWN_COMPLETED -> null
            OBLAZO_INAPP_WAS_SHOWN_ERROR -> ElkEventConstants.ErrorType.SERVER
            OBLAZO_INAPP_WAS_SHOWN_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }
    }

    override fun getSeverity(): ElkEventConstants.Severity {
        return when (this) {
            OBLAZO_INAPP_WAS_SHOWN_START -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_WAS_SHOWN_COMPLETED -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_WAS_SHOWN_ERROR -> ElkEventConstants.Severity.ERROR
            OBLAZO_INAPP_WAS_SHOWN_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }
    }

    override fun getCategory(): ElkEventConstants.Category {
        return CustomElkEventConstants.Category.OBLAZO
    }

    override fun getType(): ElkEventConstants.Type {
        return CustomElkEventConstants.Type.OBLAZO_INAPP_WAS_SHOWN
    }

    override fun getApplicationRaw(): ElkEventConstants.ApplicationRaw {
        return CustomElkEventConstants.ApplicationRaw.KPI
    }

    override fun isStart(): Boolean {
        return when (this) {
            OBLAZO_INAPP_WAS_SHOWN_START -> true
            OBLAZO_INAPP_WAS_SHOWN_COMPLETED, OBLAZO_INAPP_WAS_SHOWN_ERROR, OBLAZO_INAPP_WAS_SHOWN_TIMEOUT -> false
        }
    }

    /**
     * Complement of isStart: START is the single non-end event.
     */
    override fun isEnd(): Boolean {
        return when (this) {
            OBLAZO_INAPP_WAS_SHOWN_START -> false
            OBLAZO_INAPP_WAS_SHOWN_COMPLETED, OBLAZO_INAPP_WAS_SHOWN_ERROR, OBLAZO_INAPP_WAS_SHOWN_TIMEOUT -> true
        }
    }

    override fun getFunctionality(): CustomElkEventConstants.Functionality? {
        return CustomElkEventConstants.Functionality.INAPP
    }

    /**
     * The timeout constant is in this enum and counts as an end event.
     */
    override fun getTimeoutEventTypeModel(): ElkEventIdModel {
        return OBLAZO_INAPP_WAS_SHOWN_TIMEOUT
    }

    /**
     * 60 seconds, i.e. 60,000 ms, the same as both topics models.
     */
    override fun getTimeoutTimeMs(): Long {
        return TimeUnit.SECONDS.toMillis(60)
    }
}
