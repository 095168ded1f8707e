/*
 * Holds installation picker state; its derived flags are computed once per instance from the
 * constructor values.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.state

import com.jallatec.mymobile.android.domain.models.installations.InstallationModel

data class LiteModeInstallationUiState(
    val installations: List<InstallationModel> = emptyList(),
    val selectedInstallation: InstallationModel? = null,
    val countryLogo: String = "",
    val forcedLiteMode: Boolean = false,
) {
    val hasMoreInstallations: Boolean = installations.size > 1
    /**
     * One selected installation gives false; two or more installations with a selection give true.
     */
    val isDropdownEnabled: Boolean = selectedInstallation != null && hasMoreInstallations
}
