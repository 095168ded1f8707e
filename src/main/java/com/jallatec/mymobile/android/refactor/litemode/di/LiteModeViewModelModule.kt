/*
 * Registers LiteModeViewModel in Dagger's ViewModel multibinding map, so a factory reading that
 * map can create it by class.
 */
package com.jallatec.mymobile.android.refactor.litemode.di

import androidx.lifecycle.ViewModel

import com.jallatec.mymobile.android.presentation.lite.mvvm.LiteModeViewModel
import com.jallatec.cysatro.owa.android.utils.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class LiteModeViewModelModule {

    /**
     * Keyed by the view model class; a second binding with the same key makes Dagger reject the
     * map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LiteModeViewModel::class)
    internal abstract fun bindLiteModeViewModel(viewModel: LiteModeViewModel): ViewModel
}
