/*
 * Describes the six log events of an arm operation as enum constants, answering each
 * ElkSequenceEventIdModelOwa property with a fixed value or a when over this. ARM_CONF alone has
 * isStart true, ARM_START is neither start nor end, and the completed, server error, client error
 * and timeout constants all have isEnd true. The timeout constant and a 150 000 ms duration are
 * exposed through timeoutEventTypeModel and timeoutTimeMs.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkArmEventModel : ElkSequenceEventIdModelOwa {
    ARM_CONF,
    ARM_START,
    ARM_COMPLETED,
    ARM_SERVER_ERROR,
    ARM_CLIENT_ERROR,
    ARM_TIMEOUT;

    override val action: ElkEventConstants.Action
        get() = when(this) {
        ARM_CONF -> ElkEventConstants.Action.CLICK
        // ARM_START shares the CLICK action, INFO severity and null error type with ARM_CONF; only
        // screen and isStart separate the two clicks.
        ARM_START -> ElkEventConstants.Action.CLICK
        ARM_COMPLETED -> ElkEventConstants.Action.RENDER_OK
        ARM_SERVER_ERROR -> ElkEventConstants.Action.RENDER_KO
        ARM_CLIENT_ERROR -> ElkEventConstants.Action.RENDER_KO
        ARM_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
    }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() =
        CustomElkEventConstants.ApplicationRaw.KPI

    override val attributes: String?
        get() = super.attributes

    override val category: ElkEventConstants.Category
        get() =
        CustomElkEventConstants.Category.ARM

    override val errorType: ElkEventConstants.ErrorType?
        get() = when(this) {
        ARM_CONF -> null
        ARM_START -> null
        ARM_COMPLETED -> null
        ARM_SERVER_ERROR -> ElkEventConstants.ErrorType.SERVER
        // Client and server errors share the RENDER_KO action, ERROR severity and OVERVIEW screen,
        // so this error type is the only property that separates them.
        ARM_CLIENT_ERROR -> ElkEventConstants.ErrorType.CLIENT
        ARM_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
    }

    override val functionality: CustomElkEventConstants.Functionality?
        get() = super.functionality

    override val screen: CustomElkEventConstants.Screen
        get() = when(this) {
        ARM_CONF -> CustomElkEventConstants.Screen.OVERVIEW
        // The only constant logged with the CONFIRMATION screen; every other arm event reports
        // OVERVIEW.
        ARM_START -> CustomElkEventConstants.Screen.CONFIRMATION
        ARM_COMPLETED -> CustomElkEventConstants.Screen.OVERVIEW
        ARM_SERVER_ERROR -> CustomElkEventConstants.Screen.OVERVIEW
        ARM_CLIENT_ERROR -> CustomElkEventConstants.Screen.OVERVIEW
        ARM_TIMEOUT -> CustomElkEventConstants.Screen.OVERVIEW
    }

    override val severity: ElkEventConstants.Severity
        get() = when(this) {
        ARM_CONF -> ElkEventConstants.Severity.INFO
        ARM_START -> ElkEventConstants.Severity.INFO
        ARM_COMPLETED -> ElkEventConstants.Severity.INFO
        ARM_SERVER_ERROR -> ElkEventConstants.Severity.ERROR
        ARM_CLIENT_ERROR -> ElkEventConstants.Severity.ERROR
        ARM_TIMEOUT -> ElkEventConstants.Severity.ERROR
    }

    override val timeoutEventTypeModel: ElkEventIdModel
        get() = ARM_TIMEOUT

    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(150)

    override val type: ElkEventConstants.Type
        get() =
        CustomElkEventConstants.Type.ARM

    override val isEnd: Boolean
        get() = when(this) {
        ARM_CONF -> false
        ARM_START -> false
        ARM_COMPLETED -> true
        ARM_SERVER_ERROR -> true
        ARM_CLIENT_ERROR -> true
        ARM_TIMEOUT -> true
    }

    override val isStart: Boolean
        get() = when(this) {
        ARM_CONF -> true
        // isStart is true for ARM_CONF only, so ARM_START is flagged as a middle step, neither
        // start nor end.
        ARM_START -> false
        ARM_COMPLETED -> false
        ARM_SERVER_ERROR -> false
        ARM_CLIENT_ERROR -> false
        ARM_TIMEOUT -> false
    }
}
