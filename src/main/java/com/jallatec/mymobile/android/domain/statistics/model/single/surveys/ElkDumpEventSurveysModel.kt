/*
 * Models one survey dump event, the in-app rating, as a single-constant enum that supplies the
 * values of ElkSingleEventIdModelOwa through getters. Type, category, functionality and
 * applicationRaw are constant for the whole enum. Screen, severity, action and errorType are
 * chosen by exhaustive when expressions, so each of these needs a new branch whenever a constant
 * is added.
 */
package com.jallatec.mymobile.android.domain.statistics.model.single.surveys

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSingleEventIdModelOwa

enum class ElkDumpEventSurveysModel : ElkSingleEventIdModelOwa {
    DUMP_EVENT_SURVEYS_RATE_IN_APP;

    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
            DUMP_EVENT_SURVEYS_RATE_IN_APP -> CustomElkEventConstants.Screen.RATE_IN_APP
        }

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.DUMP_EVENT

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.SURVEYS

    /**
     * Fixed for the whole enum instead of switched per constant, so any added constant would also
     * report RATE_IN_APP.
     */
    override val functionality: CustomElkEventConstants.Functionality?
        get() = CustomElkEventConstants.Functionality.RATE_IN_APP

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.EVENT

    override val severity: ElkEventConstants.Severity
        get() = when (this) {
            DUMP_EVENT_SURVEYS_RATE_IN_APP -> ElkEventConstants.Severity.INFO
        }

    override val action: ElkEventConstants.Action
        get() = when (this) {
            // REQUEST_OK is the action recorded for the rate-in-app event.
            DUMP_EVENT_SURVEYS_RATE_IN_APP -> ElkEventConstants.Action.REQUEST_OK
        }

    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
            // Null means this event carries no error type.
            DUMP_EVENT_SURVEYS_RATE_IN_APP -> null
        }
}
