/*
 * Describes the steps of one geofencing-event sequence as enum constants, each supplying fixed
 * logging attributes through the ElkSequenceEventIdModelOwa getters. GEOFENCING_EVENT_START is the
 * only constant with isStart true, and each of the other five has isEnd true, so START is the
 * single opening step and the rest are closing steps. Getters whose value depends on the step use
 * exhaustive when expressions, while the getters shared by the whole sequence return one value for
 * every constant. The three error steps share action REQUEST_KO and severity ERROR and differ only
 * by errorType, while DISCARD closes the sequence with INFO severity and no error type.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * Adding a constant makes each when-based getter below fail to compile until the new constant is
 * mapped, but the single-return getters (applicationRaw, category, functionality, timeoutTimeMs,
 * type) give it the shared value without any change.
 */
enum class ElkGeofencingEventEventModel : ElkSequenceEventIdModelOwa {
    GEOFENCING_EVENT_START,
    GEOFENCING_EVENT_DISCARD,
    GEOFENCING_EVENT_COMPLETED,
    GEOFENCING_EVENT_CLIENT_ERROR,
    GEOFENCING_EVENT_SERVER_ERROR,
    GEOFENCING_EVENT_TIMEOUT;

    override val action: ElkEventConstants.Action
        get() {
        return when (this) {

            GEOFENCING_EVENT_START -> ElkEventConstants.Action.BACKNOTIFICATION

            GEOFENCING_EVENT_DISCARD -> ElkEventConstants.Action.DISCARD

            GEOFENCING_EVENT_COMPLETED -> ElkEventConstants.Action.REQUEST_OK

            GEOFENCING_EVENT_CLIENT_ERROR -> ElkEventConstants.Action.REQUEST_KO

            GEOFENCING_EVENT_SERVER_ERROR -> ElkEventConstants.Action.REQUEST_KO

            GEOFENCING_EVENT_TIMEOUT -> ElkEventConstants.Action.REQUEST_KO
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
     * Null marks a non-error step; severity below is ERROR for exactly the three constants that
     * get a non-null value here, so keep the two getters matching when steps are added.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() {
        return when (this) {

            GEOFENCING_EVENT_START -> null

            GEOFENCING_EVENT_DISCARD -> null

            GEOFENCING_EVENT_COMPLETED -> null

            GEOFENCING_EVENT_CLIENT_ERROR -> ElkEventConstants.ErrorType.CLIENT

            GEOFENCING_EVENT_SERVER_ERROR -> ElkEventConstants.ErrorType.SERVER

            GEOFENCING_EVENT_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT

        }
    }

    override val functionality: CustomElkEventConstants.Functionality?
        get() {
        return CustomElkEventConstants.Functionality.EVENTGEO
    }

    /**
     * Every branch returns GEOBACKGROUND, but because the when is exhaustive, a new constant must
     * still pick its screen explicitly.
     */
    override val screen: CustomElkEventConstants.Screen
        get() {
        return when (this) {

            GEOFENCING_EVENT_START -> CustomElkEventConstants.Screen.GEOBACKGROUND

            GEOFENCING_EVENT_DISCARD -> CustomElkEventConstants.Screen.GEOBACKGROUND

            GEOFENCING_EVENT_COMPLETED -> CustomElkEventConstants.Screen.GEOBACKGROUND

            GEOFENCING_EVENT_CLIENT_ERROR -> CustomElkEventConstants.Screen.GEOBACKGROUND

            GEOFENCING_EVENT_SERVER_ERROR -> CustomElkEventConstants.Screen.GEOBACKGROUND

            GEOFENCING_EVENT_TIMEOUT -> CustomElkEventConstants.Screen.GEOBACKGROUND
        }
    }

    override val severity: ElkEventConstants.Severity
        get() {
        return when (this) {

            GEOFENCING_EVENT_START -> ElkEventConstants.Severity.INFO

            GEOFENCING_EVENT_DISCARD -> ElkEventConstants.Severity.INFO

            GEOFENCING_EVENT_COMPLETED -> ElkEventConstants.Severity.INFO

            GEOFENCING_EVENT_CLIENT_ERROR -> ElkEventConstants.Severity.ERROR

            GEOFENCING_EVENT_SERVER_ERROR -> ElkEventConstants.Severity.ERROR

            GEOFENCING_EVENT_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }
    }

    /**
     * Points back to this enum's own TIMEOUT constant, so the timeout step carries the same
     * category, type and screen as the rest of the sequence.
     */
    override val timeoutEventTypeModel: ElkEventIdModel
        get() {
        return GEOFENCING_EVENT_TIMEOUT
    }

    /**
     * Eighty seconds converted by TimeUnit to milliseconds, 80 * 1000 = 80000.
     */
    override val timeoutTimeMs: Long
        get() {
        return TimeUnit.SECONDS.toMillis(80)
    }

    override val type: ElkEventConstants.Type
        get() {
        return CustomElkEventConstants.Type.GEOFENCING_EVENT
    }

    /**
     * DISCARD counts as an end even though its errorType is null, so ending a sequence does not
     * imply an error.
     */
    override val isEnd: Boolean
        get() {
            return when (this) {

                GEOFENCING_EVENT_START -> false

                GEOFENCING_EVENT_DISCARD -> true

                GEOFENCING_EVENT_COMPLETED -> true

                GEOFENCING_EVENT_CLIENT_ERROR -> true

                GEOFENCING_EVENT_SERVER_ERROR -> true

                GEOFENCING_EVENT_TIMEOUT -> true
            }
        }

    override val isStart: Boolean
        get() {
            return when (this) {

                GEOFENCING_EVENT_START -> true

                GEOFENCING_EVENT_DISCARD -> false

                GEOFENCING_EVENT_COMPLETED -> false

                GEOFENCING_EVENT_CLIENT_ERROR -> false

                GEOFENCING_EVENT_SERVER_ERROR -> false

                GEOFENCING_EVENT_TIMEOUT -> false
            }
        }


}
