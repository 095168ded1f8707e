/*
 * Records analytics events for the lite-mode alarm status, arm and disarm requests by passing
 * fixed event constants to StatisticsHelper.logEvent. Each of the three requests has a start, a
 * completed and an error method. The error methods choose a client, server or timeout event from
 * uiError.errorOrigin. The optional panel string is forwarded unchanged as the attributes
 * argument. The class keeps no state, so nothing here enforces that a start is followed by exactly
 * one completed or error call; callers own that ordering.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.analytics

import com.jallatec.mymobile.android.domain.models.errors.data.ErrorOrigin
import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmError
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.sequence.litemode.ElkArmEventModel
import com.jallatec.mymobile.android.domain.statistics.model.sequence.ElkDisarmEventModel
import com.jallatec.mymobile.android.domain.statistics.model.sequence.litemode.ElkStatusEventModel
import com.jallatec.mymobile.android.domain.statistics.model.single.utils.ElkDumpUtilEventModel

import javax.inject.Inject

class LiteModeAlarmAnalyticsLogger @Inject constructor() {

    /**
     * panel is passed on as the event attributes, so callers that omit it log the event's own attributes.
     */
    fun logStatusStart(panel: String? = null) {
        StatisticsHelper.logEvent(
            event = ElkStatusEventModel.STATUS_START,
            attributes = panel,
        )
    }

    /**
     * Closes the status sequence opened by logStatusStart; pass the same panel value as the start
     * call so both events carry matching attributes.
     */
    fun logStatusCompleted(panel: String? = null) {
        StatisticsHelper.logEvent(
            event = ElkStatusEventModel.STATUS_COMPLETED,
            attributes = panel,
        )
    }

    /**
     * Logs one status failure event: a CLIENT origin gives STATUS_CLIENT_ERROR, a SERVER origin
     * gives STATUS_SERVER_ERROR and a TIMEOUT origin gives STATUS_TIMEOUT.
     */
    fun logStatusError(
        uiError: UiAlarmError,
        panel: String? = null,
    ) {
        // when is used as a statement, so an origin with no branch here would log nothing.
        when (uiError.errorOrigin) {
            ErrorOrigin.CLIENT -> StatisticsHelper.logEvent(
                event = ElkStatusEventModel.STATUS_CLIENT_ERROR,
                logMessage = uiError.message,
                attributes = panel,
            )
            ErrorOrigin.SERVER -> StatisticsHelper.logEvent(
                event = ElkStatusEventModel.STATUS_SERVER_ERROR,
                logMessage = uiError.message,
                attributes = panel,
            )
            // A timeout logs no logMessage, so the text of uiError is dropped for this branch,
            // unlike the client and server branches.
            ErrorOrigin.TIMEOUT -> StatisticsHelper.logEvent(
                event = ElkStatusEventModel.STATUS_TIMEOUT,
                attributes = panel,
            )
        }
    }

    /**
     * Starts the arm sequence, which ends with logArmCompleted or logArmError.
     */
    fun logArmStart(panel: String? = null) {
        StatisticsHelper.logEvent(
            event = ElkArmEventModel.ARM_START,
            attributes = panel,
        )
    }

    fun logArmCompleted(panel: String? = null) {
        StatisticsHelper.logEvent(
            event = ElkArmEventModel.ARM_COMPLETED,
            attributes = panel,
        )
    }

    /**
     * Same origin-to-event mapping as logStatusError but with the ARM_* constants; client and
     * server errors keep uiError.message and a timeout does not.
     */
    fun logArmError(
        uiError: UiAlarmError,
        panel: String? = null,
    ) {
        when (uiError.errorOrigin) {
            ErrorOrigin.CLIENT -> StatisticsHelper.logEvent(
                event = ElkArmEventModel.ARM_CLIENT_ERROR,
                logMessage = uiError.message,
                attributes = panel,
            )
            ErrorOrigin.SERVER -> StatisticsHelper.logEvent(
                event = ElkArmEventModel.ARM_SERVER_ERROR,
                logMessage = uiError.message,
                attributes = panel,
            )
            ErrorOrigin.TIMEOUT -> StatisticsHelper.logEvent(
                event = ElkArmEventModel.ARM_TIMEOUT,
                attributes = panel,
            )
        }
    }

    /**
     * Starts the disarm sequence; its constants come from ElkDisarmEventModel, which is imported
     * from the sequence package rather than the litemode subpackage used by the status and arm
     * models.
     */
    fun logDisarmStart(panel: String? = null) {
        StatisticsHelper.logEvent(
            event = ElkDisarmEventModel.DISARM_START,
            attributes = panel,
        )
    }

    fun logDisarmCompleted(panel: String? = null) {
        StatisticsHelper.logEvent(
            event = ElkDisarmEventModel.DISARM_COMPLETED,
            attributes = panel,
        )
    }

    /**
     * Same origin-to-event mapping as the other error methods, using the DISARM_* constants.
     */
    fun logDisarmError(
        uiError: UiAlarmError,
        panel: String? = null,
    ) {
        when (uiError.errorOrigin) {
            ErrorOrigin.CLIENT -> StatisticsHelper.logEvent(
                event = ElkDisarmEventModel.DISARM_CLIENT_ERROR,
                logMessage = uiError.message,
                attributes = panel,
            )
            ErrorOrigin.SERVER -> StatisticsHelper.logEvent(
                event = ElkDisarmEventModel.DISARM_SERVER_ERROR,
                logMessage = uiError.message,
                attributes = panel,
            )
            ErrorOrigin.TIMEOUT -> StatisticsHelper.logEvent(
                event = ElkDisarmEventModel.DISARM_TIMEOUT,
                attributes = panel,
            )
        }
    }

    /**
     * Logs a single dump event with neither a message nor attributes; it is not part of any start,
     * completed or error sequence.
     */
    fun logRetryUnavailableAlarms() {
        StatisticsHelper.logEvent(
            ElkDumpUtilEventModel.DUMP_EVENT_LITE_UNAVAILABLE_ALARMS,
        )
    }
}
