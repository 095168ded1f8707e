package com.jallatec.mymobile.android.presentation.common.maintenancemode.viewmodel

/**
 * What the maintenance screen's content sends its user actions to.
 */
interface MaintenanceModeUiCallback {
    fun onEvent(event: MaintenanceModeUiEvent)
}
