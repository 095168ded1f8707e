/*
 * Renders the action controls for one smart lock as a centered column, picking either a single
 * retry button or buttons based on the lock's status. Every button shares one enabled flag derived
 * from the UI state, and each click is passed to onEvent as a LiteModeUiEvent. The status buttons
 * carry the lock's id in their events, and their accessibility labels combine the button text with
 * the lock's name.
 */
package com.jallatec.mymobile.android.refactor.litemode.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockStatusModel
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEvent
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import com.jallatec.mymobile.android.refactor.litemode.view.utils.LiteModeConstants
import com.jallatec.mymobile.android.xstranslation.R
import com.jallatec.cysatro.owa.android.component.button.ButtonType
import com.jallatec.cysatro.owa.android.component.button.SdContainedButton
import com.jallatec.cysatro.owa.android.component.button.SdOutlinedButton

/**
 * Smart Lock Action Buttons - Open/Close buttons based on lock status
 */
@Composable
fun SmartLockActionButtons(
    smartLock: SmartLockModel,
    uiState: LiteModeUiState,
    onEvent: (LiteModeUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // All buttons are disabled while any smart lock operation is running (not only this lock's),
    // while the state disables smart lock buttons, or during a refresh; any one of these alone is
    // enough to disable them.
    val buttonsEnabled = !uiState.smartLockState.isAnySmartLockOperationInProgress &&
            uiState.areSmartLockButtonsEnabled &&
            !uiState.isRefreshing

    // The retry button announces this refresh hint to accessibility services instead of its
    // visible retry text.
    val a11yRefreshSmartLockHint = stringResource(R.string.XS_OWALITE_ALARMMANAGER_REFRESHBT_HINT_AND)
    val openButtonText = stringResource(R.string.XS_OWALITE_SMARTLOCK_OPEN)
    val closeButtonText = stringResource(R.string.XS_OWALITE_SMARTLOCK_CLOSE)

    // smart lock buttons accessibility descriptions
    val openButtonDescription = "$openButtonText ${smartLock.name}"
    // The description is the localized label, a space, then the lock name, so a lock named "Front"
    // gets "<close text> Front".
    val closeButtonDescription = "$closeButtonText ${smartLock.name}"

    // The gap between stacked buttons is the sum of two layout constants, which only matters in
    // the open state where two buttons are shown.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(LiteModeConstants.Layout.BUTTON_SPACING_EXTRA + LiteModeConstants.Layout.VERTICAL_SPACING_SMALL),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The retry check takes precedence, so while it holds the lock's status is ignored and no
        // open or close button appears.
        if (uiState.smartLockState.shouldShowRetryButton(smartLock.id)) {
            // Show retry button for this smart lock
            val retryButtonText = stringResource(R.string.XS_RETRY)
            // The retry event carries no lock id, unlike the status buttons below.
            SdContainedButton(
                modifier = Modifier.semantics {
                    contentDescription = a11yRefreshSmartLockHint
                },
                onClick = {
                    onEvent(LiteModeUiEvent.RetryUnknownSmartLocksStatusClicked)
                },
                enabled = buttonsEnabled,
                text = retryButtonText,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        } else {
            // The lock's status picks which of the three button sets is drawn.
            when (smartLock.status) {
                // Although labelled with the open text, this button sends UnlockSmartLockClicked.
                SmartLockStatusModel.CLOSE -> {
                    // Show only Open button when smart lock is closed
                    SdOutlinedButton(
                        modifier = Modifier.semantics {
                            contentDescription = openButtonDescription
                        },
                        type = ButtonType.SECONDARY,
                        onClick = {
                            onEvent(LiteModeUiEvent.UnlockSmartLockClicked(smartLock.id))
                        },
                        enabled = buttonsEnabled,
                        text = openButtonText,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // Here the open-labelled button sends OpenDoorClicked, not the
                // UnlockSmartLockClicked sent from the closed state, even though both share the
                // same text and description.
                SmartLockStatusModel.OPEN -> {
                    // Show both Close and Open buttons when smart lock is open
                    // Close button on top, Open button below
                    SdOutlinedButton(
                        modifier = Modifier.semantics {
                            // The close button's label names this lock so screen readers can tell
                            // locks apart.
                            contentDescription = closeButtonDescription
                        },
                        type = ButtonType.SECONDARY,
                        onClick = {
                            onEvent(LiteModeUiEvent.LockSmartLockClicked(smartLock.id))
                        },
                        enabled = buttonsEnabled,
                        text = closeButtonText,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )

                    // The second button sits below the close button, separated by the column's
                    // spacing.
                    SdOutlinedButton(
                        modifier = Modifier.semantics {
                            contentDescription = openButtonDescription
                        },
                        type = ButtonType.SECONDARY,
                        onClick = {
                            onEvent(LiteModeUiEvent.OpenDoorClicked(smartLock.id))
                        },
                        enabled = buttonsEnabled,
                        text = openButtonText,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // The column is still emitted with the caller's modifier but has no children.
                SmartLockStatusModel.UNKNOWN -> {
                    // Don't show any buttons when status is unknown
                }
            }
        }
    }
}
