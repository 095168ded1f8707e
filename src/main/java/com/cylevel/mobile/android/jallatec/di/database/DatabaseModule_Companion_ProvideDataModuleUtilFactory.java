/*
 * Builds the DataBaseModuleUtil binding from three providers. get() asks each provider for its
 * value (an application context, an IO coroutine dispatcher and a DataBaseManager) and passes them
 * to DatabaseModule.Companion.provideDataModuleUtil. The static provideDataModuleUtil method lets
 * a caller that already holds the three values skip the providers, and create is the usual way to
 * build the factory. A null result from the module method fails at once and never reaches the code
 * that receives the injected value.
 */
package com.cylevel.mobile.android.jallatec.di.database;

import android.content.Context;

import com.jallatec.mymobile.android.presentation.common.DataBaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A {@link dagger.internal.Factory} for {@link DataBaseModuleUtil} instances.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
@QualifierMetadata({
        "com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext",
        "com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher"
})
@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
public final class DatabaseModule_Companion_ProvideDataModuleUtilFactory implements Factory<DataBaseModuleUtil> {
    // The factory keeps no cached result, so every get() call asks all three providers again.
    public final Provider<Context> contextProvider;

    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public final Provider<DataBaseManager> managerProvider;

    public DatabaseModule_Companion_ProvideDataModuleUtilFactory(Provider<Context> contextProvider,
                                                                 Provider<CoroutineDispatcher> dispatcherProvider, Provider<DataBaseManager> managerProvider) {
        this.contextProvider = contextProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public DataBaseModuleUtil get() {
        // The providers are read in argument order (context, then dispatcher, then manager), so
        // any work they do to create a value happens in that sequence.
        return provideDataModuleUtil(contextProvider.get(), dispatcherProvider.get(), managerProvider.get());
    }

    public static DatabaseModule_Companion_ProvideDataModuleUtilFactory create(Provider<Context> contextProvider,
                                                                              Provider<CoroutineDispatcher> dispatcherProvider, Provider<DataBaseManager> managerProvider) {
        return new DatabaseModule_Companion_ProvideDataModuleUtilFactory(contextProvider, dispatcherProvider, managerProvider);
    }

    public static DataBaseModuleUtil provideDataModuleUtil(Context context, CoroutineDispatcher dispatcher,
                                                           DataBaseManager manager) {
        // checkNotNullFromProvides throws if the module method returns null, so a null
        // DataBaseModuleUtil is never handed out.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideDataModuleUtil(context, dispatcher, manager));
    }
}
