/*
 * Produces a DatabasePreparationHelper through a method on a DatabasePreparationModule instance
 * rather than a static companion method. For that reason the factory holds the module object next
 * to three dependency providers. get() resolves the DatabaseManager, the VsLogProvider and the
 * CoroutineDispatcher in that order. It then delegates to the static
 * provideDatabasePreparationHelper, which calls the module and rejects a null result.
 */
package com.cylevel.mobile.android.jallatec.di.database;

import com.jallatec.android.roomdatasource.helper.DatabaseManager;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.refactor.database.DatabasePreparationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabasePreparationModule_ProvideDatabasePreparationHelperFactory implements Factory<DatabasePreparationHelper> {
  // Held directly, not through a Provider, because the provision method is an instance method. It
  // must be non-null before get() runs, or the module call throws.
  public final DatabasePreparationModule module;

  public final Provider<DatabaseManager> databaseManagerProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatchersProvider;

  public DatabasePreparationModule_ProvideDatabasePreparationHelperFactory(
      DatabasePreparationModule module, Provider<DatabaseManager> databaseManagerProvider,
      Provider<VsLogProvider> vsLogProvider,
      Provider<CoroutineDispatcher> coroutineDispatchersProvider) {
    this.module = module;
    this.databaseManagerProvider = databaseManagerProvider;
    this.vsLogProvider = vsLogProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public DatabasePreparationHelper get() {
    // The providers are read left to right, so if one of them fails, the later ones are never
    // asked.
    return provideDatabasePreparationHelper(module, databaseManagerProvider.get(), vsLogProvider.get(), coroutineDispatchersProvider.get());
  }

  public static DatabasePreparationModule_ProvideDatabasePreparationHelperFactory create(
      DatabasePreparationModule module, Provider<DatabaseManager> databaseManagerProvider,
      Provider<VsLogProvider> vsLogProvider,
      Provider<CoroutineDispatcher> coroutineDispatchersProvider) {
    return new DatabasePreparationModule_ProvideDatabasePreparationHelperFactory(module, databaseManagerProvider, vsLogProvider, coroutineDispatchersProvider);
  }

  public static DatabasePreparationHelper provideDatabasePreparationHelper(
      DatabasePreparationModule instance, DatabaseManager databaseManager, VsLogProvider vsLogProvider,
      CoroutineDispatcher coroutineDispatchers) {
    // The module method may not return null here. Dagger's precondition turns that case into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabasePreparationHelper(databaseManager, vsLogProvider, coroutineDispatchers));
  }
}
