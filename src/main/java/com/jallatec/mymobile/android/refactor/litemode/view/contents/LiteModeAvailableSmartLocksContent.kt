/*
 * Lists every smart lock from uiState.smartLockState as its own section under a leading divider,
 * with each title built from the lock name and a status text resolved from translation resources.
 * Loading is worked out per lock, so each section reflects its own operation plus screen-wide
 * refresh and initial loading.
 */
package com.jallatec.mymobile.android.refactor.litemode.view.contents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jallatec.mymobile.android.common.utils.getStringResource
import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeUiEvent
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import com.jallatec.mymobile.android.refactor.litemode.view.components.LiteModeSmartLockSection
import com.jallatec.mymobile.android.xstranslation.R
import com.jallatec.cysatro.owa.android.component.SdSpacer
import com.jallatec.cysatro.owa.android.component.SdSpacing
import com.jallatec.cysatro.owa.android.component.SpacerOrientation

/**
 * Content composable for displaying available smart locks in Lite Mode.
 */
@Composable
@Suppress("LongMethod")
fun LiteModeAvailableSmartLocksContent(
    uiState: LiteModeUiState,
    onEvent: (LiteModeUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Needed because the status key is assembled at runtime, which the id-based stringResource
    // lookup cannot do.
    val context = LocalContext.current

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HorizontalDivider()
        SdSpacer(SpacerOrientation.VERTICAL, SdSpacing.ExtraLarge)

        // Separators go only before the second and later locks, so three locks give two inner
        // divider blocks, and an empty list leaves just the top divider and spacer.
        uiState.smartLockState.smartLocks.forEachIndexed { index, smartLock ->
            if (index > 0) {
                SdSpacer(SpacerOrientation.VERTICAL, SdSpacing.ExtraLarge)
                HorizontalDivider()
                SdSpacer(SpacerOrientation.VERTICAL, SdSpacing.ExtraLarge)
            }

            // The key appends the status enum's name, so a status named X looks up
            // XS_OWALITE_SMARTLOCK_STATUS_X; the UNKNOWN translation is resolved here and passed
            // as the second argument.
            val smartLockStatusText =
                context.getStringResource(
                    "XS_OWALITE_SMARTLOCK_STATUS_${smartLock.status.name}",
                    stringResource(R.string.XS_OWALITE_SMARTLOCK_STATUS_UNKNOWN),
                )

            // isOperationInProgress is keyed by the lock id, so an operation on one lock does not
            // put the other sections into loading.
            LiteModeSmartLockSection(
                titleText = "${smartLock.name}: $smartLockStatusText",
                smartLock = smartLock,
                loadingAlarms = uiState.smartLockState.isOperationInProgress(smartLock.id) || uiState.isRefreshing || uiState.smartLockState.isInitialLoading,
                uiState = uiState,
                onEvent = onEvent
            )
        }
    }
}
