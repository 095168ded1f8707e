/*
 * Models the steps of an OWALITE login as enum constants whose getters return the fixed logging
 * attributes required by ElkSequenceEventIdModelOwa. OWALITE_LOGIN_START alone has isStart true,
 * and the other four all have isEnd true, giving one opening step and outcomes of success, server
 * error, client error or timeout. Outcome actions use RENDER_OK and RENDER_KO rather than request
 * results, applicationRaw is KPI instead of EVENT, and the timeout window is shorter than in the
 * geofencing sequences. Step-dependent values use exhaustive when expressions, so each new
 * constant must be given a value in every one of them.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * SERVER_ERROR is declared before CLIENT_ERROR here, the reverse of the geofencing enums, so
 * ordinal positions of matching steps differ across these enums.
 */
enum class ElkOwaLiteLoginEventModel : ElkSequenceEventIdModelOwa {
    OWALITE_LOGIN_START,
    OWALITE_LOGIN_COMPLETED,
    OWALITE_LOGIN_SERVER_ERROR,
    OWALITE_LOGIN_CLIENT_ERROR,
    OWALITE_LOGIN_TIMEOUT;

    /**
     * Success and all three failures are reported as render results; only errorType distinguishes
     * the kind of failure.
     */
    override val action: ElkEventConstants.Action
        get() {
        return when (this) {

            OWALITE_LOGIN_START -> ElkEventConstants.Action.CLICK

            OWALITE_LOGIN_COMPLETED -> ElkEventConstants.Action.RENDER_OK

            OWALITE_LOGIN_SERVER_ERROR -> ElkEventConstants.Action.RENDER_KO

            OWALITE_LOGIN_CLIENT_ERROR -> ElkEventConstants.Action.RENDER_KO

            OWALITE_LOGIN_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
            }
    }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() {
        return CustomElkEventConstants.ApplicationRaw.KPI
    }

    override val category: ElkEventConstants.Category
        get() {
        return CustomElkEventConstants.Category.OWALITE
    }

    override val errorType: ElkEventConstants.ErrorType?
        get() {
        return when (this) {

            OWALITE_LOGIN_START -> null

            OWALITE_LOGIN_COMPLETED -> null

            OWALITE_LOGIN_SERVER_ERROR -> ElkEventConstants.ErrorType.SERVER

            OWALITE_LOGIN_CLIENT_ERROR -> ElkEventConstants.ErrorType.CLIENT

            OWALITE_LOGIN_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }
    }

    /**
     * Every branch gives LOGIN, but this is a when over all constants, unlike the single-return
     * functionality getters of the geofencing enums, so a new constant must choose its
     * functionality here.
     */
    override val functionality: CustomElkEventConstants.Functionality?
        get() {
        return when (this) {

            OWALITE_LOGIN_START -> CustomElkEventConstants.Functionality.LOGIN

            OWALITE_LOGIN_COMPLETED -> CustomElkEventConstants.Functionality.LOGIN

            OWALITE_LOGIN_SERVER_ERROR -> CustomElkEventConstants.Functionality.LOGIN

            OWALITE_LOGIN_CLIENT_ERROR -> CustomElkEventConstants.Functionality.LOGIN

            OWALITE_LOGIN_TIMEOUT -> CustomElkEventConstants.Functionality.LOGIN
        }
    }

    override val screen: CustomElkEventConstants.Screen
        get() {
        return when (this) {

            OWALITE_LOGIN_START -> CustomElkEventConstants.Screen.LOGIN

            OWALITE_LOGIN_COMPLETED -> CustomElkEventConstants.Screen.LOGIN

            OWALITE_LOGIN_SERVER_ERROR -> CustomElkEventConstants.Screen.LOGIN

            OWALITE_LOGIN_CLIENT_ERROR -> CustomElkEventConstants.Screen.LOGIN

            OWALITE_LOGIN_TIMEOUT -> CustomElkEventConstants.Screen.LOGIN
        }
    }

    override val severity: ElkEventConstants.Severity
        get() {
        return when (this) {

            OWALITE_LOGIN_START -> ElkEventConstants.Severity.INFO

            OWALITE_LOGIN_COMPLETED -> ElkEventConstants.Severity.INFO

            OWALITE_LOGIN_SERVER_ERROR -> ElkEventConstants.Severity.ERROR

            OWALITE_LOGIN_CLIENT_ERROR -> ElkEventConstants.Severity.ERROR

            OWALITE_LOGIN_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }
    }

    /**
     * Returns this enum's own TIMEOUT step, keeping a timed-out login under category OWALITE and
     * type OWALITE.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() {
        return OWALITE_LOGIN_TIMEOUT
    }

    /**
     * Sixty seconds as milliseconds, 60 * 1000 = 60000, which is 20000 less than the 80000 used by
     * both geofencing enums.
     */
    override val timeoutTimeMs: Long
        get() {
        return TimeUnit.SECONDS.toMillis(60)
    }

    override val type: ElkEventConstants.Type
        get() {
        return CustomElkEventConstants.Type.OWALITE
    }

    /**
     * Every constant other than START ends the sequence, including COMPLETED, so success and
     * failure close it alike.
     */
    override val isEnd: Boolean
        get() {
            return when (this) {

                OWALITE_LOGIN_START -> false

                OWALITE_LOGIN_COMPLETED -> true

                OWALITE_LOGIN_SERVER_ERROR -> true

                OWALITE_LOGIN_CLIENT_ERROR -> true

                OWALITE_LOGIN_TIMEOUT -> true
            }
        }

    override val isStart: Boolean
        get() {
            return when (this) {

                OWALITE_LOGIN_START -> true

                OWALITE_LOGIN_COMPLETED -> false

                OWALITE_LOGIN_SERVER_ERROR -> false

                OWALITE_LOGIN_CLIENT_ERROR -> false

                OWALITE_LOGIN_TIMEOUT -> false
            }
        }

}
