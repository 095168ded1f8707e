/*
 * Models the Oblazo in-app get-html sequence as statistics event ids: START is the only entry with
 * isStart true, and COMPLETED, ERROR and TIMEOUT are the entries with isEnd true. Each getter is
 * either a constant or an exhaustive when over this, so adding an entry forces every when-based
 * getter to be extended before the code compiles. TIMEOUT is also returned as the sequence's
 * timeout event, paired with 60000 ms.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.oblazo.inapp

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa

import java.util.concurrent.TimeUnit

/**
 * Same four-step sequence as ElkOblazoInAppGetEventModel, reported under type and screen
 * INAPP_GET_HTML instead of INAPP_GET.
 */
enum class ElkOblazoInAppGetHtmlEventModel : ElkSequenceEventIdModelOwa {
    OBLAZO_INAPP_GET_HTML_START,
    OBLAZO_INAPP_GET_HTML_COMPLETED,
    OBLAZO_INAPP_GET_HTML_ERROR,
    OBLAZO_INAPP_GET_HTML_TIMEOUT;

    /**
     * ERROR and TIMEOUT share RENDER_KO through a combined branch, so the action alone cannot tell
     * a failure's cause.
     */
    override val action: ElkEventConstants.Action
        get() {
        return when (this) {
            OBLAZO_INAPP_GET_HTML_START -> ElkEventConstants.Action.CLICK
            OBLAZO_INAPP_GET_HTML_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            OBLAZO_INAPP_GET_HTML_ERROR,
            OBLAZO_INAPP_GET_HTML_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }
    }

    /**
     * KPI application value, identical for all four entries.
     */
    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() {
        return CustomElkEventConstants.ApplicationRaw.KPI
    }

    override val category: ElkEventConstants.Category
        get() {
        return CustomElkEventConstants.Category.OBLAZO
    }

    /**
     * SERVER for ERROR, TIMEOUT for TIMEOUT, and null where nothing failed; this pairs with the
     * RENDER_KO action.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() {
        return when (this) {
            OBLAZO_INAPP_GET_HTML_START -> null
            OBLAZO_INAPP_GET_HTML_COMPLETED -> null
            OBLAZO_INAPP_GET_HTML_ERROR -> ElkEventConstants.ErrorType.SERVER
            OBLAZO_INAPP_GET_HTML_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }
    }

    override val functionality: CustomElkEventConstants.Functionality?
        get() {
        return CustomElkEventConstants.Functionality.INAPP
    }

    /**
     * COMPLETED, ERROR and TIMEOUT all close the sequence; START alone leaves it open.
     */
    override val isEnd: Boolean
        get() {
        return when (this) {
            OBLAZO_INAPP_GET_HTML_START -> false
            OBLAZO_INAPP_GET_HTML_COMPLETED -> true
            OBLAZO_INAPP_GET_HTML_ERROR -> true
            OBLAZO_INAPP_GET_HTML_TIMEOUT -> true
        }
    }

    /**
     * Mirror of isEnd: for each entry exactly one of the two flags is true.
     */
    override val isStart: Boolean
        get() {
        return when (this) {
            OBLAZO_INAPP_GET_HTML_START -> true
            OBLAZO_INAPP_GET_HTML_COMPLETED -> false
            OBLAZO_INAPP_GET_HTML_ERROR -> false
            OBLAZO_INAPP_GET_HTML_TIMEOUT -> false
        }
    }

    override val screen: CustomElkEventConstants.Screen
        get() {
        return when (this) {
            OBLAZO_INAPP_GET_HTML_START -> CustomElkEventConstants.Screen.INAPP_GET_HTML
            OBLAZO_INAPP_GET_HTML_COMPLETED -> CustomElkEventConstants.Screen.INAPP_GET_HTML
            OBLAZO_INAPP_GET_HTML_ERROR -> CustomElkEventConstants.Screen.INAPP_GET_HTML
            OBLAZO_INAPP_GET_HTML_TIMEOUT -> CustomElkEventConstants.Screen.INAPP_GET_HTML
        }
    }

    /**
     * Severity follows the outcome: INFO for START and COMPLETED, ERROR for both failure endings.
     */
    override val severity: ElkEventConstants.Severity
        get() {
        return when (this) {
            OBLAZO_INAPP_GET_HTML_START -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_GET_HTML_COMPLETED -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_GET_HTML_ERROR -> ElkEventConstants.Severity.ERROR
            OBLAZO_INAPP_GET_HTML_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }
    }

    override val type: ElkEventConstants.Type
        get() {
        return CustomElkEventConstants.Type.OBLAZO_INAPP_GET_HTML
    }

    /**
     * Returns this enum's own TIMEOUT entry, whose getters give the TIMEOUT error type, the
     * RENDER_KO action and ERROR severity.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() {
        return OBLAZO_INAPP_GET_HTML_TIMEOUT
    }

    /**
     * TimeUnit turns 60 seconds into 60000 ms.
     */
    override val timeoutTimeMs: Long
        get() {
        return TimeUnit.SECONDS.toMillis(60L)
    }
}
