/*
 * Draws the circular status badge for one smart lock in lite mode. SmartLockStateIndicator looks
 * up the lock's display status and pending operation in the shared UI state by lock id. It then
 * stacks up to three same-sized circles in a box: a filled card whose color follows status and
 * loading, an error-colored ring for an idle closed lock, and a progress ring while loading whose
 * color follows the operation. SmartLockStateIndicatorContent puts an icon in the card only when
 * nothing is loading, so the icon and the progress ring never show at the same time.
 */
package com.jallatec.mymobile.android.refactor.litemode.view.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jallatec.mymobile.android.domain.models.litemode.LiteModeSmartLockOperationType
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockStatusModel
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import com.jallatec.mymobile.android.refactor.litemode.view.utils.LiteModeConstants.LiteModeSectionIndicator
import com.jallatec.cysatro.owa.android.theme.color.grayscale.fonticon.PrimaryFontIconColor
import com.jallatec.cysatro.owa.android.theme.color.solid.BlackColor
import com.jallatec.cysatro.owa.android.theme.color.solid.ErrorColor
import com.jallatec.cysatro.owa.android.theme.color.solid.GreenColor
import com.jallatec.cysatro.owa.android.theme.color.solid.WhiteColor

/**
 * Smart Lock State Indicator component.
 * Displays the current status of the smart lock with loading animations.
 *
 * Performance optimizations:
 * - Uses remember to cache color calculations
 */
@Composable
internal fun SmartLockStateIndicator(
    smartLock: SmartLockModel,
    isLoading: Boolean,
    uiState: LiteModeUiState,
    modifier: Modifier = Modifier
) {
    // Only the lock's id is read from smartLock, so status and operation come from
    // uiState.smartLockState rather than from fields of the model itself.
    val operationType = uiState.smartLockState.getOperationType(smartLock.id)
    val displayStatus = uiState.smartLockState.getDisplayStatus(smartLock.id)

    // Children are drawn in order on top of each other, all CARD_SIZE and centered in
    // CONTAINER_SIZE, so the border and the progress ring overlay the card's edge.
    Box(
        modifier = modifier.size(LiteModeSectionIndicator.CONTAINER_SIZE),
        contentAlignment = Alignment.Center
    ) {
        // Primary card with smart lock status
        Card(
            modifier = Modifier.size(LiteModeSectionIndicator.CARD_SIZE),
            shape = CircleShape,
            colors = CardDefaults.cardColors(
                containerColor = remember(displayStatus, isLoading, operationType) {
                    // The when has no else branch, so any new status value must be given a color
                    // here before this compiles.
                    when (displayStatus) {
                        // Loading dims the card to the disabled color for both OPEN and CLOSE; for
                        // example, CLOSE with isLoading false gives the black card plus the error
                        // border below, and with isLoading true it gives the dim card plus the
                        // progress ring.
                        SmartLockStatusModel.OPEN -> if (!isLoading) {
                            PrimaryFontIconColor.Default.dark
                        } else {
                            PrimaryFontIconColor.Disabled.light
                        }

                        SmartLockStatusModel.CLOSE -> if (!isLoading) {
                            BlackColor.Default.light
                        } else {
                            PrimaryFontIconColor.Disabled.light
                        }

                        // UNKNOWN ignores isLoading and keeps the same color either way.
                        SmartLockStatusModel.UNKNOWN -> PrimaryFontIconColor.Default.dark
                    }
                }
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = LiteModeSectionIndicator.CARD_ELEVATION
            ),
            border = null
        ) {
            // The content receives isLoading, so it draws nothing while the progress ring is
            // shown.
            SmartLockStateIndicatorContent(displayStatus, isLoading, operationType)
        }

        // Error border for closed state
        if (displayStatus == SmartLockStatusModel.CLOSE && !isLoading) {
            // The card is given border = null, and this border is a separate overlay instead, so
            // it appears only in the idle closed state and disappears as soon as loading starts.
            Box(
                modifier = Modifier
                    .size(LiteModeSectionIndicator.CARD_SIZE)
                    .border(
                        width = 4.dp,
                        color = ErrorColor.Default.dark,
                        shape = CircleShape
                    )
            )
        }

        // Loading indicator - animation only
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(LiteModeSectionIndicator.CARD_SIZE),
                color = remember(operationType) {
                    // Unlock and OpenDoor spin green; every other operation, and no operation at
                    // all (null), spins in the error color.
                    when (operationType) {
                        LiteModeSmartLockOperationType.Lock -> ErrorColor.Default.dark
                        LiteModeSmartLockOperationType.Unlock -> GreenColor.Default.dark
                        LiteModeSmartLockOperationType.OpenDoor -> GreenColor.Default.dark
                        LiteModeSmartLockOperationType.Refresh -> ErrorColor.Default.dark
                        LiteModeSmartLockOperationType.GetStatus -> ErrorColor.Default.dark
                        null -> ErrorColor.Default.dark
                    }
                },
                strokeWidth = LiteModeSectionIndicator.LOADING_STROKE_WIDTH
            )
        }
    }
}

/**
 * The symbol inside the smart lock card: a lock when closed, an open door when open, a warning
 * when the status is unknown. While an operation runs the card stays empty under the progress
 * ring. All three cards are dark, so the symbol is white.
 */
@Composable
private fun SmartLockStateIndicatorContent(
    displayStatus: SmartLockStatusModel,
    isLoading: Boolean,
    operationType: LiteModeSmartLockOperationType?,
) {
    if (isLoading) return
    // No else branch, so each status must map to an icon.
    val icon = when (displayStatus) {
        SmartLockStatusModel.CLOSE -> Icons.Filled.Lock
        SmartLockStatusModel.OPEN -> Icons.AutoMirrored.Filled.ExitToApp
        SmartLockStatusModel.UNKNOWN -> Icons.Filled.Warning
    }
    // The box fills the card and centers the icon at ICON_SIZE within it.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = WhiteColor.Default.color,
            modifier = Modifier.size(LiteModeSectionIndicator.ICON_SIZE),
        )
    }
}

