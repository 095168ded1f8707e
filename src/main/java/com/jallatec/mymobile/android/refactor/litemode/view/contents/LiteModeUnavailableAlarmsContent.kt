/*
 * Shows a centered headline saying the alarm manager is inactive, with a retry button below it
 * that sends RetryUnavailableAlarmsClicked through onEvent. The button never changes isRetrying
 * itself. The caller's state must switch it on for the button to disable while a retry runs.
 * Accessibility focus reaches the headline before the button.
 */
package com.jallatec.mymobile.android.refactor.litemode.view.contents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEvent
import com.jallatec.mymobile.android.xstranslation.R
import com.jallatec.cysatro.owa.android.component.SdSpacer
import com.jallatec.cysatro.owa.android.component.SdSpacing
import com.jallatec.cysatro.owa.android.component.SpacerOrientation
import com.jallatec.cysatro.owa.android.component.button.SdContainedButton

/**
 * isRetrying defaults to false, so the button stays enabled unless the caller passes true.
 */
@Composable
fun LiteModeUnavailableAlarmsContent(
    isRetrying: Boolean = false,
    onEvent: (LiteModeUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // In LiteModeContent this Column sits inside another Column that is also full-size and
    // centered, so the content ends up vertically centered in the space left after the outer
    // padding.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A traversalIndex of 0.1, lower than the button's 0.3, makes screen readers announce this
        // text first.
        Text(
            text = stringResource(R.string.XS_OWALITE_ALARMMANAGER_INACTIVE),
            modifier = Modifier
                .fillMaxWidth()
                .semantics { traversalIndex = 0.1f },
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headlineSmall
        )
        // The spacer keeps the ExtraLarge gap between the headline and the button.
        SdSpacer(orientation = SpacerOrientation.VERTICAL, spacing = SdSpacing.ExtraLarge)
        // Retry is disabled while a retry is already in progress
        SdContainedButton(
            modifier = Modifier.semantics { traversalIndex = 0.3f },
            onClick = { onEvent(LiteModeUiEvent.RetryUnavailableAlarmsClicked) },
            enabled = !isRetrying,
            text = stringResource(R.string.XS_RETRY),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
