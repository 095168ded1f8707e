/*
 * The events are plain values matched with a when on their type. The object cases carry nothing.
 * The data classes carry the panel's inputs: a config type with its JSON text, or a translation
 * key with or without a value.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.firebase.viewmodel

import com.jallatec.mymobile.android.domain.models.remoteconfig.AppConfigType

/**
 * What the user does on the dev panel, handed to [FirebaseDevPanelViewModel.onEvent].
 */
sealed class FirebaseDevPanelUiEvent {
    /**
     * data object gives each argument-free event one instance, equal by type and with a readable
     * toString.
     */
    data object SelectAppConfig : FirebaseDevPanelUiEvent()
    data object SelectAppTranslations : FirebaseDevPanelUiEvent()
    data object BackToSelector : FirebaseDevPanelUiEvent()
    data object FetchAppConfig : FirebaseDevPanelUiEvent()
    data class OverwriteAppConfig(val configType: AppConfigType, val json: String) : FirebaseDevPanelUiEvent()
    data object ResetAppConfig : FirebaseDevPanelUiEvent()
    data object InitializeAppTranslations : FirebaseDevPanelUiEvent()
    data object RefreshTranslations : FirebaseDevPanelUiEvent()
    data class OverwriteTranslation(val key: String, val value: String) : FirebaseDevPanelUiEvent()
    data class RemoveOverride(val key: String) : FirebaseDevPanelUiEvent()
    data object ResetAllOverrides : FirebaseDevPanelUiEvent()
    data object ClosePanel : FirebaseDevPanelUiEvent()
}
