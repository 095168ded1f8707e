/*
 * One-off effects for the maintenance screen: a dev menu dialog that carries a password, or
 * navigation back.
 */
package com.jallatec.mymobile.android.presentation.common.maintenancemode.viewmodel

sealed class MaintenanceModeUiEffect {
    data class ShowDevMenuDialog(val password: String) : MaintenanceModeUiEffect()
    data object NavigateBackToMainActivity : MaintenanceModeUiEffect()
}
