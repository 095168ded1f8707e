/*
 * Mirrors the activation sequence for geofencing deactivation with four constants whose properties
 * return fixed logging values. It differs from the activate enum only in the DEACTIVATE
 * functionality, the GEOFENCING_DEACTIVATE type and its own timeout constant. Every step reports
 * the overview screen, and the application is EVENT throughout. GEOFENCING_DEACTIVATE_START is the
 * single start step, while the completed, error and timeout steps each end the sequence.
 */
package com.jallatec.mymobile.android.domain.statistics.model.sequence

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

enum class ElkGeofencingDeactivateEventModel : ElkSequenceEventIdModelOwa {
    GEOFENCING_DEACTIVATE_START,
    GEOFENCING_DEACTIVATE_COMPLETED,
    GEOFENCING_DEACTIVATE_ERROR,
    GEOFENCING_DEACTIVATE_TIMEOUT;
    
    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.EVENT

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.CONECTME

    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            GEOFENCING_DEACTIVATE_START -> CustomElkEventConstants.Screen.OVERVIEW
            GEOFENCING_DEACTIVATE_COMPLETED -> CustomElkEventConstants.Screen.OVERVIEW
            GEOFENCING_DEACTIVATE_ERROR -> CustomElkEventConstants.Screen.OVERVIEW
            GEOFENCING_DEACTIVATE_TIMEOUT -> CustomElkEventConstants.Screen.OVERVIEW
        }

    override val action: ElkEventConstants.Action
        get() = when (this) {
            GEOFENCING_DEACTIVATE_START -> ElkEventConstants.Action.CLICK
            GEOFENCING_DEACTIVATE_COMPLETED -> ElkEventConstants.Action.RENDER_OK
            GEOFENCING_DEACTIVATE_ERROR -> ElkEventConstants.Action.RENDER_KO
            GEOFENCING_DEACTIVATE_TIMEOUT -> ElkEventConstants.Action.RENDER_KO
        }

    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            GEOFENCING_DEACTIVATE_START -> ElkEventConstants.Severity.INFO
            GEOFENCING_DEACTIVATE_COMPLETED -> ElkEventConstants.Severity.INFO
            GEOFENCING_DEACTIVATE_ERROR -> ElkEventConstants.Severity.ERROR
            GEOFENCING_DEACTIVATE_TIMEOUT -> ElkEventConstants.Severity.ERROR
        }

    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
            GEOFENCING_DEACTIVATE_START -> null
            GEOFENCING_DEACTIVATE_COMPLETED -> null
            GEOFENCING_DEACTIVATE_ERROR -> ElkEventConstants.ErrorType.SERVER
            GEOFENCING_DEACTIVATE_TIMEOUT -> ElkEventConstants.ErrorType.TIMEOUT
        }

    override val timeoutTimeMs: Long
        get() = TimeUnit.SECONDS.toMillis(80)

    override val functionality: CustomElkEventConstants.Functionality?
        get() = CustomElkEventConstants.Functionality.DEACTIVATE

    override val timeoutEventTypeModel: ElkEventIdModel
        get() = GEOFENCING_DEACTIVATE_TIMEOUT

    override val isStart: Boolean
        get() = when (this) {
            GEOFENCING_DEACTIVATE_START -> true
            GEOFENCING_DEACTIVATE_COMPLETED -> false
            GEOFENCING_DEACTIVATE_ERROR -> false
            GEOFENCING_DEACTIVATE_TIMEOUT -> false
        }

    override val isEnd: Boolean
        get() = when (this) {
            GEOFENCING_DEACTIVATE_START -> false
            GEOFENCING_DEACTIVATE_COMPLETED -> true
            GEOFENCING_DEACTIVATE_ERROR -> true
            GEOFENCING_DEACTIVATE_TIMEOUT -> true
        }

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.GEOFENCING_DEACTIVATE
}
