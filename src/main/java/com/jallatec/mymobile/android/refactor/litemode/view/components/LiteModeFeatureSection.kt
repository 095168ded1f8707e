/*
 * Builds the lite-mode feature sections as Compose UI, each a title over a row that holds a status
 * indicator and its action controls. The alarm and smart-lock wrappers work out their test tags
 * and fill the indicator and action slots of the shared base section. They forward uiState and
 * onEvent unchanged to the child composables, which draw the state and raise events. The base
 * section only lays out the title, a spacer and the row.
 */
package com.jallatec.mymobile.android.refactor.litemode.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import com.jallatec.mymobile.android.domain.models.smartlock.SmartLockModel
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEvent
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.LiteModeAlarmIndicatorColor
import com.jallatec.mymobile.android.refactor.litemode.view.utils.LiteModeConstants
import com.jallatec.cysatro.owa.android.component.SdSpacer
import com.jallatec.cysatro.owa.android.component.SdSpacing
import com.jallatec.cysatro.owa.android.component.SpacerOrientation

/**
 * Wraps the base section for one alarm: AlarmStateIndicator fills the indicator slot and
 * SmartAlarmButton fills the actions slot, both receiving the same alarmType.
 */
@Composable
internal fun LiteModeAlarmBaseSection(
    titleText: String,
    indicatorColor: LiteModeAlarmIndicatorColor,
    isEnabled: Boolean,
    uiState: LiteModeUiState,
    alarmType: AlarmType,
    onEvent: (LiteModeUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The main alarm's tag depends on whether several alarms are shown: with isMultipleAlarms
    // false it is "lite_alarm_title", and with it true it is "lite_alarm_main_title". The
    // perimetral alarm's tag never changes.
    val titleTestTag = when (alarmType) {
        AlarmType.MAIN -> if (uiState.isMultipleAlarms) {
            "lite_alarm_main_title"
        } else {
            "lite_alarm_title"
        }
        AlarmType.PERIMETRAL -> "lite_alarm_perimetral_title"
    }

    // Picks the indicator tag by the same rule as the title tag.
    val indicatorTestTag = when (alarmType) {
        AlarmType.MAIN -> if (uiState.isMultipleAlarms) {
            "lite_alarm_main_indicator"
        } else {
            "lite_alarm_indicator"
        }
        AlarmType.PERIMETRAL -> "lite_alarm_perimetral_indicator"
    }

    // isEnabled reaches the indicator as its loading flag. The title tag travels as
    // contentDescription, which the base section applies as the title's test tag.
    LiteModeBaseSection(
        titleText = titleText,
        indicatorColor = indicatorColor,
        isEnabled = isEnabled,
        uiState = uiState,
        featureIndicator = {
            AlarmStateIndicator(
                uiState = uiState,
                indicatorColor = indicatorColor,
                type = alarmType,
                loading = isEnabled
            )
        },
        featureActions = {
            SmartAlarmButton(
                uiState = uiState,
                onEvent = onEvent,
                alarmType = alarmType
            )
        },
        modifier = modifier,
        isLoading = false,
        contentDescription = titleTestTag,
        indicatorTestTag = indicatorTestTag
    )
}

/**
 * Generic layout shared by both feature sections, with the content supplied through the two
 * composable slots.
 */
@Composable
fun LiteModeBaseSection(
    titleText: String,
    indicatorColor: LiteModeAlarmIndicatorColor,
    isEnabled: Boolean,
    uiState: LiteModeUiState,
    featureIndicator: @Composable () -> Unit,
    featureActions: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    contentDescription: String? = "",
    indicatorTestTag: String? = ""
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription becomes the title's test tag and must be non-null here, because the
        // !! throws when it is null.
        Text(
            text = titleText,
            modifier = Modifier
                .fillMaxWidth()
                .semantics { this.testTag = contentDescription!! },
            style = MaterialTheme.typography.headlineSmall,
            textAlign = TextAlign.Start
        )

        // Adds a large vertical gap between the title and the controls row.
        SdSpacer(
            orientation = SpacerOrientation.VERTICAL,
            spacing = SdSpacing.Large
        )

        // The indicator is placed before the actions, so it sits on the left with a fixed large
        // spacing between them. Both are vertically centred.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                LiteModeConstants.Layout.HORIZONTAL_SPACING_LARGE
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            featureIndicator()
            featureActions()
        }
    }
}

/**
 * Wraps the base section for one smart lock, with test tags keyed by the lock's id so that several
 * locks on screen stay distinguishable.
 */
@Composable
internal fun LiteModeSmartLockBaseSection(
    titleText: String,
    smartLock: SmartLockModel,
    isEnabled: Boolean,
    uiState: LiteModeUiState,
    onEvent: (LiteModeUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The colour is always LOADING here. The lock's real state reaches only
    // SmartLockStateIndicator, through smartLock.
    val indicatorColor = LiteModeAlarmIndicatorColor.LOADING
    // For a lock with id 7, the title tag becomes "lite_smartlock_7_title" and the indicator tag
    // becomes "lite_smartlock_7_indicator".
    val contentDescription = "lite_smartlock_${smartLock.id}_title"
    val indicatorTestTag = "lite_smartlock_${smartLock.id}_indicator"

    LiteModeBaseSection(
        titleText = titleText,
        indicatorColor = indicatorColor,
        isEnabled = isEnabled,
        uiState = uiState,
        featureIndicator = {
            SmartLockStateIndicator(
                smartLock = smartLock,
                isLoading = isEnabled,
                uiState = uiState
            )
        },
        featureActions = {
            SmartLockActionButtons(
                smartLock = smartLock,
                uiState = uiState,
                onEvent = onEvent
            )
        },
        modifier = modifier,
        isLoading = false,
        contentDescription = contentDescription,
        indicatorTestTag = indicatorTestTag
    )
}
