/*
 * Renders the Lite mode header as a column with two parts. The first is a full-width box that
 * overlaps a close button pinned top-left with a country-specific logo centered in the same row.
 * Below it comes either a loading skeleton or the installation selector. The composable keeps no
 * state of its own: data arrives through parameters, and user actions leave only through the two
 * callbacks.
 */
package com.jallatec.mymobile.android.refactor.litemode.view.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import com.jallatec.mymobile.android.domain.models.installations.InstallationModel
import com.jallatec.mymobile.android.domain.models.locale.CountryName
import com.jallatec.mymobile.android.presentation.lite.mvvm.state.LiteModeUiState
import com.jallatec.mymobile.android.refactor.litemode.view.components.skeletons.InstallationSelectorSkeleton
import com.jallatec.mymobile.android.refactor.litemode.view.utils.LiteModeConstants
import com.jallatec.mymobile.android.utils.getSubLogo
import com.jallatec.mymobile.android.xstranslation.R
import com.jallatec.cysatro.owa.android.component.branding.AppLogo
import com.jallatec.cysatro.owa.android.component.branding.AppLogoConfiguration
import com.jallatec.cysatro.owa.android.theme.color.grayscale.fonticon.PrimaryFontIconColor

/**
 * Top bar composable for LiteMode screen.
 *
 * Displays the close button, the app logo and the installation selector.
 *
 */
@Suppress("LongMethod")
@Composable
internal fun LiteModeTopBar(
    country: String,
    installations: List<InstallationModel>,
    selectedInstallation: InstallationModel?,
    selectorEnabled: Boolean,
    uiState: LiteModeUiState,
    onCloseClick: () -> Unit,
    onInstallationSelected: (InstallationModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The country string is resolved into a CountryName on each composition, and that value picks
    // the logo variant further down.
    val countryName = CountryName.fromStringOrDefault(country)
    val topBarDimensions = LiteModeConstants.TopBar

    // Horizontal padding on the column applies to both the header row and the selector beneath it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = topBarDimensions.HORIZONTAL_PADDING),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A Box lets the logo stay centered across the full width, whatever the close button's
        // size, because the two children overlap.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Close button
            val closeDescription = stringResource(R.string.XS_OWALITE_ALARMMANAGER_CLOSELITE_HINT)
            IconButton(
                onClick = onCloseClick,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .size(topBarDimensions.CLOSE_BUTTON_SIZE)
                    .semantics {
                        // Screen readers announce the close hint string as this button's label.
                        contentDescription = closeDescription
                    }
                    ,
            ) {
            }

            // The empty clearAndSetSemantics block removes the logo from the accessibility tree,
            // and the sub-logo is requested with hasNewBranding set to false.
            AppLogo(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(topBarDimensions.LOGO_WIDTH, topBarDimensions.LOGO_HEIGHT)
                    .clearAndSetSemantics {},
                configuration = AppLogoConfiguration(countryName.getSubLogo(hasNewBranding = false)),
            )
        }

        // Installation selector
        if (uiState.loadingState.isLoadingInstallations) {
            // While installations are loading, this placeholder replaces the selector, and its
            // semantics are cleared so screen readers skip it.
            InstallationSelectorSkeleton(
                modifier = Modifier
                    .fillMaxWidth()
                    .clearAndSetSemantics {},
            )
        } else {
            // The selector is enabled only when selectorEnabled is true and no operation is in
            // progress. Dimming to 0.4 alpha follows only the operation flag. For example, with
            // selectorEnabled true during an operation, it is disabled and dimmed; with
            // selectorEnabled false and nothing running, it is disabled but drawn at full opacity.
            LiteModeInstallationSelector(
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics { hideFromAccessibility() },
                options = installations,
                selected = selectedInstallation,
                onSelectedChange = onInstallationSelected,
                enabled = selectorEnabled && !uiState.isAnyOperationInProgress,
                textColor = PrimaryFontIconColor.Default.color.copy(alpha = if (uiState.isAnyOperationInProgress) 0.4f else 1f),
                iconColor = PrimaryFontIconColor.Default.color.copy(alpha = if (uiState.isAnyOperationInProgress) 0.4f else 1f),
            )
        }
    }
}
