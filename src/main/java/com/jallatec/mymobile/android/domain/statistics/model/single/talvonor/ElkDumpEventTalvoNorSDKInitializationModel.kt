/*
 * Describes one talvonor SDK event for the ElkSingleEventIdModelOwa fields. Action, error type,
 * screen and severity are one-branch exhaustive whens. ApplicationRaw, category, type and
 * functionality are fixed expressions, and attributes use the interface default.
 */
package com.jallatec.mymobile.android.domain.statistics.model.single.talvonor

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSingleEventIdModelOwa

/**
 * Unlike the other talvonor enum, this one reports ERROR severity and the ERROR screen. It keeps
 * the REQUEST_OK action and a null error type.
 */
enum class ElkDumpEventTalvoNorSDKInitializationModel : ElkSingleEventIdModelOwa {
    DUMP_EVENT_TALVONOR_INITIALIZATION_SDK;

    override val action: ElkEventConstants.Action
        get() =
        when (this) {
            DUMP_EVENT_TALVONOR_INITIALIZATION_SDK -> ElkEventConstants.Action.REQUEST_OK
        }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() =
        CustomElkEventConstants.ApplicationRaw.EVENT

    /**
     * Delegates to the interface's default getter, so no event-specific attribute text is added
     * here.
     */
    override val attributes: String?
        get() = super.attributes

    override val category: ElkEventConstants.Category
        get() =
        CustomElkEventConstants.Category.TALVONOR

    override val errorType: ElkEventConstants.ErrorType?
        get() =
        when (this) {
            DUMP_EVENT_TALVONOR_INITIALIZATION_SDK -> null
        }

    /**
     * This is a plain expression rather than a when. A constant added later would silently receive
     * TALVONOR_DEACTIVATION_SDK, while the other getters would refuse to compile without a new
     * branch.
     */
    override val functionality: CustomElkEventConstants.Functionality?
        get() =
        CustomElkEventConstants.Functionality.TALVONOR_DEACTIVATION_SDK

    /**
     * The non-null Screen type narrows the interface property, so null cannot be returned here.
     */
    override val screen: CustomElkEventConstants.Screen
        get() =
        when (this) {
            DUMP_EVENT_TALVONOR_INITIALIZATION_SDK -> CustomElkEventConstants.Screen.ERROR
        }

    override val severity: ElkEventConstants.Severity
        get() =
        when (this) {
            DUMP_EVENT_TALVONOR_INITIALIZATION_SDK -> ElkEventConstants.Severity.ERROR
        }

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.TALVONOR
}
