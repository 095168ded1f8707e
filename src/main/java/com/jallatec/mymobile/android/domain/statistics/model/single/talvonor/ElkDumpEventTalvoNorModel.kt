/*
 * Maps three talvonor events onto the ElkSingleEventIdModelOwa fields. ApplicationRaw, category
 * and type are fixed expressions, and attributes defer to the interface default. Action, error
 * type, functionality, screen and severity are exhaustive whens with one branch per constant.
 */
package com.jallatec.mymobile.android.domain.statistics.model.single.talvonor

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSingleEventIdModelOwa

/**
 * All three constants report REQUEST_OK, INFO, a null error type and the UNKNOWN screen. They
 * differ only in functionality, and the type is TALVONOR rather than DUMP_EVENT.
 */
enum class ElkDumpEventTalvoNorModel : ElkSingleEventIdModelOwa {
    DUMP_EVENT_TALVONOR_CRASH_DETECTION_NOT_SUPPORTED,
    DUMP_EVENT_TALVONOR,
    DUMP_EVENT_TALVONOR_TRIP;

    /**
     * All three branches return the same value. They are written per constant so one event's
     * action can change without affecting the others, and a newly added constant fails to compile
     * until it gets a branch.
     */
    override val action: ElkEventConstants.Action
        get() =
        when (this) {
            DUMP_EVENT_TALVONOR_CRASH_DETECTION_NOT_SUPPORTED -> ElkEventConstants.Action.REQUEST_OK
            DUMP_EVENT_TALVONOR -> ElkEventConstants.Action.REQUEST_OK
            DUMP_EVENT_TALVONOR_TRIP -> ElkEventConstants.Action.REQUEST_OK
        }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() =
        CustomElkEventConstants.ApplicationRaw.EVENT

    /**
     * Returns whatever the interface's default getter produces; this enum adds no attribute text
     * of its own.
     */
    override val attributes: String?
        get() = super.attributes

    override val category: ElkEventConstants.Category
        get() =
        CustomElkEventConstants.Category.TALVONOR

    /**
     * A null error type is returned for each constant, so these events carry no error
     * classification.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() =
        when (this) {
            DUMP_EVENT_TALVONOR_CRASH_DETECTION_NOT_SUPPORTED -> null
            DUMP_EVENT_TALVONOR -> null
            DUMP_EVENT_TALVONOR_TRIP -> null
        }

    override val functionality: CustomElkEventConstants.Functionality?
        get() =
        when (this) {
            // CRASH_DETECTION_NOT_SUPPORTED and TALVONOR both map to TALVONOR_SDK_INITIALIZATION.
            // Only TRIP maps to TALVONOR_TRIP.
            DUMP_EVENT_TALVONOR_CRASH_DETECTION_NOT_SUPPORTED -> CustomElkEventConstants.Functionality.TALVONOR_SDK_INITIALIZATION
            DUMP_EVENT_TALVONOR -> CustomElkEventConstants.Functionality.TALVONOR_SDK_INITIALIZATION
            DUMP_EVENT_TALVONOR_TRIP -> CustomElkEventConstants.Functionality.TALVONOR_TRIP
        }

    /**
     * Declared as non-null Screen, which narrows the interface's property type. Every branch must
     * therefore return a real Screen value, never null.
     */
    override val screen: CustomElkEventConstants.Screen
        get() =
        when (this) {
            DUMP_EVENT_TALVONOR_CRASH_DETECTION_NOT_SUPPORTED -> CustomElkEventConstants.Screen.UNKNOWN
            DUMP_EVENT_TALVONOR -> CustomElkEventConstants.Screen.UNKNOWN
            DUMP_EVENT_TALVONOR_TRIP -> CustomElkEventConstants.Screen.UNKNOWN
        }

    /**
     * Severity is INFO for all three constants. In the SDK-initialization enum, the one event
     * reports ERROR instead.
     */
    override val severity: ElkEventConstants.Severity
        get() =
        when (this) {
            DUMP_EVENT_TALVONOR_CRASH_DETECTION_NOT_SUPPORTED -> ElkEventConstants.Severity.INFO
            DUMP_EVENT_TALVONOR -> ElkEventConstants.Severity.INFO
            DUMP_EVENT_TALVONOR_TRIP -> ElkEventConstants.Severity.INFO
        }

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.TALVONOR
}
