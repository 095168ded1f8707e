/*
 * Maps each dispatcher qualifier annotation to one of the kotlinx Dispatchers, so the qualifier on
 * an injection site decides which CoroutineDispatcher it receives.
 */
package com.cylevel.mobile.android.jallatec.di.coroutines

import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.DefaultDispatcher
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.MainDispatcher
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.MainImmediateDispatcher
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Module to provide coroutine dispatchers dependencies */
@Module
interface CoroutinesDispatchersModule {

    companion object {
        /**
         * These methods carry no scope, but each returns a shared Dispatchers property, so
         * repeated injections get the same dispatcher.
         */
        @Provides
        @DefaultDispatcher
        fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

        @Provides
        @MainDispatcher
        fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

        @Provides
        @IoDispatcher
        fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

        /**
         * Main.immediate runs the block at once when the caller is already on the main thread
         * instead of redispatching, and otherwise behaves like Main.
         */
        @Provides
        @MainImmediateDispatcher
        fun providesMainImmediateDispatcher(): CoroutineDispatcher = Dispatchers.Main.immediate
    }
}
