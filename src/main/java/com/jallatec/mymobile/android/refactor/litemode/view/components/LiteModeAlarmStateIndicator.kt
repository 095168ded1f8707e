/*
 * Draws a round alarm-status badge: a circular card filled according to the indicator colour, a
 * state icon inside it, and a progress ring over it while loading is true. AlarmStateIndicator
 * picks the card fill and the ring colour from indicatorColor and loading. It then passes the same
 * values to AlarmStateIndicatorContent, which picks the icon and its tint. The badge keeps no
 * state of its own, and every choice is made again from the arguments on each recomposition.
 */
package com.jallatec.mymobile.android.refactor.litemode.view.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.LiteModeAlarmIndicatorColor
import com.jallatec.mymobile.android.refactor.litemode.view.utils.LiteModeConstants
import com.jallatec.cysatro.owa.android.theme.color.grayscale.surfacebackground.SurfaceColor
import com.jallatec.cysatro.owa.android.theme.color.solid.ErrorColor
import com.jallatec.cysatro.owa.android.theme.color.solid.PrimaryColor
import com.jallatec.cysatro.owa.android.theme.color.solid.TangerineColor
import com.jallatec.cysatro.owa.android.theme.color.solid.WhiteColor

@Composable
fun AlarmStateIndicator(
    modifier: Modifier = Modifier,
    indicatorColor: LiteModeAlarmIndicatorColor,
    loading: Boolean,
    uiState: LiteModeUiState,
    type: AlarmType? = AlarmType.MAIN
) {
    // Box stacks its children in call order, so the progress ring, drawn after the card, sits on
    // top of it, and both are centred in the CONTAINER_SIZE area.
    Box(
        modifier = modifier.size(LiteModeConstants.LiteModeSectionIndicator.CONTAINER_SIZE),
        contentAlignment = Alignment.Center
    ) {
        // This when covers every enum value, so a new LiteModeAlarmIndicatorColor value will not
        // compile until it gets a fill here. The armed states drop to their Disabled shade while
        // loading, so ARMED_TOTAL with loading true gives PrimaryColor.Disabled.
        val cardContainerColor = when (indicatorColor) {
            LiteModeAlarmIndicatorColor.DISARMED -> WhiteColor.Default.color
            LiteModeAlarmIndicatorColor.ARMED_PARTIAL -> if (loading) {
                TangerineColor.Disabled.color
            } else {
                TangerineColor.Default.color
            }

            LiteModeAlarmIndicatorColor.ARMED_TOTAL -> if (loading) {
                PrimaryColor.Disabled.color
            } else {
                PrimaryColor.Default.color
            }

            // LOADING and UNKNOWN share the white fill used for the disarmed state.
            LiteModeAlarmIndicatorColor.LOADING -> WhiteColor.Default.color
            LiteModeAlarmIndicatorColor.UNKNOWN -> WhiteColor.Default.color
        }
        Card(
            modifier = Modifier.size(LiteModeConstants.LiteModeSectionIndicator.CARD_SIZE),
            shape = CircleShape,
            colors = CardDefaults.cardColors(
                containerColor = cardContainerColor,
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = LiteModeConstants.LiteModeSectionIndicator.CARD_ELEVATION
            ),
            content = {
                AlarmStateIndicatorContent(uiState, indicatorColor, type, loading)
            }
        )

        if (loading) {
            // The ring uses a full-strength shade over the dimmed armed fill, but ARMED_TOTAL gets
            // ErrorColor here rather than the PrimaryColor of its card. White-filled cards get the
            // dark surface shade.
            val loadingColor = when (indicatorColor) {
                LiteModeAlarmIndicatorColor.ARMED_PARTIAL -> TangerineColor.Default.color
                LiteModeAlarmIndicatorColor.ARMED_TOTAL -> ErrorColor.Default.color
                else -> SurfaceColor.Hover.dark
            }
            // It is sized to CARD_SIZE, the same as the card, so the ring traces the card's rim.
            CircularProgressIndicator(
                modifier = Modifier.size(LiteModeConstants.LiteModeSectionIndicator.CARD_SIZE),
                color = loadingColor,
                strokeWidth = LiteModeConstants.LiteModeSectionIndicator.LOADING_STROKE_WIDTH
            )
        }
    }
}

/**
 * The symbol inside the indicator card: a lock while armed, a house while disarmed, a warning when
 * the state is unknown. While the status loads the card stays empty under the progress ring.
 */
@Composable
private fun AlarmStateIndicatorContent(
    uiState: LiteModeUiState,
    indicatorColor: LiteModeAlarmIndicatorColor,
    type: AlarmType?,
    loading: Boolean,
) {
    // The icon disappears only when indicatorColor is LOADING, not when the loading flag is set:
    // with ARMED_TOTAL and loading true, the lock still shows under the ring. Here the when yields
    // null only for LOADING, and the elvis return then leaves the card empty.
    val icon = when (indicatorColor) {
        LiteModeAlarmIndicatorColor.ARMED_PARTIAL, LiteModeAlarmIndicatorColor.ARMED_TOTAL -> Icons.Filled.Lock
        LiteModeAlarmIndicatorColor.DISARMED -> Icons.Filled.Home
        LiteModeAlarmIndicatorColor.UNKNOWN -> Icons.Filled.Warning
        LiteModeAlarmIndicatorColor.LOADING -> null
    } ?: return
    // White reads on the armed colours; the other cards are white, so they get the dark shade.
    val tint = when (indicatorColor) {
        LiteModeAlarmIndicatorColor.ARMED_PARTIAL, LiteModeAlarmIndicatorColor.ARMED_TOTAL -> WhiteColor.Default.color
        else -> SurfaceColor.Hover.dark
    }
    // It fills the card so the ICON_SIZE icon sits at its centre.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = tint,
            modifier = Modifier.size(LiteModeConstants.LiteModeSectionIndicator.ICON_SIZE),
        )
    }
}
