/*
 * Describes each step of the disarm sequence as a logging event, and each constant answers every
 * interface property with a fixed value, so the application, category, screen, action, severity
 * and error type come from the constant alone. Properties that are the same for all constants use
 * a single expression, and properties that vary use exhaustive when blocks. DISARM_CONF is the
 * only constant flagged as a start. DISARM_COMPLETED and the three error constants are flagged as
 * ends, while DISARM_START is neither, so it sits between the two.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkDisarmEventModel : ElkSequenceEventIdModelOwa {
    DISARM_CONF,
    DISARM_START,
    DISARM_COMPLETED,
    DISARM_SERVER_ERROR,
    DISARM_CLIENT_ERROR,
    DISARM_TIMEOUT
    ;

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.DISARM

    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            DISARM_CONF -> CustomElkEventConstants.Screen.OVERVIEW
            DISARM_START -> CustomElkEventConstants.Screen.CONFIRMATION
            DISARM_COMPLETED -> CustomElkEventConstants.Screen.OVERVIEW
            DISARM_SERVER_ERROR -> CustomElkEventConstants.Screen.OVERVIEW
            DISARM_CLIENT_ERROR -> CustomElkEventConstants.Screen.OVERVIEW
            DISARM_TIMEOUT -> CustomElkEventConstants.Screen.OVERVIEW
        }

    override val action: ElkEventConstants.Action
        get() = when (this) {
            DISARM_CONF -> ElkEventConstants.Action.CLICK
            DISARM_START -> ElkEventConstants.Action.CLICK
            DISARM_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            DISARM_SERVER_ERROR -> ElkEventConstants.Action.RENDER_KO
            DISARM_CLIENT_ERROR -> ElkEventConstants.Action.RENDER_KO
            DISARM_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }

    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            DISARM_CONF -> ElkEventConstants.Severity.INFO
            DISARM_START -> ElkEventConstants.Severity.INFO
            DISARM_COMPLETED -> ElkEventConstants.Severity.INFO
            DISARM_SERVER_ERROR -> ElkEventConstants.Severity.ERROR
            DISARM_CLIENT_ERROR -> ElkEventConstants.Severity.ERROR
            DISARM_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }

    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
            DISARM_CONF -> null
            DISARM_START -> null
            DISARM_COMPLETED -> null
            DISARM_SERVER_ERROR -> ElkEventConstants.ErrorType.SERVER
            DISARM_CLIENT_ERROR -> ElkEventConstants.ErrorType.CLIENT
            DISARM_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }

    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(150)

    override val timeoutEventTypeModel: ElkEventIdModel
        get() = DISARM_TIMEOUT

    override val isStart: Boolean
        get() = when (this) {
            DISARM_CONF -> true
            DISARM_START -> false
            DISARM_COMPLETED -> false
            DISARM_SERVER_ERROR -> false
            DISARM_CLIENT_ERROR -> false
            DISARM_TIMEOUT -> false
        }

    override val isEnd: Boolean
        get() = when (this) {
            DISARM_CONF -> false
            DISARM_START -> false
            DISARM_COMPLETED -> true
            DISARM_SERVER_ERROR -> true
            DISARM_CLIENT_ERROR -> true
            DISARM_TIMEOUT -> true
        }

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.DISARM
}
