/*
 * Defines the four statistics events of the in-app topics subscribe sequence: a start, a
 * completion, a server error and a timeout. Each constant answers the ElkSequenceEventIdModelOwa
 * properties through getters. Most getters use a `when` over the constant, and the rest return one
 * value shared by all four. START is the only constant marked as a start, the other three are
 * marked as ends, and every constant names TIMEOUT as its timeout event with a 60 second limit.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.oblazo.inapp

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkOblazoInAppTopicsSubscribeEventModel : ElkSequenceEventIdModelOwa {
    OBLAZO_INAPP_TOPICS_SUBSCRIBE_START,
    OBLAZO_INAPP_TOPICS_SUBSCRIBE_COMPLETED,
    OBLAZO_INAPP_TOPICS_SUBSCRIBE_ERROR,
    OBLAZO_INAPP_TOPICS_SUBSCRIBE_TIMEOUT;

    /**
     * All four constants report the same subscribe screen; this `when` has no else branch, so
     * adding a constant fails to compile until it is listed here and in the other exhaustive
     * getters.
     */
    override val screen: CustomElkEventConstants.Screen
        get() {
        return when (this) {
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_START, OBLAZO_INAPP_TOPICS_SUBSCRIBE_COMPLETED, OBLAZO_INAPP_TOPICS_SUBSCRIBE_ERROR, OBLAZO_INAPP_TOPICS_SUBSCRIBE_TIMEOUT -> CustomElkEventConstants.Screen.INAPP_TOPICS_SUBSCRIBE
        }
    }

    /**
     * ERROR and TIMEOUT share RENDER_KO here and ERROR severity below, so errorType is the only
     * property that tells the two failures apart.
     */
    override val action: ElkEventConstants.Action
        get() {
        return when (this) {
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_START -> ElkEventConstants.Action.CLICK
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_ERROR -> ElkEventConstants.Action.RENDER_KO
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }
    }

    override val errorType: ElkEventConstants.ErrorType?
        get() {
        return when (this) {
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_START, OBLAZO_INAPP_TOPICS_SUBSCRIBE_COMPLETED -> null
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_ERROR -> ElkEventConstants.ErrorType.SERVER
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }
    }

    override val severity: ElkEventConstants.Severity
        get() {
        return when (this) {
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_START -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_COMPLETED -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_ERROR -> ElkEventConstants.Severity.ERROR
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }
    }

    override val category: ElkEventConstants.Category
        get() {
        return CustomElkEventConstants.Category.OBLAZO
    }

    override val type: ElkEventConstants.Type
        get() {
        return CustomElkEventConstants.Type.OBLAZO_INAPP_TOPICS_SUBSCRIBE
    }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() {
        return CustomElkEventConstants.ApplicationRaw.KPI
    }

    /**
     * START is the only start flag and COMPLETED, ERROR and TIMEOUT are ends, so isStart and isEnd
     * are never both true or both false for one constant.
     */
    override val isStart: Boolean
        get() {
        return when (this) {
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_START -> true
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_COMPLETED, OBLAZO_INAPP_TOPICS_SUBSCRIBE_ERROR, OBLAZO_INAPP_TOPICS_SUBSCRIBE_TIMEOUT -> false
        }
    }

    override val isEnd: Boolean
        get() {
        return when (this) {
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_START -> false
            OBLAZO_INAPP_TOPICS_SUBSCRIBE_COMPLETED, OBLAZO_INAPP_TOPICS_SUBSCRIBE_ERROR, OBLAZO_INAPP_TOPICS_SUBSCRIBE_TIMEOUT -> true
        }
    }

    override val functionality: CustomElkEventConstants.Functionality?
        get() {
        return CustomElkEventConstants.Functionality.INAPP
    }

    /**
     * Every constant, TIMEOUT included, returns the same TIMEOUT constant, so this is never null
     * and always points back into this enum.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() {
        return OBLAZO_INAPP_TOPICS_SUBSCRIBE_TIMEOUT
    }

    /**
     * TimeUnit converts 60 seconds to 60,000 milliseconds, and the value is the same for every
     * constant.
     */
    override val timeoutTimeMs: Long
        get() {
        return TimeUnit.SECONDS.toMillis(60)
    }
}
