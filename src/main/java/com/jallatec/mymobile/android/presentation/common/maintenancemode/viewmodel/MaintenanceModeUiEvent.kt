/*
 * Inputs for the maintenance screen: initialize it, request the dev menu, or recheck the
 * maintenance status.
 */
package com.jallatec.mymobile.android.presentation.common.maintenancemode.viewmodel

sealed class MaintenanceModeUiEvent {
    data object InitializeMaintenanceScreen : MaintenanceModeUiEvent()
    data object ShowDevMenuDialog : MaintenanceModeUiEvent()
    data object ValidateMaintenanceStatus : MaintenanceModeUiEvent()
}
