/*
 * Supplies a DatabaseRecoveryManager, which
 * DatabaseModule.Companion.provideDatabaseRecoveryManager builds from an IO coroutine dispatcher
 * and a VsLogProvider. Its output is consumed by the DatabaseInitializer factory, the only factory
 * in this package that takes a recovery manager.
 */
package com.cylevel.mobile.android.jallatec.di.database;

import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseRecoveryManager;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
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
public final class DatabaseModule_Companion_ProvideDatabaseRecoveryManagerFactory implements Factory<DatabaseRecoveryManager> {
  // Held as a Provider, so the dispatcher is requested on each get() call rather than when the
  // factory is created.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<VsLogProvider> vsLogProviderProvider;

  public DatabaseModule_Companion_ProvideDatabaseRecoveryManagerFactory(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<VsLogProvider> vsLogProviderProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.vsLogProviderProvider = vsLogProviderProvider;
  }

  // Resolves the dispatcher before the logger, and each call goes back to the module method.
  @Override
  public DatabaseRecoveryManager get() {
    return provideDatabaseRecoveryManager(ioDispatcherProvider.get(), vsLogProviderProvider.get());
  }

  public static DatabaseModule_Companion_ProvideDatabaseRecoveryManagerFactory create(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<VsLogProvider> vsLogProviderProvider) {
    return new DatabaseModule_Companion_ProvideDatabaseRecoveryManagerFactory(ioDispatcherProvider, vsLogProviderProvider);
  }

  // Enforces non-null: a null from the module raises NullPointerException.
  public static DatabaseRecoveryManager provideDatabaseRecoveryManager(CoroutineDispatcher ioDispatcher, VsLogProvider vsLogProvider) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideDatabaseRecoveryManager(ioDispatcher, vsLogProvider));
  }
}
