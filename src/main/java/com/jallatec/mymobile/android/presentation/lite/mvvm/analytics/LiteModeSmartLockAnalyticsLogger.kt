/*
 * Records analytics events for lite-mode smart-lock operations by passing fixed event constants to
 * StatisticsHelper.logEvent. The logOperation* methods take a LiteModeSmartLockOperationType and
 * route it to a per-operation method or event. Lock, Unlock and OpenDoor each have their own event
 * model, while Refresh and GetStatus share the status events. A blocked outcome is logged only for
 * lock, unlock and open door. No event here carries attributes, and the class keeps no state, so
 * pairing a start with its outcome is left to the caller.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.analytics

import com.jallatec.mymobile.android.domain.models.errors.data.ErrorOrigin
import com.jallatec.mymobile.android.domain.models.errors.ui.alarm.UiAlarmError
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationType
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.sequence.litemode.ElkSmartLockLockEventModel
import com.jallatec.mymobile.android.domain.statistics.model.sequence.litemode.ElkSmartLockOpenDoorEventModel
import com.jallatec.mymobile.android.domain.statistics.model.sequence.litemode.ElkSmartLockStatusEventModel
import com.jallatec.mymobile.android.domain.statistics.model.sequence.litemode.ElkSmartLockUnlockEventModel

import javax.inject.Inject

class LiteModeSmartLockAnalyticsLogger @Inject constructor() {

    /**
     * Logs the status start event directly; logOperationStart also reaches it for both Refresh and
     * GetStatus.
     */
    fun logSmartLockStatusStart() {
        StatisticsHelper.logEvent(
            event = ElkSmartLockStatusEventModel.STATUS_START,
        )
    }

    /**
     * Despite the Success name, this logs the STATUS_COMPLETED constant, which is how every
     * success method here maps to a *_COMPLETED event.
     */
    fun logSmartLockStatusSuccess() {
        StatisticsHelper.logEvent(
            event = ElkSmartLockStatusEventModel.STATUS_COMPLETED,
        )
    }

    /**
     * Dispatches on the operation type with is checks. For example, Unlock calls logUnlockStart
     * and logs UNLOCK_START, while Refresh and GetStatus both end up at STATUS_START, so the two
     * cannot be told apart in the logged events.
     */
    fun logOperationStart(operationType: LiteModeSmartLockOperationType) {
        when (operationType) {
            is LiteModeSmartLockOperationType.Lock -> logLockStart()
            is LiteModeSmartLockOperationType.Unlock -> logUnlockStart()
            is LiteModeSmartLockOperationType.OpenDoor -> logOpenDoorStart()
            is LiteModeSmartLockOperationType.Refresh,
            is LiteModeSmartLockOperationType.GetStatus,
            -> logSmartLockStatusStart()
        }
    }

    /**
     * Mirrors logOperationStart but logs the *_COMPLETED event of the matching model.
     */
    fun logOperationSuccess(operationType: LiteModeSmartLockOperationType) {
        when (operationType) {
            is LiteModeSmartLockOperationType.Lock -> logLockSuccess()
            is LiteModeSmartLockOperationType.Unlock -> logUnlockSuccess()
            is LiteModeSmartLockOperationType.OpenDoor -> logOpenDoorSuccess()
            is LiteModeSmartLockOperationType.Refresh,
            is LiteModeSmartLockOperationType.GetStatus,
            -> logSmartLockStatusSuccess()
        }
    }

    /**
     * For Refresh and GetStatus this method returns without logging anything.
     */
    fun logOperationBlocked(operationType: LiteModeSmartLockOperationType) {
        when (operationType) {
            is LiteModeSmartLockOperationType.Lock -> logLockBlocked()
            is LiteModeSmartLockOperationType.Unlock -> logUnlockBlocked()
            is LiteModeSmartLockOperationType.OpenDoor -> logOpenDoorBlocked()
            is LiteModeSmartLockOperationType.Refresh,
            is LiteModeSmartLockOperationType.GetStatus,
            -> {
                // Status doesn't have a blocked state
            }
        }
    }

    /**
     * Chooses the event first by operation type and then by error origin. For example, an OpenDoor
     * failure with SERVER origin logs OPEN_DOOR_SERVER_ERROR with uiError.message. Client and
     * server errors attach the message and timeouts do not.
     */
    fun logSmartLockOperationError(operationType: LiteModeSmartLockOperationType, uiError: UiAlarmError) {
        when (operationType) {
            is LiteModeSmartLockOperationType.Lock -> when (uiError.errorOrigin) {
                ErrorOrigin.CLIENT -> StatisticsHelper.logEvent(
                    event = ElkSmartLockLockEventModel.LOCK_CLIENT_ERROR,
                    logMessage = uiError.message,
                )
                ErrorOrigin.SERVER -> StatisticsHelper.logEvent(
                    event = ElkSmartLockLockEventModel.LOCK_SERVER_ERROR,
                    logMessage = uiError.message,
                )
                // A timeout is logged without logMessage, so uiError.message is not recorded.
                ErrorOrigin.TIMEOUT -> StatisticsHelper.logEvent(
                    event = ElkSmartLockLockEventModel.LOCK_TIMEOUT,
                )
            }
            is LiteModeSmartLockOperationType.Unlock -> when (uiError.errorOrigin) {
                ErrorOrigin.CLIENT -> StatisticsHelper.logEvent(
                    event = ElkSmartLockUnlockEventModel.UNLOCK_CLIENT_ERROR,
                    logMessage = uiError.message,
                )
                ErrorOrigin.SERVER -> StatisticsHelper.logEvent(
                    event = ElkSmartLockUnlockEventModel.UNLOCK_SERVER_ERROR,
                    logMessage = uiError.message,
                )
                ErrorOrigin.TIMEOUT -> StatisticsHelper.logEvent(
                    event = ElkSmartLockUnlockEventModel.UNLOCK_TIMEOUT,
                )
            }
            is LiteModeSmartLockOperationType.OpenDoor -> when (uiError.errorOrigin) {
                ErrorOrigin.CLIENT -> StatisticsHelper.logEvent(
                    event = ElkSmartLockOpenDoorEventModel.OPEN_DOOR_CLIENT_ERROR,
                    logMessage = uiError.message,
                )
                ErrorOrigin.SERVER -> StatisticsHelper.logEvent(
                    event = ElkSmartLockOpenDoorEventModel.OPEN_DOOR_SERVER_ERROR,
                    logMessage = uiError.message,
                )
                ErrorOrigin.TIMEOUT -> StatisticsHelper.logEvent(
                    event = ElkSmartLockOpenDoorEventModel.OPEN_DOOR_TIMEOUT,
                )
            }
            is LiteModeSmartLockOperationType.Refresh,
            is LiteModeSmartLockOperationType.GetStatus,
            -> when (uiError.errorOrigin) {
                // Refresh and GetStatus failures share the status error events, the same grouping
                // that the start and success dispatchers use.
                ErrorOrigin.CLIENT -> StatisticsHelper.logEvent(
                    event = ElkSmartLockStatusEventModel.STATUS_CLIENT_ERROR,
                    logMessage = uiError.message,
                )
                ErrorOrigin.SERVER -> StatisticsHelper.logEvent(
                    event = ElkSmartLockStatusEventModel.STATUS_SERVER_ERROR,
                    logMessage = uiError.message,
                )
                ErrorOrigin.TIMEOUT -> StatisticsHelper.logEvent(
                    event = ElkSmartLockStatusEventModel.STATUS_TIMEOUT,
                )
            }
        }
    }

    /**
     * The per-operation methods are public, so callers can log these events directly instead of
     * going through the type dispatchers.
     */
    fun logLockStart() {
        StatisticsHelper.logEvent(
            event = ElkSmartLockLockEventModel.LOCK_START,
        )
    }

    fun logLockSuccess() {
        StatisticsHelper.logEvent(
            event = ElkSmartLockLockEventModel.LOCK_COMPLETED,
        )
    }

    fun logUnlockStart() {
        StatisticsHelper.logEvent(
            event = ElkSmartLockUnlockEventModel.UNLOCK_START,
        )
    }

    fun logUnlockSuccess() {
        StatisticsHelper.logEvent(
            event = ElkSmartLockUnlockEventModel.UNLOCK_COMPLETED,
        )
    }

    fun logOpenDoorStart() {
        StatisticsHelper.logEvent(
            event = ElkSmartLockOpenDoorEventModel.OPEN_DOOR_START,
        )
    }

    fun logOpenDoorSuccess() {
        StatisticsHelper.logEvent(
            event = ElkSmartLockOpenDoorEventModel.OPEN_DOOR_COMPLETED,
        )
    }

    /**
     * Only logOperationBlocked calls the *Blocked methods here; none of them has a matching start
     * or completed call inside this class.
     */
    fun logUnlockBlocked() {
        StatisticsHelper.logEvent(
            event = ElkSmartLockUnlockEventModel.UNLOCK_BLOCKED,
        )
    }

    fun logLockBlocked() {
        StatisticsHelper.logEvent(
            event = ElkSmartLockLockEventModel.LOCK_BLOCKED,
        )
    }

    fun logOpenDoorBlocked() {
        StatisticsHelper.logEvent(
            event = ElkSmartLockOpenDoorEventModel.OPEN_DOOR_BLOCKED,
        )
    }
}
