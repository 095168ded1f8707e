package com.jallatec.mymobile.android.domain.statistics.model.single.cameras

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSingleEventIdModelOwa

/**
 * This is a single-constant enum. Each when has no else branch, so adding a constant forces a
 * value to be chosen in every one of them.
 */
enum class ElkDumpCamerasStreamingDurationEventModel : ElkSingleEventIdModelOwa {
    DUMP_EVENT_CAMERAS_TIMING;

    override fun getAction(): ElkEventConstants.Action = when (this) {
        DUMP_EVENT_CAMERAS_TIMING -> ElkEventConstants.Action.TIMMING
    }

    override fun getApplicationRaw(): ElkEventConstants.ApplicationRaw =
        CustomElkEventConstants.ApplicationRaw.EVENT

    override fun getAttributes(): String? = super.getAttributes()

    override fun getCategory(): ElkEventConstants.Category = CustomElkEventConstants.Category.CAMERAS

    /**
     * No error type is attached, and severity is INFO for this constant.
     */
    override fun getErrorType(): ElkEventConstants.ErrorType? = when (this) {
        DUMP_EVENT_CAMERAS_TIMING -> null
    }

    override fun getFunctionality(): CustomElkEventConstants.Functionality? = when (this) {
        DUMP_EVENT_CAMERAS_TIMING -> CustomElkEventConstants.Functionality.CAMERA_STREAMING
    }

    override fun getScreen(): CustomElkEventConstants.Screen = when (this) {
        DUMP_EVENT_CAMERAS_TIMING -> CustomElkEventConstants.Screen.CAMERA_STREAMING
    }

    override fun getSeverity(): ElkEventConstants.Severity = when (this) {
        DUMP_EVENT_CAMERAS_TIMING -> ElkEventConstants.Severity.INFO
    }

    /**
     * The type is DUMP_EVENT, while the category, functionality and screen are camera-specific.
     */
    override fun getType(): ElkEventConstants.Type = CustomElkEventConstants.Type.DUMP_EVENT
}
