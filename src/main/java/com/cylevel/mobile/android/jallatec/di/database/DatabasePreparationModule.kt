/*
 * Supplies one application-scoped DatabasePreparationHelper through Dagger, built from the
 * injected DatabaseManager, VsLogProvider and the CoroutineDispatcher marked with IoDispatcher.
 */
package com.cylevel.mobile.android.jallatec.di.database

import com.jallatec.android.roomdatasource.helper.DatabaseManager
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.refactor.database.DatabasePreparationHelper
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher

@Module
class DatabasePreparationModule {

    /**
     * Because of PerApplication, Dagger builds the helper once per application component and hands
     * the same instance to every consumer; the IoDispatcher qualifier picks the dispatcher its
     * background scope runs on.
     */
    @Provides
    @PerApplication
    fun provideDatabasePreparationHelper(
        databaseManager: DatabaseManager,
        vsLogProvider: VsLogProvider,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): DatabasePreparationHelper =
        DatabasePreparationHelper(
            databaseManager = databaseManager,
            vsLogProvider = vsLogProvider,
            ioDispatcher = ioDispatcher
        )
}
