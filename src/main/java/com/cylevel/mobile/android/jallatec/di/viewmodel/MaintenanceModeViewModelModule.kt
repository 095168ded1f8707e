/*
 * Adds MaintenanceModeViewModel to the class-keyed ViewModel map so the map-backed factory can
 * create it.
 */
package com.cylevel.mobile.android.jallatec.di.viewmodel

import androidx.lifecycle.ViewModel
import com.jallatec.mymobile.android.presentation.common.maintenancemode.viewmodel.MaintenanceModeViewModel
import com.jallatec.cysatro.owa.android.utils.di.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class MaintenanceModeViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(MaintenanceModeViewModel::class)
    abstract fun bindMaintenanceModeViewModel(vm: MaintenanceModeViewModel): ViewModel
}
