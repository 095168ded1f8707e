package com.jallatec.mymobile.android.domain.statistics.model.sequence.litemode

import com.cysatro.android.statisticslogger.definitions.ElkEventConstants
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Action
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.ErrorType
import com.cysatro.android.statisticslogger.definitions.ElkEventConstants.Severity
import com.cysatro.android.statisticslogger.definitions.ElkEventIdModel
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.base.ElkSequenceEventIdModelOwa
import java.util.concurrent.TimeUnit

/**
 * Same shape as the unlock model: exhaustive `when` branches, one start constant, and every other
 * constant an end.
 */
enum class ElkStatusEventModel : ElkSequenceEventIdModelOwa {
    STATUS_START,
    STATUS_COMPLETED,
    STATUS_UNKNOWN,
    STATUS_SERVER_ERROR,
    STATUS_CLIENT_ERROR,
    STATUS_TIMEOUT;

    override fun getAction() = when (this) {
        STATUS_START -> Action.CLICK
        STATUS_COMPLETED -> Action.RENDER_OK
        STATUS_UNKNOWN,
        STATUS_SERVER_ERROR,
        STATUS_CLIENT_ERROR,
        STATUS_TIMEOUT,
        -> Action.RENDER_KO
    }

    /**
     * Every constant maps to the overview screen. The branch list is still exhaustive, so a new
     * constant must be added here as well.
     */
    override fun getScreen() = when (this) {
        STATUS_START,
        STATUS_COMPLETED,
        STATUS_UNKNOWN,
        STATUS_SERVER_ERROR,
        STATUS_CLIENT_ERROR,
        STATUS_TIMEOUT,
        ->
            CustomElkEventConstants.Screen.OVERVIEW
    }

    override fun getCategory(): ElkEventConstants.Category = CustomElkEventConstants.Category.STATUS

    override fun getType(): ElkEventConstants.Type = CustomElkEventConstants.Type.STATUS

    override fun getSeverity() = when (this) {
        STATUS_START, STATUS_COMPLETED -> Severity.INFO
        STATUS_UNKNOWN, STATUS_SERVER_ERROR, STATUS_CLIENT_ERROR, STATUS_TIMEOUT -> Severity.ERROR
    }

    override fun getErrorType() = when (this) {
        STATUS_START, STATUS_COMPLETED -> null
        // An unknown status counts as a server error, with ERROR severity and RENDER_KO like the
        // other failures.
        STATUS_UNKNOWN, STATUS_SERVER_ERROR -> ErrorType.SERVER
        STATUS_CLIENT_ERROR -> ErrorType.CLIENT
        STATUS_TIMEOUT -> ErrorType.TIMEOUT
    }

    /**
     * 90 seconds, i.e. 90000 ms, matching the unlock model.
     */
    override fun getTimeoutTimeMs() = TimeUnit.SECONDS.toMillis(90)

    override fun getTimeoutEventTypeModel(): ElkEventIdModel = STATUS_TIMEOUT

    override fun isEnd() = when (this) {
        STATUS_START -> false
        STATUS_COMPLETED,
        STATUS_UNKNOWN,
        STATUS_SERVER_ERROR,
        STATUS_CLIENT_ERROR,
        STATUS_TIMEOUT,
        -> true
    }

    override fun isStart() = when (this) {
        STATUS_START -> true
        STATUS_COMPLETED,
        STATUS_UNKNOWN,
        STATUS_SERVER_ERROR,
        STATUS_CLIENT_ERROR,
        STATUS_TIMEOUT,
        -> false
    }

    override fun getApplicationRaw(): ElkEventConstants.ApplicationRaw = CustomElkEventConstants.ApplicationRaw.KPI

    /**
     * No functionality is set here, so the inherited value applies. The unlock model sets
     * OPEN_DOOR instead.
     */
    override fun getFunctionality() = super.getFunctionality()

    override fun getAttributes() = super.getAttributes()
}
