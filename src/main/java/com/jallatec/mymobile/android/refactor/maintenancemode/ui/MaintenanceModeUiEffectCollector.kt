/*
 * Collects the maintenance view model's effects and turns each one into a call on
 * MaintenanceModeActivity.
 */
package com.jallatec.mymobile.android.refactor.maintenancemode.ui

import com.jallatec.mymobile.android.presentation.common.maintenancemode.viewmodel.MaintenanceModeUiEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * Carries out the maintenance view model's effects on [activity].
 */
class MaintenanceModeUiEffectCollector(
    private val activity: MaintenanceModeActivity,
) : FlowCollector<MaintenanceModeUiEffect> {
    override suspend fun emit(value: MaintenanceModeUiEffect) {
        // The dev menu effect hands its password on to the activity's dialog; going back carries
        // no payload.
        when (value) {
            is MaintenanceModeUiEffect.ShowDevMenuDialog -> activity.showDevMenuDialog(value.password)
            MaintenanceModeUiEffect.NavigateBackToMainActivity -> activity.navigateBackToMainActivity()
        }
    }
}
