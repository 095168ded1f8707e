/*
 * Defines the deactivation sequence as four enum constants that share one category, type,
 * application, functionality and screen and vary only in action, severity, error type and role.
 * TALVONOR_DEACTIVATION_START is the sole start. COMPLETED, SERVER_ERROR and TIMEOUT all mark an
 * end, so one of three outcomes follows each start. Every constant returns
 * TALVONOR_DEACTIVATION_TIMEOUT as its timeout event and 80 seconds as its limit.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.talvonor

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkTalvoNorDeactivationEventModel : ElkSequenceEventIdModelOwa {

    TALVONOR_DEACTIVATION_START,
    TALVONOR_DEACTIVATION_COMPLETED,
    TALVONOR_DEACTIVATION_SERVER_ERROR,
    TALVONOR_DEACTIVATION_TIMEOUT;

    /**
     * The server-error and timeout constants both give RENDER_KO. The kind of failure is recorded
     * only through errorType.
     */
    override val action: ElkEventConstants.Action
        get() = when (this) {
            TALVONOR_DEACTIVATION_START -> ElkEventConstants.Action.CLICK
            TALVONOR_DEACTIVATION_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            TALVONOR_DEACTIVATION_SERVER_ERROR -> ElkEventConstants.Action.RENDER_KO
            TALVONOR_DEACTIVATION_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    /**
     * Uses the ElkSequenceEventIdModelOwa default as is for every constant.
     */
    override val attributes: String?
        get() = super.attributes

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.TALVONOR

    /**
     * Non-null only for SERVER_ERROR and TIMEOUT, so a null value identifies START or COMPLETED.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
            TALVONOR_DEACTIVATION_SERVER_ERROR -> ElkEventConstants.ErrorType.SERVER
            TALVONOR_DEACTIVATION_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
            else -> null
        }

    override val functionality: CustomElkEventConstants.Functionality
        get() = CustomElkEventConstants.Functionality.TALVONOR_DEACTIVATION_SDK

    override val screen: CustomElkEventConstants.Screen
        get() = CustomElkEventConstants.Screen.TALVONOR_DEACTIVATION_SDK

    /**
     * ERROR applies exactly to the constants that have an errorType. START and COMPLETED stay
     * INFO.
     */
    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            TALVONOR_DEACTIVATION_START -> ElkEventConstants.Severity.INFO
            TALVONOR_DEACTIVATION_COMPLETED -> ElkEventConstants.Severity.INFO
            TALVONOR_DEACTIVATION_SERVER_ERROR -> ElkEventConstants.Severity.ERROR
            TALVONOR_DEACTIVATION_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }

    override val timeoutEventTypeModel: ElkEventIdModel
        get() = TALVONOR_DEACTIVATION_TIMEOUT

    /**
     * Works out to 80000 ms for every constant, including the timeout constant itself.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(80)

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.TALVONOR

    /**
     * The three outcome constants share one true branch. START is the only constant left to else.
     */
    override val isEnd: Boolean
        get() = when (this) {
            TALVONOR_DEACTIVATION_COMPLETED,
            TALVONOR_DEACTIVATION_SERVER_ERROR,
            TALVONOR_DEACTIVATION_TIMEOUT,
            -> true
            else -> false
        }


    /**
     * The exact complement of isEnd across the four constants, so each constant is either a start
     * or an end and never both.
     */
    override val isStart: Boolean
        get() = when (this) {
            TALVONOR_DEACTIVATION_START -> true
            else -> false
        }
}
