/*
 * Defines the telemetry events for one inbox get request, split into a start marker and three
 * closing outcomes. The fixed fields are type OBLAZO_INBOX_GET, screen INBOX_GET, functionality
 * INBOX, application KPI and category OBLAZO, and the same values serve every constant. Flags,
 * severity, action and error type are chosen per constant, and the enum names its own TIMEOUT
 * constant as the event that stands for the 60-second limit.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.oblazo.inbox

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkEventIdModelOwa
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * The getters that use when list every constant without an else branch, so adding a constant
 * forces each of those getters to be updated before the code compiles.
 */
enum class ElkOblazoInboxGetEventModel :
    ElkSequenceEventIdModelOwa,
    ElkEventIdModelOwa {
    OBLAZO_INBOX_GET_START,
    OBLAZO_INBOX_GET_COMPLETED,
    OBLAZO_INBOX_GET_ERROR,
    OBLAZO_INBOX_GET_TIMEOUT,
    ;

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.OBLAZO_INBOX_GET

    /**
     * COMPLETED, ERROR and TIMEOUT all close the sequence, so whichever outcome occurs first ends
     * it.
     */
    override val isEnd: Boolean
        get() = when (this) {
            OBLAZO_INBOX_GET_COMPLETED, OBLAZO_INBOX_GET_ERROR, OBLAZO_INBOX_GET_TIMEOUT -> true
            OBLAZO_INBOX_GET_START -> false
        }

    override val isStart: Boolean
        get() = when (this) {
            OBLAZO_INBOX_GET_COMPLETED, OBLAZO_INBOX_GET_ERROR, OBLAZO_INBOX_GET_TIMEOUT -> false
            OBLAZO_INBOX_GET_START -> true
        }

    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            OBLAZO_INBOX_GET_START, OBLAZO_INBOX_GET_COMPLETED, OBLAZO_INBOX_GET_ERROR, OBLAZO_INBOX_GET_TIMEOUT -> CustomElkEventConstants.Screen.INBOX_GET
        }

    override val functionality: CustomElkEventConstants.Functionality?
        get() = CustomElkEventConstants.Functionality.INBOX

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    /**
     * Success stays at INFO like the start; both failure outcomes are raised to ERROR.
     */
    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            OBLAZO_INBOX_GET_START -> ElkEventConstants.Severity.INFO
            OBLAZO_INBOX_GET_COMPLETED -> ElkEventConstants.Severity.INFO
            OBLAZO_INBOX_GET_ERROR -> ElkEventConstants.Severity.ERROR
            OBLAZO_INBOX_GET_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }

    override val action: ElkEventConstants.Action
        get() = when (this) {
            OBLAZO_INBOX_GET_START -> ElkEventConstants.Action.CLICK
            OBLAZO_INBOX_GET_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            OBLAZO_INBOX_GET_ERROR -> ElkEventConstants.Action.RENDER_KO
            OBLAZO_INBOX_GET_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.OBLAZO

    /**
     * Uses the default attributes from ElkEventIdModelOwa; the qualified super names that
     * interface explicitly because the enum has two supertypes.
     */
    override val attributes: String?
        get() = super<ElkEventIdModelOwa>.attributes

    /**
     * Only the failure outcomes carry an error type: SERVER for ERROR and TIMEOUT for TIMEOUT, and
     * null for the rest.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
            OBLAZO_INBOX_GET_START, OBLAZO_INBOX_GET_COMPLETED -> null
            OBLAZO_INBOX_GET_ERROR -> ElkEventConstants.ErrorType.SERVER
            OBLAZO_INBOX_GET_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }

    /**
     * 60 seconds, which is 60,000 milliseconds.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(60)

    /**
     * Names OBLAZO_INBOX_GET_TIMEOUT, whose isEnd is true and errorType is TIMEOUT.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = OBLAZO_INBOX_GET_TIMEOUT
}
