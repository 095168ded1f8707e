/*
 * Describes one camera streaming timing event. Its getters report TIMMING action, INFO severity,
 * no error type, CAMERAS category, CAMERA_STREAMING functionality and screen, and DUMP_EVENT type.
 */
package com.jallatec.mymobile.android.domain.statistics.model.single.cameras

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSingleEventIdModelOwa

enum class ElkDumpCamerasStreamingDurationEventModel : ElkSingleEventIdModelOwa {
    DUMP_EVENT_CAMERAS_TIMING;

    /**
     * Each per-constant when has exactly one branch and no else. A second constant would need a
     * branch in each of these getters, but applicationRaw, category and type would cover it
     * automatically.
     */
    override val action: ElkEventConstants.Action
        get() = when (this) {
        DUMP_EVENT_CAMERAS_TIMING -> ElkEventConstants.Action.TIMMING
    }

    override val applicationRaw: ElkEventConstants.ApplicationRaw
        get() =
        CustomElkEventConstants.ApplicationRaw.EVENT

    override val attributes: String?
        get() = super.attributes

    override val category: ElkEventConstants.Category
        get() = CustomElkEventConstants.Category.CAMERAS

    override val errorType: ElkEventConstants.ErrorType?
        get() = when (this) {
        DUMP_EVENT_CAMERAS_TIMING -> null
    }

    override val functionality: CustomElkEventConstants.Functionality?
        get() = when (this) {
        DUMP_EVENT_CAMERAS_TIMING -> CustomElkEventConstants.Functionality.CAMERA_STREAMING
    }

    /**
     * Overriding a val may narrow its type, so this getter returns a non-null Screen where the
     * biometric enum returns Screen?.
     */
    override val screen: CustomElkEventConstants.Screen
        get() = when (this) {
        DUMP_EVENT_CAMERAS_TIMING -> CustomElkEventConstants.Screen.CAMERA_STREAMING
    }

    override val severity: ElkEventConstants.Severity
        get() = when (this) {
        DUMP_EVENT_CAMERAS_TIMING -> ElkEventConstants.Severity.INFO
    }

    override val type: ElkEventConstants.Type
        get() = CustomElkEventConstants.Type.DUMP_EVENT
}
