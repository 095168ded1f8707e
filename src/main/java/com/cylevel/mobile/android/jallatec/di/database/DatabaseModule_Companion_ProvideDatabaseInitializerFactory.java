/*
 * Provides the DatabaseInitializer, which has the widest set of inputs among the database
 * factories here. Its inputs are a Context, an IO dispatcher, the device capability profiler, the
 * fallback, timeout, recovery and resource managers, the session use-case group and a logger.
 * get() resolves all nine providers and forwards them to
 * DatabaseModule.Companion.provideDatabaseInitializer. The result feeds both the DatabaseManager
 * factory and the initialization coordinator factory.
 */
package com.cylevel.mobile.android.jallatec.di.database;

import android.content.Context;
import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseGracefulFallbackManager;
import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseInitializer;
import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseRecoveryManager;
import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseResourceManager;
import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseSmartTimeoutManager;
import com.jallatec.android.roomdatasource.helper.adaptive.DeviceCapabilityProfiler;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.domain.usecases.database.SessionDatabaseUseCaseGroup;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseModule_Companion_ProvideDatabaseInitializerFactory implements Factory<DatabaseInitializer> {
  // Providers are held instead of values, so the managers and the profiler built by other
  // factories are requested only when get() runs.
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // The timeout, resource and KPI factories consume the same DeviceCapabilityProfiler type.
  // Whether they all share one instance is decided by the graph, not here.
  private final Provider<DeviceCapabilityProfiler> deviceProfilerProvider;

  private final Provider<DatabaseGracefulFallbackManager> databaseGracefulFallbackManagerProvider;

  private final Provider<SessionDatabaseUseCaseGroup> sessionDataBaseUseCaseGroupProvider;

  private final Provider<DatabaseSmartTimeoutManager> databaseSmartTimeoutManagerProvider;

  // The recovery and resource managers reach the DatabaseManager only through this initializer,
  // because the DatabaseManager factory takes neither directly.
  private final Provider<DatabaseRecoveryManager> databaseRecoveryManagerProvider;

  private final Provider<DatabaseResourceManager> databaseResourceManagerProvider;

  private final Provider<VsLogProvider> vsLogProviderProvider;

  // Parameter order mirrors the module method, and get() passes the values positionally. Every
  // parameter type differs, so a reordering fails to compile rather than silently miswiring.
  public DatabaseModule_Companion_ProvideDatabaseInitializerFactory(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<DeviceCapabilityProfiler> deviceProfilerProvider, Provider<DatabaseGracefulFallbackManager> databaseGracefulFallbackManagerProvider, Provider<SessionDatabaseUseCaseGroup> sessionDataBaseUseCaseGroupProvider, Provider<DatabaseSmartTimeoutManager> databaseSmartTimeoutManagerProvider, Provider<DatabaseRecoveryManager> databaseRecoveryManagerProvider, Provider<DatabaseResourceManager> databaseResourceManagerProvider, Provider<VsLogProvider> vsLogProviderProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.deviceProfilerProvider = deviceProfilerProvider;
    this.databaseGracefulFallbackManagerProvider = databaseGracefulFallbackManagerProvider;
    this.sessionDataBaseUseCaseGroupProvider = sessionDataBaseUseCaseGroupProvider;
    this.databaseSmartTimeoutManagerProvider = databaseSmartTimeoutManagerProvider;
    this.databaseRecoveryManagerProvider = databaseRecoveryManagerProvider;
    this.databaseResourceManagerProvider = databaseResourceManagerProvider;
    this.vsLogProviderProvider = vsLogProviderProvider;
  }

  // Providers are queried left to right, Context first and the log provider last. An exception
  // from any of them stops get() before the module method runs, and the later providers are not
  // touched.
  @Override
  public DatabaseInitializer get() {
    return provideDatabaseInitializer(contextProvider.get(), ioDispatcherProvider.get(), deviceProfilerProvider.get(), databaseGracefulFallbackManagerProvider.get(), sessionDataBaseUseCaseGroupProvider.get(), databaseSmartTimeoutManagerProvider.get(), databaseRecoveryManagerProvider.get(), databaseResourceManagerProvider.get(), vsLogProviderProvider.get());
  }

  // Creates the factory without resolving anything, so the factory can exist before its
  // dependencies are ready to be built.
  public static DatabaseModule_Companion_ProvideDatabaseInitializerFactory create(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<DeviceCapabilityProfiler> deviceProfilerProvider, Provider<DatabaseGracefulFallbackManager> databaseGracefulFallbackManagerProvider, Provider<SessionDatabaseUseCaseGroup> sessionDataBaseUseCaseGroupProvider, Provider<DatabaseSmartTimeoutManager> databaseSmartTimeoutManagerProvider, Provider<DatabaseRecoveryManager> databaseRecoveryManagerProvider, Provider<DatabaseResourceManager> databaseResourceManagerProvider, Provider<VsLogProvider> vsLogProviderProvider) {
    return new DatabaseModule_Companion_ProvideDatabaseInitializerFactory(contextProvider, ioDispatcherProvider, deviceProfilerProvider, databaseGracefulFallbackManagerProvider, sessionDataBaseUseCaseGroupProvider, databaseSmartTimeoutManagerProvider, databaseRecoveryManagerProvider, databaseResourceManagerProvider, vsLogProviderProvider);
  }

  // Static, so values resolved elsewhere can be passed straight in. A null from the module becomes
  // a NullPointerException.
  public static DatabaseInitializer provideDatabaseInitializer(Context context, CoroutineDispatcher ioDispatcher, DeviceCapabilityProfiler deviceProfiler, DatabaseGracefulFallbackManager databaseGracefulFallbackManager, SessionDatabaseUseCaseGroup sessionDataBaseUseCaseGroup, DatabaseSmartTimeoutManager databaseSmartTimeoutManager, DatabaseRecoveryManager databaseRecoveryManager, DatabaseResourceManager databaseResourceManager, VsLogProvider vsLogProvider) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideDatabaseInitializer(context, ioDispatcher, deviceProfiler, databaseGracefulFallbackManager, sessionDataBaseUseCaseGroup, databaseSmartTimeoutManager, databaseRecoveryManager, databaseResourceManager, vsLogProvider));
  }
}
