/*
 * Dagger binding that supplies DefaultPjLogWriter wherever a PjLogWriter is injected, cached under
 * the PerApplication scope.
 */
package com.cylevel.mobile.android.jallatec.di

import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.refactor.cameras.sip.DefaultPjLogWriter
import com.jallatec.cysatro.sipstreaming.PjLogWriter

import dagger.Binds
import dagger.Module

@Module
interface SipStreamBindingModule {

    /**
     * Binds keeps this abstract, so Dagger itself constructs DefaultPjLogWriter through its
     * injectable constructor.
     */
    @Binds
    @PerApplication
    fun provideLogWriter(pjLogWriter: DefaultPjLogWriter): PjLogWriter
}
