/*
 * Turns each of the four states of one tracked sequence into fixed logging metadata by answering
 * the getters of ElkSequenceEventIdModelOwa with constants. Each getter either returns one value
 * for all entries or picks one with a `when` over the entry. START opens the sequence; COMPLETED,
 * ERROR and TIMEOUT close it. Every entry names TIMEOUT as its timeout event, with a 60-second
 * window. Nothing is stored, so each getter is a plain lookup with no call order to respect.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.oblazo

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * The suppression is needed because each overridden getter counts as a function.
 */
@Suppress("TooManyFunctions")
enum class ElkOblazoInAppWasShownEventModel : ElkSequenceEventIdModelOwa {

    /**
     * Each `when` below lists all four entries as an expression, so a new entry will not compile
     * until every such getter handles it.
     */
    OBLAZO_INAPP_WAS_SHOWN_START,
    OBLAZO_INAPP_WAS_SHOWN_COMPLETED,
    OBLAZO_INAPP_WAS_SHOWN_ERROR,
    OBLAZO_INAPP_WAS_SHOWN_TIMEOUT;

    /**
     * ERROR and TIMEOUT both yield RENDER_KO, so only errorType tells the two failures apart.
     */
    override val action: ElkEventConstants.Action
        get() = when (this) {
            OBLAZO_INAPP_WAS_SHOWN_START -> ElkEventConstants.Action.CLICK
            OBLAZO_INAPP_WAS_SHOWN_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            OBLAZO_INAPP_WAS_SHOWN_ERROR -> ElkEventConstants.Action.RENDER_KO
            OBLAZO_INAPP_WAS_SHOWN_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    /**
     * The qualified super call reuses the interface's default getter unchanged for every entry.
     */
    override val attributes: String?
        get() = super<ElkSequenceEventIdModelOwa>.attributes

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.OBLAZO

    /**
     * The trailing comma closes a branch that groups START and COMPLETED, so both report no error
     * type.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
            OBLAZO_INAPP_WAS_SHOWN_START,
            OBLAZO_INAPP_WAS_SHOWN_COMPLETED,
            -> null
            OBLAZO_INAPP_WAS_SHOWN_ERROR -> ElkEventConstants.ErrorType.SERVER
            OBLAZO_INAPP_WAS_SHOWN_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }

    override val functionality: CustomElkEventConstants.Functionality?
        get() = CustomElkEventConstants.Functionality.INAPP

    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            OBLAZO_INAPP_WAS_SHOWN_START -> CustomElkEventConstants.Screen.INAPP_WAS_SHOWN
            OBLAZO_INAPP_WAS_SHOWN_COMPLETED -> CustomElkEventConstants.Screen.INAPP_WAS_SHOWN
            OBLAZO_INAPP_WAS_SHOWN_ERROR -> CustomElkEventConstants.Screen.INAPP_WAS_SHOWN
            OBLAZO_INAPP_WAS_SHOWN_TIMEOUT -> CustomElkEventConstants.Screen.INAPP_WAS_SHOWN
        }

    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            OBLAZO_INAPP_WAS_SHOWN_START -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_WAS_SHOWN_COMPLETED -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_WAS_SHOWN_ERROR -> ElkEventConstants.Severity.ERROR
            OBLAZO_INAPP_WAS_SHOWN_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }

    /**
     * Returns the same TIMEOUT entry for every entry, including TIMEOUT itself.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = OBLAZO_INAPP_WAS_SHOWN_TIMEOUT

    /**
     * 60 seconds converted to milliseconds gives 60,000.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(60)

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.OBLAZO_INAPP_WAS_SHOWN

    /**
     * isEnd is the exact complement of isStart. Any entry other than START ends the sequence.
     */
    override val isEnd: Boolean
        get() = when (this) {
            OBLAZO_INAPP_WAS_SHOWN_START -> false
            OBLAZO_INAPP_WAS_SHOWN_COMPLETED -> true
            OBLAZO_INAPP_WAS_SHOWN_ERROR -> true
            OBLAZO_INAPP_WAS_SHOWN_TIMEOUT -> true
        }

    override val isStart: Boolean
        get() = when (this) {
            OBLAZO_INAPP_WAS_SHOWN_START -> true
            OBLAZO_INAPP_WAS_SHOWN_COMPLETED -> false
            OBLAZO_INAPP_WAS_SHOWN_ERROR -> false
            OBLAZO_INAPP_WAS_SHOWN_TIMEOUT -> false
        }
}
