/*
 * Binds AppTranslationsManagerImpl as AppTranslationsManager, so code that injects the interface
 * receives this implementation.
 */
package com.cylevel.mobile.android.jallatec.di

import com.jallatec.mymobile.android.data.app.translations.AppTranslationsManagerImpl
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.helpers.translations.AppTranslationsManager
import dagger.Binds
import dagger.Module

/** Module to provide translations dependencies */
@Module
abstract class TranslationsModule {

    /**
     * With the PerApplication scope, every consumer of AppTranslationsManager shares one instance
     * within that component.
     */
    @PerApplication
    @Binds
    abstract fun bindAppTranslationsManager(impl: AppTranslationsManagerImpl): AppTranslationsManager
}
