/*
 * Binds the maintenance-mode presenter and view model to their contract and ViewModel types. Both
 * bindings are @PerActivity, so one component instance hands out a single presenter and a single
 * view model.
 */
package com.jallatec.mymobile.android.refactor.maintenancemode.di

import androidx.lifecycle.ViewModel
import com.jallatec.mymobile.android.domain.di.scopes.PerActivity
import com.jallatec.mymobile.android.presentation.common.maintenancemode.contract.MaintenanceModeContract
import com.jallatec.mymobile.android.presentation.common.maintenancemode.presenter.MaintenanceModePresenter
import com.jallatec.mymobile.android.presentation.common.maintenancemode.viewmodel.MaintenanceModeViewModel
import dagger.Binds
import dagger.Module

@Module
interface MaintenanceModeModule {
    @PerActivity
    @Binds
    fun bindsPresenter(presenter: MaintenanceModePresenter): MaintenanceModeContract.Presenter

    /**
     * Any request for a plain ViewModel inside this component resolves to
     * MaintenanceModeViewModel.
     */
    @PerActivity
    @Binds
    fun bindMaintenanceModeViewModel(viewModel: MaintenanceModeViewModel): ViewModel
}
