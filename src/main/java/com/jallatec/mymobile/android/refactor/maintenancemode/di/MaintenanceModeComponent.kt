/*
 * Dagger subcomponent that injects the maintenance-mode activity from MaintenanceModeModule. The
 * factory takes no arguments, and each created instance holds its own @PerActivity presenter and
 * view model.
 */
package com.jallatec.mymobile.android.refactor.maintenancemode.di

import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.refactor.maintenancemode.ui.MaintenanceModeActivity
import dagger.Subcomponent

@PerActivity
@Subcomponent(modules = [MaintenanceModeModule::class])
interface MaintenanceModeComponent {
    fun inject(activity: MaintenanceModeActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): MaintenanceModeComponent
    }
}
