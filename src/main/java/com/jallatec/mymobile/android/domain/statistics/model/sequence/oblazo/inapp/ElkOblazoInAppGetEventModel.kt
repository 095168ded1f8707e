/*
 * Describes the four steps of an Oblazo in-app get sequence as statistics event ids implementing
 * ElkSequenceEventIdModelOwa. START opens the sequence, and COMPLETED, ERROR and TIMEOUT each
 * close it, as isStart and isEnd show. Application, category, functionality, type and screen are
 * the same for all four entries, so only action, severity and errorType tell them apart. TIMEOUT
 * doubles as the sequence's timeout event, paired with a 60-second limit.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.oblazo.inapp

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa

import java.util.concurrent.TimeUnit

enum class ElkOblazoInAppGetEventModel : ElkSequenceEventIdModelOwa {
    OBLAZO_INAPP_GET_START,
    OBLAZO_INAPP_GET_COMPLETED,
    OBLAZO_INAPP_GET_ERROR,
    OBLAZO_INAPP_GET_TIMEOUT;

    /**
     * START reports CLICK, COMPLETED reports RENDER_OK, and both failure endings share RENDER_KO;
     * errorType is what separates them.
     */
    override val action: ElkEventConstants.Action
        get() {
        return when (this) {
            OBLAZO_INAPP_GET_START -> ElkEventConstants.Action.CLICK
            OBLAZO_INAPP_GET_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            OBLAZO_INAPP_GET_ERROR,
            OBLAZO_INAPP_GET_TIMEOUT
            -> ElkEventConstants.Action.RENDER_KO
        }
    }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() {
        return CustomElkEventConstants.ApplicationRaw.KPI
    }

    override val category: ElkEventConstants.Category
        get() {
        return CustomElkEventConstants.Category.OBLAZO
    }

    /**
     * Null on the two non-failure steps; ERROR maps to SERVER and TIMEOUT to TIMEOUT, so the cause
     * of a failure is kept.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() {
        return when (this) {
            OBLAZO_INAPP_GET_START -> null
            OBLAZO_INAPP_GET_COMPLETED -> null
            OBLAZO_INAPP_GET_ERROR -> ElkEventConstants.ErrorType.SERVER
            OBLAZO_INAPP_GET_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }
    }

    override val functionality: CustomElkEventConstants.Functionality?
        get() {
        return CustomElkEventConstants.Functionality.INAPP
    }

    /**
     * Three of the four entries end the sequence, so for every entry exactly one of isStart and
     * isEnd is true.
     */
    override val isEnd: Boolean
        get() {
        return when (this) {
            OBLAZO_INAPP_GET_START -> false
            OBLAZO_INAPP_GET_COMPLETED -> true
            OBLAZO_INAPP_GET_ERROR -> true
            OBLAZO_INAPP_GET_TIMEOUT -> true
        }
    }

    override val isStart: Boolean
        get() {
        return when (this) {
            OBLAZO_INAPP_GET_START -> true
            OBLAZO_INAPP_GET_COMPLETED -> false
            OBLAZO_INAPP_GET_ERROR -> false
            OBLAZO_INAPP_GET_TIMEOUT -> false
        }
    }

    override val screen: CustomElkEventConstants.Screen
        get() {
        return when (this) {
            OBLAZO_INAPP_GET_START -> CustomElkEventConstants.Screen.INAPP_GET
            OBLAZO_INAPP_GET_COMPLETED -> CustomElkEventConstants.Screen.INAPP_GET
            OBLAZO_INAPP_GET_ERROR -> CustomElkEventConstants.Screen.INAPP_GET
            OBLAZO_INAPP_GET_TIMEOUT -> CustomElkEventConstants.Screen.INAPP_GET
        }
    }

    /**
     * INFO for start and completion, ERROR for both failure endings, matching the RENDER_KO
     * action.
     */
    override val severity: ElkEventConstants.Severity
        get() {
        return when (this) {
            OBLAZO_INAPP_GET_START -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_GET_COMPLETED -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_GET_ERROR -> ElkEventConstants.Severity.ERROR
            OBLAZO_INAPP_GET_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }
    }

    override val type: ElkEventConstants.Type
        get() {
        return CustomElkEventConstants.Type.OBLAZO_INAPP_GET
    }

    /**
     * Points back at this enum's own TIMEOUT entry, so a timeout is logged under the same type and
     * screen as the rest of the sequence.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() {
        return OBLAZO_INAPP_GET_TIMEOUT
    }

    /**
     * TimeUnit converts 60 seconds, giving 60000 ms.
     */
    override val timeoutTimeMs: Long
        get() {
        return TimeUnit.SECONDS.toMillis(60L)
    }
}
