/*
 * Translation state: the base strings and the override strings keyed by name, a TranslationsState
 * that starts at Loading, and a separate loading flag.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.firebase.viewmodel

import com.jallatec.mymobile.android.domain.models.translations.TranslationsState

data class AppTranslationsUiState(
    val translationsData: Map<String, String> = emptyMap(),
    val translationsOverrides: Map<String, String> = emptyMap(),
    val translationsState: TranslationsState = TranslationsState.Loading,
    val isLoading: Boolean = false
)
