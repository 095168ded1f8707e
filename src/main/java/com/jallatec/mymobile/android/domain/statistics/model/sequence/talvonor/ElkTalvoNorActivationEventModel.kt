/*
 * Describes the steps of a tracked activation sequence as four enum constants. Category, type,
 * application, functionality and screen are the same fixed values whatever the constant. Action,
 * severity and error type are chosen per constant by exhaustive when expressions.
 * TALVONOR_ACTIVATION_START is the single opening step. The completed, server-error and timeout
 * steps each end the sequence. Every constant points to TALVONOR_ACTIVATION_TIMEOUT as its timeout
 * event, with an 80-second limit.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.talvonor

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkTalvoNorActivationEventModel : ElkSequenceEventIdModelOwa {

    TALVONOR_ACTIVATION_START,
    TALVONOR_ACTIVATION_COMPLETED,
    TALVONOR_ACTIVATION_SERVER_ERROR,
    TALVONOR_ACTIVATION_TIMEOUT;

    /**
     * START is a CLICK and the outcomes are render results. OK is used only for COMPLETED, and KO
     * is used for both failures.
     */
    override val action: ElkEventConstants.Action
        get() = when (this) {
            TALVONOR_ACTIVATION_START -> ElkEventConstants.Action.CLICK
            TALVONOR_ACTIVATION_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            TALVONOR_ACTIVATION_SERVER_ERROR -> ElkEventConstants.Action.RENDER_KO
            TALVONOR_ACTIVATION_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    /**
     * Passes through the interface default, so the constants supply no extra attributes.
     */
    override val attributes: String?
        get() = super.attributes

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.TALVONOR

    /**
     * Yields SERVER or TIMEOUT only for the matching failure constant. START and COMPLETED return
     * null.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
            TALVONOR_ACTIVATION_SERVER_ERROR -> ElkEventConstants.ErrorType.SERVER
            TALVONOR_ACTIVATION_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
            else -> null
        }

    override val functionality: CustomElkEventConstants.Functionality
        get() = CustomElkEventConstants.Functionality.TALVONOR_ACTIVATION_SDK

    override val screen: CustomElkEventConstants.Screen
        get() = CustomElkEventConstants.Screen.TALVONOR_ACTIVATION_SDK

    /**
     * INFO marks the normal path (START, COMPLETED) and ERROR marks both failures, in step with
     * errorType being non-null.
     */
    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            TALVONOR_ACTIVATION_START -> ElkEventConstants.Severity.INFO
            TALVONOR_ACTIVATION_COMPLETED -> ElkEventConstants.Severity.INFO
            TALVONOR_ACTIVATION_SERVER_ERROR -> ElkEventConstants.Severity.ERROR
            TALVONOR_ACTIVATION_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }

    override val timeoutEventTypeModel: ElkEventIdModel
        get() = TALVONOR_ACTIVATION_TIMEOUT

    /**
     * 80 seconds converted to milliseconds gives 80000, the same value for each constant.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(80)

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.TALVONOR

    /**
     * Any of the three outcome constants closes the sequence. START is the only one that returns
     * false here and true in isStart.
     */
    override val isEnd: Boolean
        get() = when (this) {
            TALVONOR_ACTIVATION_COMPLETED,
            TALVONOR_ACTIVATION_SERVER_ERROR,
            TALVONOR_ACTIVATION_TIMEOUT,
            -> true
            else -> false
        }


    override val isStart: Boolean
        get() = when (this) {
            TALVONOR_ACTIVATION_START -> true
            else -> false
        }
}
