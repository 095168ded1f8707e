/*
 * Describes families location-tracking and inactivity-geofence outcomes as events through the
 * ElkSingleEventIdModelOwa properties. Unlike the dump-event enums, most properties here are
 * chosen per constant. Each OK/KO pair shares its functionality and screen but differs in action,
 * severity and errorType, while type and category are fixed to FAMILIES. Every property uses an
 * exhaustive when without else, so a new constant must be mapped in each of them before it
 * compiles.
 */
package com.jallatec.mymobile.android.domain.statistics.model.single.families

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSingleEventIdModelOwa

enum class ElkFamiliesEventModel : ElkSingleEventIdModelOwa {
    FAMILIES_SEND_LOCATION_NOT_READY,
    FAMILIES_ACTIVE_AND_LOCATION_TRACKING_STARTED,
    FAMILIES_ACTIVE_BUT_LOCATION_TRACKING_NOT_STARTED,
    FAMILIES_INACTIVITY_GEOFENCE_CREATION_OK,
    FAMILIES_INACTIVITY_GEOFENCE_CREATION_KO,
    FAMILIES_INACTIVITY_GEOFENCE_DELETION_OK,
    FAMILIES_INACTIVITY_GEOFENCE_DELETION_KO,
    FAMILIES_TRACKING_INACTIVITY_GEOFENCE_TRANSITION_EXIT;

    /**
     * Action follows the outcome: KO constants map to REQUEST_KO or RENDER_KO, and successes map
     * to REQUEST_OK or RENDER_OK. The tracking-status pair uses the RENDER actions, while geofence
     * creation and deletion use the REQUEST actions.
     */
    override val action: ElkEventConstants.Action
        get() = when (this) {
            FAMILIES_SEND_LOCATION_NOT_READY,
                -> ElkEventConstants.Action.REQUEST_KO

            FAMILIES_ACTIVE_AND_LOCATION_TRACKING_STARTED,
                -> ElkEventConstants.Action.RENDER_OK

            FAMILIES_ACTIVE_BUT_LOCATION_TRACKING_NOT_STARTED,
                -> ElkEventConstants.Action.RENDER_KO

            FAMILIES_INACTIVITY_GEOFENCE_CREATION_OK,
            FAMILIES_INACTIVITY_GEOFENCE_DELETION_OK,
                -> ElkEventConstants.Action.REQUEST_OK

            FAMILIES_INACTIVITY_GEOFENCE_CREATION_KO,
            FAMILIES_INACTIVITY_GEOFENCE_DELETION_KO,
                -> ElkEventConstants.Action.REQUEST_KO

            // The geofence exit transition is listed on its own but reports RENDER_OK, the same
            // action as a successful tracking start.
            FAMILIES_TRACKING_INACTIVITY_GEOFENCE_TRANSITION_EXIT ->
                ElkEventConstants.Action.RENDER_OK
        }

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.FAMILIES

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.FAMILIES

    /**
     * Only FAMILIES_SEND_LOCATION_NOT_READY is reported as EVENT; all seven other constants are
     * reported as KPI.
     */
    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = when (this) {
            FAMILIES_SEND_LOCATION_NOT_READY,
                -> CustomElkEventConstants.ApplicationRaw.EVENT

            FAMILIES_ACTIVE_AND_LOCATION_TRACKING_STARTED,
            FAMILIES_ACTIVE_BUT_LOCATION_TRACKING_NOT_STARTED,
            FAMILIES_INACTIVITY_GEOFENCE_CREATION_OK,
            FAMILIES_INACTIVITY_GEOFENCE_CREATION_KO,
            FAMILIES_INACTIVITY_GEOFENCE_DELETION_OK,
            FAMILIES_INACTIVITY_GEOFENCE_DELETION_KO,
            FAMILIES_TRACKING_INACTIVITY_GEOFENCE_TRANSITION_EXIT,
                -> CustomElkEventConstants.ApplicationRaw.KPI
        }

    /**
     * Severity and errorType split the constants into the same two sets. The four failure
     * constants get ERROR with a CLIENT errorType, and the other four get INFO with a null
     * errorType. When a constant moves between sets, both when blocks must change together.
     */
    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            FAMILIES_SEND_LOCATION_NOT_READY,
            FAMILIES_ACTIVE_BUT_LOCATION_TRACKING_NOT_STARTED,
            FAMILIES_INACTIVITY_GEOFENCE_CREATION_KO,
            FAMILIES_INACTIVITY_GEOFENCE_DELETION_KO,
                -> ElkEventConstants.Severity.ERROR

            FAMILIES_ACTIVE_AND_LOCATION_TRACKING_STARTED,
            FAMILIES_INACTIVITY_GEOFENCE_CREATION_OK,
            FAMILIES_INACTIVITY_GEOFENCE_DELETION_OK,
            FAMILIES_TRACKING_INACTIVITY_GEOFENCE_TRANSITION_EXIT,
                -> ElkEventConstants.Severity.INFO
        }

    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
            FAMILIES_SEND_LOCATION_NOT_READY,
            FAMILIES_ACTIVE_BUT_LOCATION_TRACKING_NOT_STARTED,
            FAMILIES_INACTIVITY_GEOFENCE_CREATION_KO,
            FAMILIES_INACTIVITY_GEOFENCE_DELETION_KO,
                -> ElkEventConstants.ErrorType.CLIENT

            FAMILIES_ACTIVE_AND_LOCATION_TRACKING_STARTED,
            FAMILIES_INACTIVITY_GEOFENCE_CREATION_OK,
            FAMILIES_INACTIVITY_GEOFENCE_DELETION_OK,
            FAMILIES_TRACKING_INACTIVITY_GEOFENCE_TRANSITION_EXIT,
                -> null
        }

    /**
     * Groups the constants by feature area: location sending, tracking activation, and all
     * geofence work. The exit transition falls under FAMILIES_TRACKING along with geofence
     * creation and deletion.
     */
    override val functionality: CustomElkEventConstants.Functionality?
        get() = when (this) {
            FAMILIES_SEND_LOCATION_NOT_READY,
                -> CustomElkEventConstants.Functionality.FAMILIES_SEND_LOCATION

            FAMILIES_ACTIVE_AND_LOCATION_TRACKING_STARTED,
            FAMILIES_ACTIVE_BUT_LOCATION_TRACKING_NOT_STARTED,
                -> CustomElkEventConstants.Functionality.FAMILIES_ACTIVATION

            FAMILIES_INACTIVITY_GEOFENCE_CREATION_OK,
            FAMILIES_INACTIVITY_GEOFENCE_CREATION_KO,
            FAMILIES_INACTIVITY_GEOFENCE_DELETION_OK,
            FAMILIES_INACTIVITY_GEOFENCE_DELETION_KO,
            FAMILIES_TRACKING_INACTIVITY_GEOFENCE_TRANSITION_EXIT,
                -> CustomElkEventConstants.Functionality.FAMILIES_TRACKING
        }

    /**
     * Screen gives the finest split, and each OK/KO pair shares one screen. For example,
     * FAMILIES_INACTIVITY_GEOFENCE_DELETION_KO resolves to action REQUEST_KO, applicationRaw KPI,
     * severity ERROR, errorType CLIENT, functionality FAMILIES_TRACKING and screen
     * FAMILIES_INACTIVITY_GEOFENCE_DELETION.
     */
    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            FAMILIES_SEND_LOCATION_NOT_READY,
                -> CustomElkEventConstants.Screen.FAMILIES_SEND_LOCATION_NOT_READY

            FAMILIES_ACTIVE_AND_LOCATION_TRACKING_STARTED,
            FAMILIES_ACTIVE_BUT_LOCATION_TRACKING_NOT_STARTED,
                -> CustomElkEventConstants.Screen.FAMILIES_TRACKING_STATUS

            FAMILIES_INACTIVITY_GEOFENCE_CREATION_OK,
            FAMILIES_INACTIVITY_GEOFENCE_CREATION_KO,
                -> CustomElkEventConstants.Screen.FAMILIES_INACTIVITY_GEOFENCE_CREATION

            FAMILIES_INACTIVITY_GEOFENCE_DELETION_OK,
            FAMILIES_INACTIVITY_GEOFENCE_DELETION_KO,
                -> CustomElkEventConstants.Screen.FAMILIES_INACTIVITY_GEOFENCE_DELETION

            FAMILIES_TRACKING_INACTIVITY_GEOFENCE_TRANSITION_EXIT,
                -> CustomElkEventConstants.Screen.FAMILIES_INACTIVITY_GEOFENCE_EXIT
        }

    /**
     * Overridden only to return the interface's default unchanged; no constant adds attributes of
     * its own.
     */
    override val attributes: String?
        get() = super.attributes
}
