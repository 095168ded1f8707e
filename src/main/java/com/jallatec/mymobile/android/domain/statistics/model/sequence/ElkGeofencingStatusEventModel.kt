/*
 * Lists the steps of a geofencing-status check as enum constants that supply fixed logging
 * attributes through the ElkSequenceEventIdModelOwa getters. Only GEOFENCING_STATUS_START has
 * isStart true, and each of the other four has isEnd true, giving one opening step and four
 * outcomes: a completed request, or a client, server or timeout error. Per-step values come from
 * exhaustive when expressions, while applicationRaw, category, functionality, type and the timeout
 * settings are the same for every constant. Unlike the geofencing-event enum, there is no discard
 * step, and the start step is tagged with action CLICK on the OVERVIEW screen.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkGeofencingStatusEventModel : ElkSequenceEventIdModelOwa {
    GEOFENCING_STATUS_START,
    GEOFENCING_STATUS_COMPLETED,
    GEOFENCING_STATUS_CLIENT_ERROR,
    GEOFENCING_STATUS_SERVER_ERROR,
    GEOFENCING_STATUS_TIMEOUT;

    /**
     * The three failure outcomes all map to REQUEST_KO; they are told apart only by errorType.
     */
    override val action: ElkEventConstants.Action
        get() {
        return when (this) {

            GEOFENCING_STATUS_START -> ElkEventConstants.Action.CLICK

            GEOFENCING_STATUS_COMPLETED -> ElkEventConstants.Action.REQUEST_OK

            GEOFENCING_STATUS_CLIENT_ERROR -> ElkEventConstants.Action.REQUEST_KO

            GEOFENCING_STATUS_SERVER_ERROR -> ElkEventConstants.Action.REQUEST_KO

            GEOFENCING_STATUS_TIMEOUT -> ElkEventConstants.Action.REQUEST_KO
            }
    }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() {
        return CustomElkEventConstants.ApplicationRaw.EVENT
    }

    override val category: ElkEventConstants.Category
        get() {
        return CustomElkEventConstants.Category.CONECTME
    }

    /**
     * Non-null exactly for the constants whose severity is ERROR below; a new failure step needs
     * both getters updated to stay consistent.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() {
        return when (this) {

            GEOFENCING_STATUS_START -> null

            GEOFENCING_STATUS_COMPLETED -> null

            GEOFENCING_STATUS_CLIENT_ERROR -> ElkEventConstants.ErrorType.CLIENT

            GEOFENCING_STATUS_SERVER_ERROR -> ElkEventConstants.ErrorType.SERVER

            GEOFENCING_STATUS_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }
    }

    /**
     * Gives the same CHECKGEO value for every step, including START, because no when is used here.
     */
    override val functionality: CustomElkEventConstants.Functionality?
        get() {
        return CustomElkEventConstants.Functionality.CHECKGEO
        }

    override val screen: CustomElkEventConstants.Screen
        get() {
        return when (this) {

            GEOFENCING_STATUS_START -> CustomElkEventConstants.Screen.OVERVIEW

            GEOFENCING_STATUS_COMPLETED -> CustomElkEventConstants.Screen.OVERVIEW

            GEOFENCING_STATUS_CLIENT_ERROR -> CustomElkEventConstants.Screen.OVERVIEW

            GEOFENCING_STATUS_SERVER_ERROR -> CustomElkEventConstants.Screen.OVERVIEW

            GEOFENCING_STATUS_TIMEOUT -> CustomElkEventConstants.Screen.OVERVIEW

        }
    }

    override val severity: ElkEventConstants.Severity
        get() {
        return when (this) {

            GEOFENCING_STATUS_START -> ElkEventConstants.Severity.INFO

            GEOFENCING_STATUS_COMPLETED -> ElkEventConstants.Severity.INFO

            GEOFENCING_STATUS_CLIENT_ERROR -> ElkEventConstants.Severity.ERROR

            GEOFENCING_STATUS_SERVER_ERROR -> ElkEventConstants.Severity.ERROR

            GEOFENCING_STATUS_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }
    }

    /**
     * Resolves to this enum's own TIMEOUT constant, so a timed-out check stays under type
     * GEOFENCING_STATUS and the OVERVIEW screen.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() {
        return GEOFENCING_STATUS_TIMEOUT
    }

    /**
     * TimeUnit converts 80 seconds to 80000 milliseconds, the same window as the geofencing-event
     * enum.
     */
    override val timeoutTimeMs: Long
        get() {
        return TimeUnit.SECONDS.toMillis(80)
    }

    override val type: ElkEventConstants.Type
        get() {
        return CustomElkEventConstants.Type.GEOFENCING_STATUS
    }

    override val isEnd: Boolean
        get() {
            return when (this) {

                GEOFENCING_STATUS_START -> false

                GEOFENCING_STATUS_COMPLETED -> true

                GEOFENCING_STATUS_CLIENT_ERROR -> true

                GEOFENCING_STATUS_SERVER_ERROR -> true

                GEOFENCING_STATUS_TIMEOUT -> true

            }
        }

    /**
     * True only for START; since isEnd is false only for START, no constant is both a start and an
     * end.
     */
    override val isStart: Boolean
        get() {
            return when (this) {

                GEOFENCING_STATUS_START -> true

                GEOFENCING_STATUS_COMPLETED -> false

                GEOFENCING_STATUS_CLIENT_ERROR -> false

                GEOFENCING_STATUS_SERVER_ERROR -> false

                GEOFENCING_STATUS_TIMEOUT -> false

            }
        }

}
