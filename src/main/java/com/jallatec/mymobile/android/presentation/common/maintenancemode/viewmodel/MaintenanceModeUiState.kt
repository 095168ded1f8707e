/*
 * State of the maintenance screen; the defaults assume maintenance is on and the dev menu is
 * disallowed, with blank texts.
 */
package com.jallatec.mymobile.android.presentation.common.maintenancemode.viewmodel

data class MaintenanceModeUiState(
    val isMaintenanceModeEnabled: Boolean = true,
    val isDevMenuAllowed: Boolean = false,
    val headerTitle: String = "",
    val descriptionTitle: String = "",
    val descriptionText: String = "",
)
