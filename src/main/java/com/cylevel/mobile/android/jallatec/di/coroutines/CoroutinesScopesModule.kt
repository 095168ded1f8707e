package com.cylevel.mobile.android.jallatec.di.coroutines

import com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.DefaultDispatcher
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** Module to provide the application's coroutine scope */
@Module
interface CoroutinesScopesModule {

    companion object {
        /**
         * Lives as long as the application; a failing child does not cancel the others.
         */
        @Provides
        @PerApplication
        @ApplicationScope
        fun providesCoroutineScope(@DefaultDispatcher dispatcher: CoroutineDispatcher): CoroutineScope =
            CoroutineScope(SupervisorJob() + dispatcher)
    }
}
