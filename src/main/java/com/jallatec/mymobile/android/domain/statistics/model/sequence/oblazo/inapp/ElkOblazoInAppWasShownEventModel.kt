/*
 * Describes the in-app was-shown sequence as four statistics events sharing one category, type,
 * KPI raw application and INAPP functionality. START is logged as a CLICK at INFO severity and is
 * the only start of the sequence. COMPLETED, ERROR and TIMEOUT end it, the first as RENDER_OK and
 * the two failures as RENDER_KO at ERROR severity. TIMEOUT is both the timeout event named by
 * every constant and one of the possible ends, with the limit set at 60 seconds.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.oblazo.inapp

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkOblazoInAppWasShownEventModel : ElkSequenceEventIdModelOwa {
    OBLAZO_INAPP_WAS_SHOWN_START,
    OBLAZO_INAPP_WAS_SHOWN_COMPLETED,
    OBLAZO_INAPP_WAS_SHOWN_ERROR,
    OBLAZO_INAPP_WAS_SHOWN_TIMEOUT;

    /**
     * The exhaustive `when` with no else branch makes the compiler require every new constant to
     * be placed here, and likewise in action, errorType, severity, isStart and isEnd.
     */
    override val screen: CustomElkEventConstants.Screen
        get() {
        return when (this) {
            OBLAZO_INAPP_WAS_SHOWN_START, OBLAZO_INAPP_WAS_SHOWN_COMPLETED, OBLAZO_INAPP_WAS_SHOWN_ERROR, OBLAZO_INAPP_WAS_SHOWN_TIMEOUT -> CustomElkEventConstants.Screen.INAPP_WAS_SHOWN
        }
    }

    override val action: ElkEventConstants.Action
        get() {
        return when (this) {
            OBLAZO_INAPP_WAS_SHOWN_START -> ElkEventConstants.Action.CLICK
            OBLAZO_INAPP_WAS_SHOWN_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            OBLAZO_INAPP_WAS_SHOWN_ERROR -> ElkEventConstants.Action.RENDER_KO
            OBLAZO_INAPP_WAS_SHOWN_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }
    }

    /**
     * Read this value to tell a server failure from an expiry: ERROR gives SERVER and TIMEOUT
     * gives TIMEOUT, since both constants return the same action and severity.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() {
        return when (this) {
            OBLAZO_INAPP_WAS_SHOWN_START, OBLAZO_INAPP_WAS_SHOWN_COMPLETED -> null
            OBLAZO_INAPP_WAS_SHOWN_ERROR -> ElkEventConstants.ErrorType.SERVER
            OBLAZO_INAPP_WAS_SHOWN_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }
    }

    override val severity: ElkEventConstants.Severity
        get() {
        return when (this) {
            OBLAZO_INAPP_WAS_SHOWN_START -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_WAS_SHOWN_COMPLETED -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_WAS_SHOWN_ERROR -> ElkEventConstants.Severity.ERROR
            OBLAZO_INAPP_WAS_SHOWN_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }
    }

    override val category: ElkEventConstants.Category
        get() {
        return CustomElkEventConstants.Category.OBLAZO
    }

    override val type: ElkEventConstants.Type
        get() {
        return CustomElkEventConstants.Type.OBLAZO_INAPP_WAS_SHOWN
    }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() {
        return CustomElkEventConstants.ApplicationRaw.KPI
    }

    override val isStart: Boolean
        get() {
        return when (this) {
            OBLAZO_INAPP_WAS_SHOWN_START -> true
            OBLAZO_INAPP_WAS_SHOWN_COMPLETED, OBLAZO_INAPP_WAS_SHOWN_ERROR, OBLAZO_INAPP_WAS_SHOWN_TIMEOUT -> false
        }
    }

    /**
     * For each of the four constants this is exactly the negation of isStart.
     */
    override val isEnd: Boolean
        get() {
        return when (this) {
            OBLAZO_INAPP_WAS_SHOWN_START -> false
            OBLAZO_INAPP_WAS_SHOWN_COMPLETED, OBLAZO_INAPP_WAS_SHOWN_ERROR, OBLAZO_INAPP_WAS_SHOWN_TIMEOUT -> true
        }
    }

    override val functionality: CustomElkEventConstants.Functionality?
        get() {
        return CustomElkEventConstants.Functionality.INAPP
    }

    override val timeoutEventTypeModel: ElkEventIdModel
        get() {
        return OBLAZO_INAPP_WAS_SHOWN_TIMEOUT
    }

    /**
     * TimeUnit.SECONDS.toMillis(60) yields 60,000, and every constant returns the same limit.
     */
    override val timeoutTimeMs: Long
        get() {
        return TimeUnit.SECONDS.toMillis(60)
    }
}
