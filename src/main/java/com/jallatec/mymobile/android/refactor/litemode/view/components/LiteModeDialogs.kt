/*
 * Defines the lite-mode confirmation and information dialogs, each a thin wrapper around SdDialog
 * that turns button taps and dismissals into LiteModeUiEvent values passed to the caller's
 * onEvent. The dialogs hold no state and always pass isVisible = true, so the caller shows or
 * hides a dialog by choosing whether to compose it. They read uiState or a reason only to pick
 * their text. The file-level opt-in is needed because testTagsAsResourceId is an experimental
 * Compose UI semantics property.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package com.jallatec.mymobile.android.refactor.litemode.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockBlockedReason
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEvent
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import com.jallatec.mymobile.android.xstranslation.R
import com.jallatec.cysatro.owa.android.component.dialog.SdDialog

/**
 * Confirms disarming the main alarm; Accept sends ConfirmDisarmMainAlarmClicked, while Cancel and
 * an outside dismissal both send DismissDisarmMainDialog, so the view model sees a single close
 * event.
 */
@Composable
internal fun DisarmMainConfirmationDialog(onEvent: (LiteModeUiEvent) -> Unit) {
    SdDialog(
        modifier =
            Modifier.semantics {
                // Turns off the mapping of test tags to resource ids for this dialog's semantics
                // subtree; every dialog in this file sets the same flag.
                this.testTagsAsResourceId = false
            },
        isVisible = true,
        onDismiss = {
            onEvent(LiteModeUiEvent.DismissDisarmMainDialog)
        },
        title = stringResource(R.string.XS_OWALITE_ALARMMANAGER_DEACTIVATEMAINTITLE),
        message = stringResource(R.string.XS_OWALITE_ALARMMANAGER_DEACTIVATEMAINBODY),
        primaryButtonText = stringResource(R.string.XS_DIALOG_BUTTON_ACCEPT),
        secondaryButtonText = stringResource(R.string.XS_OWALITE_GENERIC_CANCELBT),
        primaryAction = {
            onEvent(LiteModeUiEvent.ConfirmDisarmMainAlarmClicked)
        },
        secondaryAction = {
            onEvent(LiteModeUiEvent.DismissDisarmMainDialog)
        },
    )
}

/**
 * Has the same layout and event pattern as the main-alarm dialog, but uses the perimeter texts and
 * the perimeter confirm and dismiss events.
 */
@Composable
internal fun DisarmPerimetralConfirmationDialog(onEvent: (LiteModeUiEvent) -> Unit) {
    SdDialog(
        modifier =
            Modifier.semantics {
                this.testTagsAsResourceId = false
            },
        isVisible = true,
        onDismiss = {
            onEvent(LiteModeUiEvent.DismissDisarmPerimetralDialog)
        },
        title = stringResource(R.string.XS_OWALITE_ALARMMANAGER_DEACTIVATEPERIMETERTITLE),
        message = stringResource(R.string.XS_OWALITE_ALARMMANAGER_DEACTIVATEPERIMETERBODY),
        primaryButtonText = stringResource(R.string.XS_DIALOG_BUTTON_ACCEPT),
        secondaryButtonText = stringResource(R.string.XS_OWALITE_GENERIC_CANCELBT),
        primaryAction = {
            onEvent(LiteModeUiEvent.ConfirmDisarmPerimetralAlarmClicked)
        },
        secondaryAction = {
            onEvent(LiteModeUiEvent.DismissDisarmPerimetralDialog)
        },
    )
}

/**
 * Shows only one button, and dismissing the dialog sends the same ExpiredSessionButtonClicked
 * event as tapping Accept, so any way of closing it starts the expired-session handling.
 */
@Composable
internal fun SessionExpiredDialog(onEvent: (LiteModeUiEvent) -> Unit) {
    SdDialog(
        modifier =
            Modifier.semantics {
                this.testTagsAsResourceId = false
            },
        isVisible = true,
        onDismiss = {
            onEvent(LiteModeUiEvent.ExpiredSessionButtonClicked)
        },
        title = stringResource(R.string.XS_ETC_ERROR),
        message = stringResource(R.string.XS_SESSION_EXPIRED),
        primaryButtonText = stringResource(R.string.XS_DIALOG_BUTTON_ACCEPT),
        primaryAction = {
            onEvent(LiteModeUiEvent.ExpiredSessionButtonClicked)
        },
    )
}

/**
 * Keeps the same two buttons and events in both modes; only the title and message depend on
 * uiState.forcedLiteMode.
 */
@Composable
internal fun ExitLiteModeDialog(uiState: LiteModeUiState, onEvent: (LiteModeUiEvent) -> Unit) {
    SdDialog(
        modifier =
            Modifier.semantics {
                this.testTagsAsResourceId = false
            },
        isVisible = true,
        onDismiss = {
            onEvent(LiteModeUiEvent.DismissExitLiteModeDialog)
        },
        title =
            if (uiState.forcedLiteMode)
                stringResource(R.string.XS_FORCED_LITE_ALERT_CLOSE_TITLE)
            else stringResource(R.string.XS_OWALITE_ALARMMANAGER_LEAVEHEADER),
        message =
            if (uiState.forcedLiteMode)
                stringResource(R.string.XS_FORCED_LITE_ALERT_CLOSE_DESCRIPTION)
            else stringResource(R.string.XS_OWALITE_ALARMMANAGER_LEAVEBODY),
        primaryButtonText = stringResource(R.string.XS_OWALITE_ALARMMANAGER_LEAVE),
        secondaryButtonText = stringResource(R.string.XS_CANCEL),
        primaryAction = {
            onEvent(LiteModeUiEvent.ConfirmExitLiteModeButtonClicked)
        },
        secondaryAction = {
            onEvent(LiteModeUiEvent.DismissExitLiteModeDialog)
        },
    )
}

/**
 * An information dialog with one Accept button that sends DismissForcedLiteEnabledDialog, the same
 * event as dismissing it, so no confirm event exists here.
 */
@Composable
internal fun ForcedLiteEnabledDialog(onEvent: (LiteModeUiEvent) -> Unit) {
    SdDialog(
        modifier =
            Modifier.semantics {
                this.testTagsAsResourceId = false
            },
        isVisible = true,
        onDismiss = {
            onEvent(LiteModeUiEvent.DismissForcedLiteEnabledDialog)
        },
        title = stringResource(R.string.XS_FORCED_LITE_ALERT_INFO_TITLE),
        message = stringResource(R.string.XS_FORCED_LITE_ALERT_INFO_DESCRIPTION),
        primaryButtonText = stringResource(R.string.XS_DIALOG_BUTTON_ACCEPT),
        primaryAction = {
            onEvent(LiteModeUiEvent.DismissForcedLiteEnabledDialog)
        },
    )
}

/**
 * Reports why the smart lock cannot be opened and shows no title, since title is passed as null.
 */
@Composable
internal fun SmartLockBlockedDialog(
    reason: LiteModeSmartLockBlockedReason,
    onEvent: (LiteModeUiEvent) -> Unit,
) {
    // The when is used as an expression with no else branch, so the listed values must cover every
    // reason. Adding a new reason breaks the build until that reason gets a message here.
    val description =
        when (reason) {
            // Each of the four reasons currently maps to the same generic error message, so the
            // reason changes nothing the user sees.
            LiteModeSmartLockBlockedReason.ALARM_ARMED,
            LiteModeSmartLockBlockedReason.ALARM_STATE_UNKNOWN,
            LiteModeSmartLockBlockedReason.SERVICE_UNAVAILABLE,
            LiteModeSmartLockBlockedReason.DEVICE_OFFLINE ->
                stringResource(R.string.XS_OWALITE_OPEN_SMARTLOCK_DIALOG_ERROR_MESSAGE)
        }
    SdDialog(
        modifier =
            Modifier.semantics {
                this.testTagsAsResourceId = false
            },
        isVisible = true,
        onDismiss = {
            onEvent(LiteModeUiEvent.DismissSmartLockBlockedDialog)
        },
        title = null,
        message = description,
        primaryButtonText = stringResource(R.string.XS_DIALOG_BUTTON_ACCEPT),
        primaryAction = {
            onEvent(LiteModeUiEvent.DismissSmartLockBlockedDialog)
        },
    )
}
