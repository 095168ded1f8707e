/*
 * Binds DaggerViewModelFactory as the unqualified ViewModelProvider.Factory.
 */
package com.cylevel.mobile.android.jallatec.di.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.jallatec.cysatro.owa.android.utils.di.DaggerViewModelFactory
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelModule {

    /**
     * Injection points without a qualifier get this binding, separate from the
     * SessionViewModelFactory-qualified one.
     */
    @Binds
    abstract fun bindFactory(factory: DaggerViewModelFactory): ViewModelProvider.Factory
}
