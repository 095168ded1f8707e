/*
 * Supplies DaggerViewModelFactory wherever a ViewModelProvider.Factory with the
 * SipPlayerViewModelFactory qualifier is requested; @Binds only maps the type and adds no provider
 * code.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.di

import androidx.lifecycle.ViewModelProvider

import com.cylevel.mobile.android.jallatec.di.session.viewmodel.SipPlayerViewModelFactory
import com.jallatec.cysatro.owa.android.utils.di.DaggerViewModelFactory

import dagger.Binds
import dagger.Module

@Module
abstract class SipPlayerViewModelModule {

    @Binds
    @SipPlayerViewModelFactory
    abstract fun bindSipPlayerFactory(
        factory: DaggerViewModelFactory,
    ): ViewModelProvider.Factory
}
