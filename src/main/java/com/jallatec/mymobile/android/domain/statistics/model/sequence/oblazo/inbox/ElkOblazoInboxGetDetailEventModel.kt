/*
 * Defines the four telemetry events that bracket one inbox get-detail request: a start marker and
 * three mutually exclusive outcomes. Type, screen, functionality, application and category are the
 * same for every constant, so only the start and end flags, severity, action and error type differ
 * between them. START opens the sequence and COMPLETED, ERROR or TIMEOUT closes it, and TIMEOUT is
 * the outcome tied to the 60-second limit.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.oblazo.inbox

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkEventIdModelOwa
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * Each getter that switches on the constant uses an exhaustive when with no else branch, so a new
 * constant will not compile until every such getter gives it a value.
 */
enum class ElkOblazoInboxGetDetailEventModel :
    ElkSequenceEventIdModelOwa,
    ElkEventIdModelOwa {
    OBLAZO_INBOX_GET_DETAIL_START,
    OBLAZO_INBOX_GET_DETAIL_COMPLETED,
    OBLAZO_INBOX_GET_DETAIL_ERROR,
    OBLAZO_INBOX_GET_DETAIL_TIMEOUT,
    ;

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.OBLAZO_INBOX_GET_DETAIL

    /**
     * isEnd and isStart are exact complements: exactly one constant is a start and the other three
     * are ends, so no constant is both or neither.
     */
    override val isEnd: Boolean
        get() = when (this) {
            OBLAZO_INBOX_GET_DETAIL_COMPLETED, OBLAZO_INBOX_GET_DETAIL_ERROR, OBLAZO_INBOX_GET_DETAIL_TIMEOUT -> true
            OBLAZO_INBOX_GET_DETAIL_START -> false
        }

    override val isStart: Boolean
        get() = when (this) {
            OBLAZO_INBOX_GET_DETAIL_COMPLETED, OBLAZO_INBOX_GET_DETAIL_ERROR, OBLAZO_INBOX_GET_DETAIL_TIMEOUT -> false
            OBLAZO_INBOX_GET_DETAIL_START -> true
        }

    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            OBLAZO_INBOX_GET_DETAIL_START, OBLAZO_INBOX_GET_DETAIL_COMPLETED, OBLAZO_INBOX_GET_DETAIL_ERROR, OBLAZO_INBOX_GET_DETAIL_TIMEOUT -> CustomElkEventConstants.Screen.INBOX_GET_DETAIL
        }

    override val functionality: CustomElkEventConstants.Functionality?
        get() = CustomElkEventConstants.Functionality.INBOX

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            OBLAZO_INBOX_GET_DETAIL_START -> ElkEventConstants.Severity.INFO
            OBLAZO_INBOX_GET_DETAIL_COMPLETED -> ElkEventConstants.Severity.INFO
            OBLAZO_INBOX_GET_DETAIL_ERROR -> ElkEventConstants.Severity.ERROR
            OBLAZO_INBOX_GET_DETAIL_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }

    /**
     * START is recorded as a click, while all three outcomes are render results; TIMEOUT shares
     * RENDER_KO with ERROR and differs from it only in errorType.
     */
    override val action: ElkEventConstants.Action
        get() = when (this) {
            OBLAZO_INBOX_GET_DETAIL_START -> ElkEventConstants.Action.CLICK
            OBLAZO_INBOX_GET_DETAIL_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            OBLAZO_INBOX_GET_DETAIL_ERROR -> ElkEventConstants.Action.RENDER_KO
            OBLAZO_INBOX_GET_DETAIL_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.OBLAZO

    override val attributes: String?
        get() = super<ElkEventIdModelOwa>.attributes

    /**
     * Null for constants that carry no failure; ERROR reports a server error type and TIMEOUT
     * reports the timeout type.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
            OBLAZO_INBOX_GET_DETAIL_START, OBLAZO_INBOX_GET_DETAIL_COMPLETED -> null
            OBLAZO_INBOX_GET_DETAIL_ERROR -> ElkEventConstants.ErrorType.SERVER
            OBLAZO_INBOX_GET_DETAIL_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }

    /**
     * 60 seconds converted with TimeUnit, giving 60,000 milliseconds.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(60)

    /**
     * Points at this enum's own TIMEOUT constant, so the timeout outcome keeps the same type and
     * screen as the START that opened the sequence.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = OBLAZO_INBOX_GET_DETAIL_TIMEOUT
}
