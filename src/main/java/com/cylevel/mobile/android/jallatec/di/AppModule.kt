package com.cylevel.mobile.android.jallatec.di

import android.content.Context
import com.cylevel.mobile.android.jallatec.providers.StringResourceProviderImpl
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.providers.StringResourceProvider
import dagger.Module
import dagger.Provides

/** The application context under its qualifier, and what is read from the app's resources. */
@Module
interface AppModule {

    companion object {
        /**
         * The Context the graph was created with, qualified as the application's. It is handed
         * on as is: the application creates the graph with its own application context.
         */
        @Provides
        @ApplicationContext
        fun providesApplicationContext(context: Context): Context = context

        @Provides
        @PerApplication
        fun providesStringResourceProvider(context: Context): StringResourceProvider =
            StringResourceProviderImpl(context)
    }
}
