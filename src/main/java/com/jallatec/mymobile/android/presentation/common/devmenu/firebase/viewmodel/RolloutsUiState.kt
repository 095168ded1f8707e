/*
 * Immutable screen state holding a device UUID, its last character, the rollout rows and a loading
 * flag, all starting empty or false.
 */
package com.jallatec.mymobile.android.presentation.common.devmenu.firebase.viewmodel

data class RolloutsUiState(
    val deviceUuid: String = "",
    val deviceUuidLastChar: String = "",
    val rolloutStatuses: List<RolloutStatusItem> = emptyList(),
    val isLoading: Boolean = false,
)
