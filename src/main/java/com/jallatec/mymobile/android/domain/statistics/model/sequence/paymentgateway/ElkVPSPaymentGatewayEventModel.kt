/*
 * Describes the payment-gateway sequence as five enum constants: START opens it, and OK or one of
 * the three failure constants closes it. Each property answers per constant through an exhaustive
 * when or a fixed value, so every constant carries a full set of event fields. A new constant will
 * not compile until each when branch covers it. The timeout pair names TIMEOUT as the closing
 * constant, paired with a 300-second window.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.paymentgateway

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Action
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.ApplicationRaw
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Category
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.ErrorType
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Severity
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Type
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants.Functionality
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants.Screen
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkVPSPaymentGatewayEventModel : ElkSequenceEventIdModelOwa {
    VPS_PAYMENT_GATEWAY_START,
    VPS_PAYMENT_GATEWAY_OK,
    VPS_PAYMENT_GATEWAY_CLIENT_ERROR,
    VPS_PAYMENT_GATEWAY_SERVER_ERROR,
    VPS_PAYMENT_GATEWAY_TIMEOUT;

    /**
     * Only START is a CLICK. OK renders fine, and all three failures share RENDER_KO, so errorType
     * is the only field that tells them apart.
     */
    override val action: Action
        get() = when (this) {
            VPS_PAYMENT_GATEWAY_START -> Action.CLICK
            VPS_PAYMENT_GATEWAY_OK -> Action.RENDER_OK
            VPS_PAYMENT_GATEWAY_CLIENT_ERROR -> Action.RENDER_KO
            VPS_PAYMENT_GATEWAY_SERVER_ERROR -> Action.RENDER_KO
            VPS_PAYMENT_GATEWAY_TIMEOUT -> Action.RENDER_KO
        }

    override val applicationRaw: ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    override val category: Category
        get() = CustomElkEventConstants.Category.PAYMENT_GATEWAY

    /**
     * START and OK carry no error type. Only SERVER_ERROR and TIMEOUT differ from CLIENT.
     */
    override val errorType: ErrorType?
        get() = when (this) {
            // Each error constant maps to its own ErrorType, one to one.
            VPS_PAYMENT_GATEWAY_START -> null
            VPS_PAYMENT_GATEWAY_OK -> null
            VPS_PAYMENT_GATEWAY_CLIENT_ERROR -> ErrorType.CLIENT
            VPS_PAYMENT_GATEWAY_SERVER_ERROR -> ErrorType.SERVER
            VPS_PAYMENT_GATEWAY_TIMEOUT -> ErrorType.TIMEOUT
        }

    override val functionality: Functionality
        get() = CustomElkEventConstants.Functionality.VPS_PAYMENT_GATEWAY_PAY

    /**
     * True for every constant except START. Together with isStart, exactly one constant opens the
     * sequence and the other four close it.
     */
    override val isEnd: Boolean
        get() = when (this) {
            VPS_PAYMENT_GATEWAY_START -> false
            VPS_PAYMENT_GATEWAY_OK -> true
            VPS_PAYMENT_GATEWAY_CLIENT_ERROR -> true
            VPS_PAYMENT_GATEWAY_SERVER_ERROR -> true
            VPS_PAYMENT_GATEWAY_TIMEOUT -> true
        }

    override val isStart: Boolean
        get() = when (this) {
            // START is the only opener. A constant must never be both start and end, which is why
            // each when mirrors isEnd.
            VPS_PAYMENT_GATEWAY_START -> true
            VPS_PAYMENT_GATEWAY_OK -> false
            VPS_PAYMENT_GATEWAY_CLIENT_ERROR -> false
            VPS_PAYMENT_GATEWAY_SERVER_ERROR -> false
            VPS_PAYMENT_GATEWAY_TIMEOUT -> false
        }

    override val screen: Screen
        get() = when (this) {
            VPS_PAYMENT_GATEWAY_START -> CustomElkEventConstants.Screen.PAYMENT_GATEWAY_PAY
            // OK is the only constant reported on the native-close screen. Start and every failure
            // stay on the pay screen.
            VPS_PAYMENT_GATEWAY_OK -> CustomElkEventConstants.Screen.PAYMENT_GATEWAY_NATIVE_CLOSE
            VPS_PAYMENT_GATEWAY_CLIENT_ERROR -> CustomElkEventConstants.Screen.PAYMENT_GATEWAY_PAY
            VPS_PAYMENT_GATEWAY_SERVER_ERROR -> CustomElkEventConstants.Screen.PAYMENT_GATEWAY_PAY
            VPS_PAYMENT_GATEWAY_TIMEOUT -> CustomElkEventConstants.Screen.PAYMENT_GATEWAY_PAY
        }

    override val severity: Severity
        get() = when (this) {
            // ERROR goes to exactly the constants whose errorType is non-null, so the two
            // properties must change together.
            VPS_PAYMENT_GATEWAY_START -> Severity.INFO
            VPS_PAYMENT_GATEWAY_OK -> Severity.INFO
            VPS_PAYMENT_GATEWAY_CLIENT_ERROR -> Severity.ERROR
            VPS_PAYMENT_GATEWAY_SERVER_ERROR -> Severity.ERROR
            VPS_PAYMENT_GATEWAY_TIMEOUT -> Severity.ERROR
        }

    /**
     * Every constant, START included, returns the same TIMEOUT constant, since the value does not
     * depend on the receiver.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() = VPS_PAYMENT_GATEWAY_TIMEOUT

    /**
     * 300 seconds converts to 300,000 ms and is the same for all five constants.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(300)

    override val type: Type
        get() = CustomElkEventConstants.Type.PAYMENT_GATEWAY
}
