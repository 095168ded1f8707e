/*
 * Describes the payment-gateway flow as statistics events for ElkSequenceEventIdModelOwa, and each
 * property is picked per constant by an exhaustive when. PAYMENT_GATEWAY_START alone opens a
 * sequence, and accept, cancel, decline, exception, timeout and close each end it. Unlike the
 * other two flows, the screen changes with the outcome. Only exception and timeout count as
 * errors, while a decline or a close is logged as a normal rendered result.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.paymentgateway

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Action
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.ErrorType
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Severity
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkPaymentGatewayEventModel : ElkSequenceEventIdModelOwa {
    PAYMENT_GATEWAY_START,
    PAYMENT_GATEWAY_ACCEPT,
    PAYMENT_GATEWAY_CANCEL,
    PAYMENT_GATEWAY_DECLINE,
    PAYMENT_GATEWAY_EXCEPTION,
    PAYMENT_GATEWAY_TIMEOUT,
    PAYMENT_GATEWAY_CLOSE;

    /**
     * Declined and closed payments use RENDER_OK just like an accepted one, and a user cancel has
     * its own CANCEL action. Only EXCEPTION and TIMEOUT render as RENDER_KO.
     */
    override val action
        get() = when (this) {
        PAYMENT_GATEWAY_START -> Action.CLICK
        PAYMENT_GATEWAY_ACCEPT -> Action.RENDER_OK
        PAYMENT_GATEWAY_CANCEL -> Action.CANCEL
        PAYMENT_GATEWAY_DECLINE -> Action.RENDER_OK
        PAYMENT_GATEWAY_EXCEPTION, PAYMENT_GATEWAY_TIMEOUT -> Action.RENDER_KO
        PAYMENT_GATEWAY_CLOSE -> Action.RENDER_OK
    }

    override val screen
        get() = when (this) {
        PAYMENT_GATEWAY_START -> CustomElkEventConstants.Screen.PAYMENT_GATEWAY_PAY
        PAYMENT_GATEWAY_ACCEPT -> CustomElkEventConstants.Screen.PAYMENT_GATEWAY_ACCEPT
        PAYMENT_GATEWAY_CANCEL -> CustomElkEventConstants.Screen.PAYMENT_GATEWAY_CANCEL
        PAYMENT_GATEWAY_DECLINE -> CustomElkEventConstants.Screen.PAYMENT_GATEWAY_DECLINE
        PAYMENT_GATEWAY_EXCEPTION -> CustomElkEventConstants.Screen.PAYMENT_GATEWAY_EXCEPTION
        // A timeout has no screen of its own and reuses the pay screen that START reports.
        PAYMENT_GATEWAY_TIMEOUT -> CustomElkEventConstants.Screen.PAYMENT_GATEWAY_PAY
        PAYMENT_GATEWAY_CLOSE -> CustomElkEventConstants.Screen.PAYMENT_GATEWAY_CLOSE
    }

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.PAYMENT_GATEWAY

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.PAYMENT_GATEWAY

    override val severity
        get() = when (this) {
        // Severity follows the same split as action: ERROR applies to exactly the two RENDER_KO
        // constants.
        PAYMENT_GATEWAY_EXCEPTION, PAYMENT_GATEWAY_TIMEOUT -> Severity.ERROR
        PAYMENT_GATEWAY_START, PAYMENT_GATEWAY_ACCEPT, PAYMENT_GATEWAY_CANCEL, PAYMENT_GATEWAY_DECLINE, PAYMENT_GATEWAY_CLOSE -> Severity.INFO
    }

    override val errorType
        get() = when (this) {
        PAYMENT_GATEWAY_START, PAYMENT_GATEWAY_ACCEPT, PAYMENT_GATEWAY_CANCEL, PAYMENT_GATEWAY_DECLINE, PAYMENT_GATEWAY_CLOSE -> null
        // Any gateway exception is classed as a server error, and no constant in this enum maps to
        // ErrorType.CLIENT.
        PAYMENT_GATEWAY_EXCEPTION -> ErrorType.SERVER
        PAYMENT_GATEWAY_TIMEOUT -> ErrorType.TIMEOUT
    }

    /**
     * 80 seconds is 80000 ms, which is shorter than the 90 seconds used by the status and
     * smart-lock flows.
     */
    override val timeoutTimeMs
        get() = TimeUnit.SECONDS.toMillis(80)

    /**
     * The timeout event ends the sequence with Severity.ERROR and ErrorType.TIMEOUT.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = PAYMENT_GATEWAY_TIMEOUT

    /**
     * Start is the only event that does not end the sequence, and a new outcome constant must be
     * placed in one of these branches before this compiles.
     */
    override val isEnd
        get() = when (this) {
        PAYMENT_GATEWAY_ACCEPT,
        PAYMENT_GATEWAY_CANCEL,
        PAYMENT_GATEWAY_DECLINE,
        PAYMENT_GATEWAY_EXCEPTION,
        PAYMENT_GATEWAY_TIMEOUT,
        PAYMENT_GATEWAY_CLOSE,
        -> true
        PAYMENT_GATEWAY_START -> false
    }

    override val isStart
        get() = when (this) {
        PAYMENT_GATEWAY_ACCEPT,
        PAYMENT_GATEWAY_CANCEL,
        PAYMENT_GATEWAY_DECLINE,
        PAYMENT_GATEWAY_EXCEPTION,
        PAYMENT_GATEWAY_TIMEOUT,
        PAYMENT_GATEWAY_CLOSE,
        -> false
        PAYMENT_GATEWAY_START -> true
    }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    override val functionality
        get() = super.functionality

    override val attributes
        get() = super.attributes
}
