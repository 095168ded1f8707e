/*
 * Models the four steps of one tracked sequence as enum constants that report fixed category,
 * type, application and screen values and differ only in action, severity, error type and start or
 * end role. TALVONOR_ACCIDENT_START opens the sequence. COMPLETED, SERVER_ERROR and TIMEOUT each
 * close it. Every constant names TALVONOR_ACCIDENT_TIMEOUT as its timeout event, with the same
 * 80-second limit, so the timeout settings do not depend on which step is asked.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.talvonor

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkTalvoNorAccidentEventModel : ElkSequenceEventIdModelOwa {

    TALVONOR_ACCIDENT_START,
    TALVONOR_ACCIDENT_COMPLETED,
    TALVONOR_ACCIDENT_SERVER_ERROR,
    TALVONOR_ACCIDENT_TIMEOUT;

    /**
     * Both failure outcomes map to RENDER_KO, so action alone cannot tell a server error from a
     * timeout; errorType carries that difference.
     */
    override val action: ElkEventConstants.Action
        get() = when (this) {
            TALVONOR_ACCIDENT_START -> ElkEventConstants.Action.CLICK
            TALVONOR_ACCIDENT_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            TALVONOR_ACCIDENT_SERVER_ERROR -> ElkEventConstants.Action.RENDER_KO
            TALVONOR_ACCIDENT_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    /**
     * Returns the default from ElkSequenceEventIdModelOwa unchanged, so no constant adds
     * attributes of its own.
     */
    override val attributes: String?
        get() = super.attributes

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.TALVONOR

    /**
     * START and COMPLETED fall to null, so only the two failure constants carry an error type.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
            TALVONOR_ACCIDENT_SERVER_ERROR -> ElkEventConstants.ErrorType.SERVER
            TALVONOR_ACCIDENT_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
            else -> null
        }

    override val functionality: CustomElkEventConstants.Functionality
        get() = CustomElkEventConstants.Functionality.TALVONOR_ACCIDENT

    override val screen: CustomElkEventConstants.Screen
        get() = CustomElkEventConstants.Screen.TALVONOR_ACCIDENT

    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            TALVONOR_ACCIDENT_START -> ElkEventConstants.Severity.INFO
            TALVONOR_ACCIDENT_COMPLETED -> ElkEventConstants.Severity.INFO
            TALVONOR_ACCIDENT_SERVER_ERROR -> ElkEventConstants.Severity.ERROR
            TALVONOR_ACCIDENT_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }

    override val timeoutEventTypeModel: ElkEventIdModel
        get() = TALVONOR_ACCIDENT_TIMEOUT

    /**
     * TimeUnit.SECONDS.toMillis(80) yields 80000 ms, identical for all four constants.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(80)

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.TALVONOR

    /**
     * The three outcome constants share one branch and START falls to false, so across all four
     * constants isEnd is exactly the opposite of isStart.
     */
    override val isEnd: Boolean
        get() = when (this) {
            TALVONOR_ACCIDENT_COMPLETED,
            TALVONOR_ACCIDENT_SERVER_ERROR,
            TALVONOR_ACCIDENT_TIMEOUT,
            -> true
            else -> false
        }


    override val isStart: Boolean
        get() = when (this) {
            TALVONOR_ACCIDENT_START -> true
            else -> false
        }
}
