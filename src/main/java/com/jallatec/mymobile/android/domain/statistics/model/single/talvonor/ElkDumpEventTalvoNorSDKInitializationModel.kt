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

    override fun getAction(): ElkEventConstants.Action =
        when (this) {
            DUMP_EVENT_TALVONOR_INITIALIZATION_SDK -> ElkEventConstants.Action.REQUEST_OK
        }

    override fun getApplicationRaw(): ElkEventConstants.ApplicationRaw =
        CustomElkEventConstants.ApplicationRaw.EVENT

    override fun getAttributes(): String? = super.getAttributes()

    override fun getCategory(): ElkEventConstants.Category =
        CustomElkEventConstants.Category.TALVONOR

    override fun getErrorType(): ElkEventConstants.ErrorType? =
        when (this) {
            DUMP_EVENT_TALVONOR_INITIALIZATION_SDK -> null
        }

    /**
     * This is the only property not written as a when. Any constant added later will silently
     * share this functionality.
     */
    override fun getFunctionality(): CustomElkEventConstants.Functionality? =
        CustomElkEventConstants.Functionality.TALVONOR_DEACTIVATION_SDK

    override fun getScreen(): CustomElkEventConstants.Screen =
        when (this) {
            DUMP_EVENT_TALVONOR_INITIALIZATION_SDK -> CustomElkEventConstants.Screen.ERROR
        }

    override fun getSeverity(): ElkEventConstants.Severity =
        when (this) {
            DUMP_EVENT_TALVONOR_INITIALIZATION_SDK -> ElkEventConstants.Severity.ERROR
        }

    override fun getType(): ElkEventConstants.Type = CustomElkEventConstants.Type.TALVONOR
}
