/*
 * Lists the four statistics events that make up the in-app topics unsubscribe sequence: START,
 * COMPLETED, ERROR and TIMEOUT. Getters map each constant to its screen, action, error type,
 * severity and start or end flag. Category, type, applicationRaw, functionality and the timeout
 * settings are fixed for the whole enum. Only START opens the sequence, COMPLETED, ERROR and
 * TIMEOUT each close it, and all four name TIMEOUT as the event for a 60 second limit.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.oblazo.inapp

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkOblazoInAppTopicsUnsubscribeEventModel : ElkSequenceEventIdModelOwa {
    OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_START,
    OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_COMPLETED,
    OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_ERROR,
    OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_TIMEOUT;

    /**
     * One unsubscribe screen covers all four constants; because this `when` lists them without an
     * else branch, a new constant must be added here or the build breaks.
     */
    override val screen: CustomElkEventConstants.Screen
        get() {
        return when (this) {
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_START, OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_COMPLETED, OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_ERROR, OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_TIMEOUT -> CustomElkEventConstants.Screen.INAPP_TOPICS_UNSUBSCRIBE
        }
    }

    override val action: ElkEventConstants.Action
        get() {
        return when (this) {
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_START -> ElkEventConstants.Action.CLICK
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_ERROR -> ElkEventConstants.Action.RENDER_KO
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }
    }

    /**
     * A null error type marks START and COMPLETED as non-failures. ERROR maps to SERVER and
     * TIMEOUT to TIMEOUT, and this is the one field that separates two constants that otherwise
     * share RENDER_KO and ERROR severity.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() {
        return when (this) {
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_START, OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_COMPLETED -> null
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_ERROR -> ElkEventConstants.ErrorType.SERVER
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }
    }

    override val severity: ElkEventConstants.Severity
        get() {
        return when (this) {
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_START -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_COMPLETED -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_ERROR -> ElkEventConstants.Severity.ERROR
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }
    }

    override val category: ElkEventConstants.Category
        get() {
        return CustomElkEventConstants.Category.OBLAZO
    }

    override val type: ElkEventConstants.Type
        get() {
        return CustomElkEventConstants.Type.OBLAZO_INAPP_TOPICS_UNSUBSCRIBE
    }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() {
        return CustomElkEventConstants.ApplicationRaw.KPI
    }

    override val isStart: Boolean
        get() {
        return when (this) {
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_START -> true
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_COMPLETED, OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_ERROR, OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_TIMEOUT -> false
        }
    }

    override val isEnd: Boolean
        get() {
        return when (this) {
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_START -> false
            OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_COMPLETED, OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_ERROR, OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_TIMEOUT -> true
        }
    }

    /**
     * The type is declared nullable, yet every constant here returns INAPP.
     */
    override val functionality: CustomElkEventConstants.Functionality?
        get() {
        return CustomElkEventConstants.Functionality.INAPP
    }

    /**
     * Returns TIMEOUT even when called on TIMEOUT itself.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() {
        return OBLAZO_INAPP_TOPICS_UNSUBSCRIBE_TIMEOUT
    }

    /**
     * 60 seconds through TimeUnit gives 60,000 ms, identical for each constant.
     */
    override val timeoutTimeMs: Long
        get() {
        return TimeUnit.SECONDS.toMillis(60)
    }
}
