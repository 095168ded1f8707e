/*
 * Describes, as four enum constants, the events of one tracked sequence for the in-app get
 * operation: a start, a successful completion and two failure endings, error and timeout. Every
 * property is a getter evaluated per constant. Type, screen, functionality, application and
 * category are the same for all four constants. Severity, error type, action and the start/end
 * flags differ by outcome, and every constant names the timeout constant as its timeout event with
 * a 60-second window.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.oblazo

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkOblazoInAppGetEventModel: ElkSequenceEventIdModelOwa {
    OBLAZO_INAPP_GET_START,
    OBLAZO_INAPP_GET_COMPLETED,
    OBLAZO_INAPP_GET_ERROR,
    OBLAZO_INAPP_GET_TIMEOUT;

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.OBLAZO_INAPP_GET

    /**
     * The when covers all four constants with no else branch, so a new constant will not compile
     * until every such when gets a branch; here each branch gives the same screen.
     */
    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            OBLAZO_INAPP_GET_START -> CustomElkEventConstants.Screen.INAPP_GET
            OBLAZO_INAPP_GET_COMPLETED -> CustomElkEventConstants.Screen.INAPP_GET
            OBLAZO_INAPP_GET_ERROR -> CustomElkEventConstants.Screen.INAPP_GET
            OBLAZO_INAPP_GET_TIMEOUT -> CustomElkEventConstants.Screen.INAPP_GET
        }

    override val functionality: CustomElkEventConstants.Functionality?
        get() = CustomElkEventConstants.Functionality.INAPP

    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            OBLAZO_INAPP_GET_START -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_GET_COMPLETED -> ElkEventConstants.Severity.INFO
            OBLAZO_INAPP_GET_ERROR -> ElkEventConstants.Severity.ERROR
            OBLAZO_INAPP_GET_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }

    /**
     * Null for the two non-failure outcomes. ERROR and TIMEOUT share ERROR severity and the
     * RENDER_KO action, so this field alone tells those two endings apart.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
            OBLAZO_INAPP_GET_START -> null
            OBLAZO_INAPP_GET_COMPLETED -> null
            OBLAZO_INAPP_GET_ERROR -> ElkEventConstants.ErrorType.SERVER
            OBLAZO_INAPP_GET_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }

    override val action: ElkEventConstants.Action
        get() = when (this) {
            OBLAZO_INAPP_GET_START -> ElkEventConstants.Action.CLICK
            OBLAZO_INAPP_GET_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            OBLAZO_INAPP_GET_ERROR -> ElkEventConstants.Action.RENDER_KO
            OBLAZO_INAPP_GET_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }

    /**
     * START is the only constant that opens the sequence and the other three are the only ones
     * that close it, so for each constant exactly one of isStart and isEnd is true.
     */
    override val isStart: Boolean
        get() = when (this) {
            OBLAZO_INAPP_GET_START -> true
            OBLAZO_INAPP_GET_COMPLETED -> false
            OBLAZO_INAPP_GET_ERROR -> false
            OBLAZO_INAPP_GET_TIMEOUT -> false
        }

    override val isEnd: Boolean
        get() = when (this) {
            OBLAZO_INAPP_GET_START -> false
            OBLAZO_INAPP_GET_COMPLETED -> true
            OBLAZO_INAPP_GET_ERROR -> true
            OBLAZO_INAPP_GET_TIMEOUT -> true
        }

    override val timeoutEventTypeModel: ElkEventIdModel
        get() = OBLAZO_INAPP_GET_TIMEOUT

    /**
     * 60 seconds converted gives 60000 ms.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(60)

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.OBLAZO
}
