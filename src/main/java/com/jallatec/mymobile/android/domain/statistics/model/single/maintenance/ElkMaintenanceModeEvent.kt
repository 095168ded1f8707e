/*
 * A single-constant event whose properties are all fixed. It is a successful INFO render of type
 * DUMP_EVENT in the UTILS category, logged under the EVENT application with MAINTENANCE_MODE as
 * functionality and no error type.
 */
package com.jallatec.mymobile.android.domain.statistics.model.single.maintenance

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSingleEventIdModelOwa

/**
 * The app entering or leaving maintenance mode; the log message tells which.
 */
enum class ElkMaintenanceModeEvent : ElkSingleEventIdModelOwa {
    /**
     * Because there is only one constant, every property below has the same value whichever way
     * the mode changes.
     */
    DUMP_EVENT_MAINTENANCE_MODE_ENABLED;

    override val action: ElkEventConstants.Action
        get() = ElkEventConstants.Action.RENDER_OK

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.DUMP_EVENT

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.UTILS

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() = CustomElkEventConstants.ApplicationRaw.EVENT

    override val severity: ElkEventConstants.Severity
        get() = ElkEventConstants.Severity.INFO

    /**
     * No error type, matching the INFO severity.
     */
    override val errorType: ElkEventConstants.ErrorType?
        get() = null

    override val functionality: CustomElkEventConstants.Functionality
        get() = CustomElkEventConstants.Functionality.MAINTENANCE_MODE
}
