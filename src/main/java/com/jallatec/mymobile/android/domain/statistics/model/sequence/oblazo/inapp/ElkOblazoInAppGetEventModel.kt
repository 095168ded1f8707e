package com.jallatec.mymobile.android.domain.statistics.model.sequence.oblazo.inapp

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa

import java.util.concurrent.TimeUnit

/**
 * Tracks one in-app get: START opens the sequence, and COMPLETED, ERROR or TIMEOUT closes it.
 */
enum class ElkOblazoInAppGetEventModel : ElkSequenceEventIdModelOwa {
    OBLAZO_INAPP_GET_START,
    OBLAZO_INAPP_GET_COMPLETED,
    OBLAZO_INAPP_GET_ERROR,
    OBLAZO_INAPP_GET_TIMEOUT;

    override fun getAction(): ElkEventConstants.Action {
        return when (this) {
            OBLAZO_INAPP_GET_START -> ElkEventConstants.Action.CLICK
            OBLAZO_INAPP_GET_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            // ERROR and TIMEOUT share RENDER_KO; only getErrorType tells them apart.
            OBLAZO_INAPP_GET_ERROR,
            OBLAZO_INAPP_GET_TIMEOUT
            -> ElkEventConstants.Action.RENDER_KO
        }
    }

    override fun getApplicationRaw(): ElkEventConstants.ApplicationRaw {
        return CustomElkEventConstants.ApplicationRaw.KPI
    }

    override fun getCategory(): ElkEventConstants.Category {
        return CustomElkEventConstants.Category.OBLAZO
    }

    /**
     * Only the two failure endings carry an error type; START and COMPLETED return null.
     */
    override fun getErrorType(): ElkEventConstants.ErrorType? {
        return when (this) {
            OBLAZO_INAPP_GET_START -> null
            OBLAZO_INAPP_GET_COMPLETED -> null
            OBLAZO_INAPP_GET_ERROR -> ElkEventConstants.ErrorType.SERVER
            OBLAZO_INAPP_GET_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }
    }

    override fun getFunctionality(): CustomElkEventConstants.Functionality? {
        return CustomElkEventConstants.Functionality.INAPP
    }

    /**
     * One entry starts and three end the sequence. These when blocks have no else branch, so a new
     * entry must be mapped in each.
     */
    override fun isEnd(): Boolean {
        return when (this) {
            OBLAZO_INAPP_GET_START -> false
            OBLAZO_INAPP_GET_COMPLETED -> true
            OBLAZO_INAPP_GET_ERROR -> true
            OBLAZO_INAPP_GET_TIMEOUT -> true
        }
    }

    override fun isStart(): Boolean {
        return when (this) {
            OBLAZO_INAPP_GET_START -> true
            OBLAZO_INAPP_GET_COMPLETED -> false
            OBLAZO_INAPP_GET_ERROR -> false
            OBLAZO_INAPP_GET_TIMEOUT -> false
        }
    }

    override fun getScreen(): CustomElkEventConstants.Screen {
        return when (this) {
            OBLAZO_INAPP_GET_START -> CustomElkEventConstants.Screen.INAPP_GET
            OBLAZO_INAPP_GET_COMPLETED -> CustomElkEventConstants.Screen.INAPP_GET
            OBLAZO_INAPP_GET_ERROR -> CustomElkEventConstants.Screen.INAPP_GET
            OBLAZO_INAPP_GET_TIMEOUT -> CustomElkEventConstants.Screen.INAPP_GET
        }
    }

    /**
     * Severity follows outcome: ERROR exactly where getErrorType is non-null.
     */
    override fun getSeverity(): ElkEventConstants.Severity {
        return when (this) {
            OBLAZO_INAPP_GET_START -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_GET_COMPLETED -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_GET_ERROR -> ElkEventConstants.Severity.ERROR
            OBLAZO_INAPP_GET_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }
    }

    override fun getType(): ElkEventConstants.Type {
        return CustomElkEventConstants.Type.OBLAZO_INAPP_GET
    }

    /**
     * Points to TIMEOUT, which is itself an end event with ErrorType.TIMEOUT.
     */
    override fun getTimeoutEventTypeModel(): ElkEventIdModel {
        return OBLAZO_INAPP_GET_TIMEOUT
    }

    override fun getTimeoutTimeMs(): Long {
        // 60 seconds = 60,000 ms.
        return TimeUnit.SECONDS.toMillis(60L)
    }
}
