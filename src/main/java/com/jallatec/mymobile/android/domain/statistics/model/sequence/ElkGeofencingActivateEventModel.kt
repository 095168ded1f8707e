/*
 * Describes the four steps of a geofencing activation sequence as logging events, and each
 * constant returns fixed values for application, category, screen, action, severity, error type
 * and functionality. Unlike the disarm sequence, every step here reports the overview screen and
 * the EVENT application value, and there is a single generic error constant.
 * GEOFENCING_ACTIVATE_START alone opens the sequence, and the completed, error and timeout
 * constants each close it.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkGeofencingActivateEventModel : ElkSequenceEventIdModelOwa {
    GEOFENCING_ACTIVATE_START,
    GEOFENCING_ACTIVATE_COMPLETED,
    GEOFENCING_ACTIVATE_ERROR,
    GEOFENCING_ACTIVATE_TIMEOUT;
    
    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.EVENT

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.CONECTME

    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            GEOFENCING_ACTIVATE_START -> CustomElkEventConstants.Screen.OVERVIEW
            GEOFENCING_ACTIVATE_COMPLETED -> CustomElkEventConstants.Screen.OVERVIEW
            GEOFENCING_ACTIVATE_ERROR -> CustomElkEventConstants.Screen.OVERVIEW
            GEOFENCING_ACTIVATE_TIMEOUT -> CustomElkEventConstants.Screen.OVERVIEW
        }

    override val action: ElkEventConstants.Action
        get() = when (this) {
            GEOFENCING_ACTIVATE_START -> ElkEventConstants.Action.CLICK
            GEOFENCING_ACTIVATE_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            GEOFENCING_ACTIVATE_ERROR -> ElkEventConstants.Action.RENDER_KO
            GEOFENCING_ACTIVATE_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }

    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            GEOFENCING_ACTIVATE_START -> ElkEventConstants.Severity.INFO
            GEOFENCING_ACTIVATE_COMPLETED -> ElkEventConstants.Severity.INFO
            GEOFENCING_ACTIVATE_ERROR -> ElkEventConstants.Severity.ERROR
            GEOFENCING_ACTIVATE_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }

    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
            GEOFENCING_ACTIVATE_START -> null
            GEOFENCING_ACTIVATE_COMPLETED -> null
            GEOFENCING_ACTIVATE_ERROR -> ElkEventConstants.ErrorType.SERVER
            GEOFENCING_ACTIVATE_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }

    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(80)

    override val functionality: CustomElkEventConstants.Functionality?
        get() = CustomElkEventConstants.Functionality.ACTIVATE

    override val timeoutEventTypeModel: ElkEventIdModel
        get() = GEOFENCING_ACTIVATE_TIMEOUT

    override val isStart: Boolean
        get() = when (this) {
            GEOFENCING_ACTIVATE_START -> true
            GEOFENCING_ACTIVATE_COMPLETED -> false
            GEOFENCING_ACTIVATE_ERROR -> false
            GEOFENCING_ACTIVATE_TIMEOUT -> false
        }

    override val isEnd: Boolean
        get() = when (this) {
            GEOFENCING_ACTIVATE_START -> false
            GEOFENCING_ACTIVATE_COMPLETED -> true
            GEOFENCING_ACTIVATE_ERROR -> true
            GEOFENCING_ACTIVATE_TIMEOUT -> true
        }

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.GEOFENCING_ACTIVATE
}
