/*
 * Immutable state of config entries by key, starting empty and not loading.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.firebase.viewmodel

data class AppConfigUiState(
    val appConfigMap: Map<String, Any> = emptyMap(),
    val isLoading: Boolean = false
)
