/*
 * Each constant of this enum is one payment gateway event, and its getters map that constant to
 * the fields of an event: action, severity, error type, screen, category, type and application. It
 * also exposes the sequence values: a start or end flag, a timeout length and a timeout event.
 * PAYMENT_GATEWAY_START is the only constant flagged as a start. PAYMENT_GATEWAY_TIMEOUT is
 * returned as the timeout event with an 80 second limit. Attributes and functionality fall back to
 * the implementations in ElkEventIdModelOwa.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Action
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.ApplicationRaw
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Category
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.ErrorType
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Severity
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Type
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkEventIdModelOwa
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkPaymentGatewayEventModel : ElkSequenceEventIdModelOwa, ElkEventIdModelOwa {
    PAYMENT_GATEWAY_START,
    PAYMENT_GATEWAY_ACCEPT,
    PAYMENT_GATEWAY_CANCEL,
    PAYMENT_GATEWAY_DECLINE,
    PAYMENT_GATEWAY_EXCEPTION,
    PAYMENT_GATEWAY_TIMEOUT,
    PAYMENT_GATEWAY_CLOSE;

    /**
     * True only for PAYMENT_GATEWAY_START. Because this when has no else branch, a newly added
     * constant will not compile until it is placed in one of the branches here.
     */
    override val isStart: Boolean
        get() = when (this) {
            PAYMENT_GATEWAY_START -> true
            PAYMENT_GATEWAY_ACCEPT,
            PAYMENT_GATEWAY_CANCEL,
            PAYMENT_GATEWAY_DECLINE,
            PAYMENT_GATEWAY_EXCEPTION,
            PAYMENT_GATEWAY_TIMEOUT,
            PAYMENT_GATEWAY_CLOSE -> false
        }

    /**
     * Exact complement of isStart: every constant except PAYMENT_GATEWAY_START is an end,
     * including the timeout constant, so each constant is exactly one of start or end.
     */
    override val isEnd: Boolean
        get() = when (this) {
            PAYMENT_GATEWAY_START -> false
            PAYMENT_GATEWAY_ACCEPT,
            PAYMENT_GATEWAY_CANCEL,
            PAYMENT_GATEWAY_DECLINE,
            PAYMENT_GATEWAY_EXCEPTION,
            PAYMENT_GATEWAY_CLOSE,
            PAYMENT_GATEWAY_TIMEOUT -> true
        }

    /**
     * The same for every constant: TimeUnit converts 80 seconds to 80 × 1000 = 80000 ms.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(80)

    /**
     * Every constant returns PAYMENT_GATEWAY_TIMEOUT, not only the start. That constant's own
     * getters give Action.RENDER_KO, ErrorType.TIMEOUT and Severity.ERROR.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = PAYMENT_GATEWAY_TIMEOUT

    /**
     * DECLINE and CLOSE share RENDER_OK with ACCEPT, so action alone cannot tell these outcomes
     * apart; screen does. Only EXCEPTION and TIMEOUT give RENDER_KO.
     */
    override val action: Action
        get() = when (this) {
            PAYMENT_GATEWAY_START -> Action.CLICK
            PAYMENT_GATEWAY_ACCEPT -> Action.RENDER_OK
            PAYMENT_GATEWAY_CANCEL -> Action.CANCEL
            PAYMENT_GATEWAY_DECLINE -> Action.RENDER_OK
            PAYMENT_GATEWAY_EXCEPTION -> Action.RENDER_KO
            PAYMENT_GATEWAY_CLOSE -> Action.RENDER_OK
            PAYMENT_GATEWAY_TIMEOUT -> Action.RENDER_KO
        }
    override val applicationRaw: ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    /**
     * super<ElkEventIdModelOwa> names which of the two implemented interfaces supplies the
     * inherited implementation.
     */
    override val attributes: String?
        get() = super<ElkEventIdModelOwa>.attributes
    override val category: Category
        get() = CustomElkEventConstants.Category.PAYMENT_GATEWAY
    /**
     * Null means no error: every outcome without a failure carries none, including DECLINE and
     * CANCEL. EXCEPTION is recorded as a server error.
     */
    override val errorType: ErrorType?
        get() = when (this) {
            PAYMENT_GATEWAY_START,
            PAYMENT_GATEWAY_ACCEPT,
            PAYMENT_GATEWAY_CANCEL,
            PAYMENT_GATEWAY_DECLINE,
            PAYMENT_GATEWAY_CLOSE -> null

            PAYMENT_GATEWAY_EXCEPTION -> ErrorType.SERVER

            PAYMENT_GATEWAY_TIMEOUT -> ErrorType.TIMEOUT
        }

    override val functionality: CustomElkEventConstants.Functionality?
        get() = super<ElkEventIdModelOwa>.functionality
    /**
     * TIMEOUT reuses the PAYMENT_GATEWAY_PAY screen of START rather than a screen of its own.
     * Every other constant maps to the screen with the matching name.
     */
    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            PAYMENT_GATEWAY_START -> CustomElkEventConstants.Screen.PAYMENT_GATEWAY_PAY
            PAYMENT_GATEWAY_ACCEPT -> CustomElkEventConstants.Screen.PAYMENT_GATEWAY_ACCEPT
            PAYMENT_GATEWAY_CANCEL -> CustomElkEventConstants.Screen.PAYMENT_GATEWAY_CANCEL
            PAYMENT_GATEWAY_DECLINE -> CustomElkEventConstants.Screen.PAYMENT_GATEWAY_DECLINE
            PAYMENT_GATEWAY_EXCEPTION -> CustomElkEventConstants.Screen.PAYMENT_GATEWAY_EXCEPTION
            PAYMENT_GATEWAY_CLOSE -> CustomElkEventConstants.Screen.PAYMENT_GATEWAY_CLOSE
            PAYMENT_GATEWAY_TIMEOUT -> CustomElkEventConstants.Screen.PAYMENT_GATEWAY_PAY
        }
    /**
     * ERROR goes to exactly the two constants that have a non-null error type and a RENDER_KO
     * action; all others are INFO.
     */
    override val severity: Severity
        get() = when (this) {
            PAYMENT_GATEWAY_START -> Severity.INFO
            PAYMENT_GATEWAY_ACCEPT -> Severity.INFO
            PAYMENT_GATEWAY_CANCEL -> Severity.INFO
            PAYMENT_GATEWAY_DECLINE -> Severity.INFO
            PAYMENT_GATEWAY_CLOSE -> Severity.INFO
            PAYMENT_GATEWAY_EXCEPTION -> Severity.ERROR
            PAYMENT_GATEWAY_TIMEOUT -> Severity.ERROR
        }
    override val type: Type
        get() = CustomElkEventConstants.Type.PAYMENT_GATEWAY
}
