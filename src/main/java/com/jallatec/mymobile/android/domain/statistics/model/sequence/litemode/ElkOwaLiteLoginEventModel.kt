/*
 * Models the lite-mode login flow as a sequence of analytics events. OWALITE_LOGIN_START is its
 * sole start, and the completed, server error, client error and timeout constants are its ends.
 * Each property answers through an exhaustive when over this or returns a constant, so one enum
 * value carries its whole event description: screen and functionality are LOGIN for all five, type
 * and category are OWALITE, and applicationRaw is KPI. Error constants share RENDER_KO and
 * Severity.ERROR and differ only by ErrorType. A new constant breaks compilation until every when
 * covers it.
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

enum class ElkOwaLiteLoginEventModel : ElkSequenceEventIdModelOwa {
    OWALITE_LOGIN_START,
    OWALITE_LOGIN_COMPLETED,

    //TODO  REVISAR ERROR TYPES
    OWALITE_LOGIN_SERVER_ERROR,

    //TODO  REVISAR ERROR TYPES
    OWALITE_LOGIN_CLIENT_ERROR,

    //TODO  REVISAR ERROR TYPES
    OWALITE_LOGIN_TIMEOUT;

    /**
     * Only OWALITE_LOGIN_START is a start; isEnd below is its exact negation for each of the five
     * constants.
     */
    override val isStart: Boolean
        get() = when (this) {
            OWALITE_LOGIN_COMPLETED,
            OWALITE_LOGIN_SERVER_ERROR,
            OWALITE_LOGIN_CLIENT_ERROR,
            OWALITE_LOGIN_TIMEOUT -> false

            OWALITE_LOGIN_START -> true
        }

    override val isEnd: Boolean
        get() = when (this) {
            OWALITE_LOGIN_START -> false

            OWALITE_LOGIN_COMPLETED,
            OWALITE_LOGIN_SERVER_ERROR,
            OWALITE_LOGIN_CLIENT_ERROR,
            OWALITE_LOGIN_TIMEOUT -> true
        }

    /**
     * TimeUnit turns 90 seconds into 90000 ms, the window paired with OWALITE_LOGIN_TIMEOUT in
     * timeoutEventTypeModel.
     */
    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(90)

    override val timeoutEventTypeModel: ElkEventIdModel
        get() = OWALITE_LOGIN_TIMEOUT

    /**
     * All five constants share LOGIN. Because every constant is listed instead of using else, a
     * new constant must state its screen here.
     */
    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            OWALITE_LOGIN_START,
            OWALITE_LOGIN_COMPLETED,
            OWALITE_LOGIN_SERVER_ERROR,
            OWALITE_LOGIN_CLIENT_ERROR,
            OWALITE_LOGIN_TIMEOUT -> CustomElkEventConstants.Screen.LOGIN
        }

    override val type: Type
        get() = CustomElkEventConstants.Type.OWALITE

    /**
     * Unlike ElkArmEventModel, this sets LOGIN for every step instead of deferring to the
     * inherited default.
     */
    override val functionality: Functionality?
        get() = when (this) {
            OWALITE_LOGIN_START,
            OWALITE_LOGIN_COMPLETED,
            OWALITE_LOGIN_SERVER_ERROR,
            OWALITE_LOGIN_CLIENT_ERROR,
            OWALITE_LOGIN_TIMEOUT -> CustomElkEventConstants.Functionality.LOGIN
        }

    override val category: Category
        get() = CustomElkEventConstants.Category.OWALITE

    override val action: Action
        get() = when (this) {
            OWALITE_LOGIN_START -> Action.CLICK
            OWALITE_LOGIN_COMPLETED -> Action.RENDER_OK
            OWALITE_LOGIN_SERVER_ERROR -> Action.RENDER_KO
            OWALITE_LOGIN_CLIENT_ERROR -> Action.RENDER_KO
            OWALITE_LOGIN_TIMEOUT -> Action.RENDER_KO
        }

    /**
     * Uses the ElkSequenceEventIdModelOwa default through a qualified super call, with nothing
     * login-specific added.
     */
    override val attributes: String?
        get() = super<ElkSequenceEventIdModelOwa>.attributes

    /**
     * Start and completed carry no error type; OWALITE_LOGIN_CLIENT_ERROR, for example, gives
     * ErrorType.CLIENT alongside RENDER_KO and Severity.ERROR.
     */
    override val errorType: ErrorType?
        get() = when (this) {
            OWALITE_LOGIN_START,
            OWALITE_LOGIN_COMPLETED -> null

            OWALITE_LOGIN_SERVER_ERROR -> ErrorType.SERVER
            OWALITE_LOGIN_CLIENT_ERROR -> ErrorType.CLIENT
            OWALITE_LOGIN_TIMEOUT -> ErrorType.TIMEOUT
        }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.KPI

    override val severity: Severity
        get() = when (this) {
            OWALITE_LOGIN_START,
            OWALITE_LOGIN_COMPLETED -> Severity.INFO

            OWALITE_LOGIN_SERVER_ERROR,
            OWALITE_LOGIN_CLIENT_ERROR,
            OWALITE_LOGIN_TIMEOUT -> Severity.ERROR
        }
}
