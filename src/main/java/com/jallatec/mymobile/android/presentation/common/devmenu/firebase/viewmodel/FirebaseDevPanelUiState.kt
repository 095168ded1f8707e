package com.jallatec.mymobile.android.presentation.common.devmenu.firebase.viewmodel

/**
 * The dev panel screen: which panel is open (null shows the selector) and each panel's state.
 */
data class FirebaseDevPanelUiState(
    val selectedPanelType: DevPanelType? = null,
    val appConfigUiState: AppConfigUiState = AppConfigUiState(),
    val appTranslationsUiState: AppTranslationsUiState = AppTranslationsUiState(),
)
