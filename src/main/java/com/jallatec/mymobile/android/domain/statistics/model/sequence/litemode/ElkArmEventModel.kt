/*
 * Describes the arm flow as analytics events. Each constant is one step, and each property maps
 * that step to a logger field through an exhaustive when over this. ARM_CONF and ARM_START open
 * the sequence and the other four close it, so isStart and isEnd are opposites for every constant.
 * The three error constants give RENDER_KO, Severity.ERROR and a matching ErrorType, while the
 * rest give INFO and no error type. No when has an else branch, so a new constant will not compile
 * until every property handles it.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence.litemode

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Action
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Category
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.ErrorType
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Severity
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Type
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants.Functionality
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkArmEventModel : ElkSequenceEventIdModelOwa {
    ARM_CONF,
    ARM_START,
    ARM_COMPLETED,

    //TODO  REVISAR ERROR TYPES
    ARM_SERVER_ERROR,

    //TODO  REVISAR ERROR TYPES
    ARM_CLIENT_ERROR,

    //TODO  REVISAR ERROR TYPES
    ARM_TIMEOUT;

    /**
     * Two constants count as a start here: both ARM_CONF and ARM_START return true.
     */
    override val isStart: Boolean
        get() = when (this) {
            ARM_COMPLETED,
            ARM_SERVER_ERROR,
            ARM_CLIENT_ERROR,
            ARM_TIMEOUT -> false

            ARM_CONF,
            ARM_START -> true
        }

    override val isEnd: Boolean
        get() = when (this) {
            ARM_CONF,
            ARM_START -> false

            ARM_COMPLETED,
            ARM_SERVER_ERROR,
            ARM_CLIENT_ERROR,
            ARM_TIMEOUT -> true
        }

    /**
     * TimeUnit turns 90 seconds into 90000 ms, the window paired with ARM_TIMEOUT in
     * timeoutEventTypeModel.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(90)

    override val timeoutEventTypeModel: ElkEventIdModel
        get() = ARM_TIMEOUT

    /**
     * Only ARM_START maps to CONFIRMATION; ARM_CONF and all four end events report OVERVIEW.
     */
    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            ARM_CONF -> CustomElkEventConstants.Screen.OVERVIEW
            ARM_START -> CustomElkEventConstants.Screen.CONFIRMATION
            ARM_COMPLETED,
            ARM_SERVER_ERROR,
            ARM_CLIENT_ERROR,
            ARM_TIMEOUT -> CustomElkEventConstants.Screen.OVERVIEW
        }

    override val type: Type
        get() = CustomElkEventConstants.Type.ARM

    /**
     * Defers to the inherited ElkSequenceEventIdModelOwa value, so no arm-specific functionality
     * is set, unlike the other enums in this package.
     */
    override val functionality: Functionality?
        get() = super.functionality

    override val category: Category
        get() = CustomElkEventConstants.Category.ARM

    override val action: Action
        get() = when (this) {
            ARM_CONF -> Action.CLICK
            ARM_START -> Action.CLICK
            ARM_COMPLETED -> Action.RENDER_OK
            ARM_SERVER_ERROR -> Action.RENDER_KO
            ARM_CLIENT_ERROR -> Action.RENDER_KO
            ARM_TIMEOUT -> Action.RENDER_KO
        }

    override val attributes: String?
        get() = super.attributes

    /**
     * Null for the three non-error steps; ARM_TIMEOUT, for example, yields ErrorType.TIMEOUT
     * together with RENDER_KO and Severity.ERROR.
     */
    override val errorType: ErrorType?
        get() = when (this) {
            ARM_CONF,
            ARM_START,
            ARM_COMPLETED -> null

            ARM_SERVER_ERROR -> ErrorType.SERVER
            ARM_CLIENT_ERROR -> ErrorType.CLIENT
            ARM_TIMEOUT -> ErrorType.TIMEOUT
        }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    override val severity: Severity
        get() = when (this) {
            ARM_SERVER_ERROR,
            ARM_CLIENT_ERROR,
            ARM_TIMEOUT -> Severity.ERROR

            ARM_CONF,
            ARM_START,
            ARM_COMPLETED -> Severity.INFO
        }
}
