/*
 * Adds SipFullScreenPlayerViewModel to Dagger's map of ViewModel bindings, keyed by its class, so
 * a factory that reads that map can create it.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.di

import androidx.lifecycle.ViewModel

import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.SipFullScreenPlayerViewModel
import com.jallatec.cysatro.owa.android.utils.di.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SipFullScreenPlayerViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SipFullScreenPlayerViewModel::class)
    abstract fun bindSipFullScreenPlayerViewModel(
        sipFullScreenPlayerViewModel: SipFullScreenPlayerViewModel,
    ): ViewModel
}
