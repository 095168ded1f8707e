/*
 * Binds DaggerViewModelFactory as a ViewModelProvider.Factory under the SessionViewModelFactory
 * qualifier.
 */
package com.cylevel.mobile.android.jallatec.di.session.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.jallatec.cysatro.owa.android.utils.di.DaggerViewModelFactory
import dagger.Binds
import dagger.Module

@Module
abstract class SessionViewModelModule {

    /**
     * Only injection points that carry the same qualifier receive this binding; unqualified
     * requests resolve elsewhere.
     */
    @Binds
    @SessionViewModelFactory
    abstract fun bindSessionFactory(factory: DaggerViewModelFactory): ViewModelProvider.Factory
}
