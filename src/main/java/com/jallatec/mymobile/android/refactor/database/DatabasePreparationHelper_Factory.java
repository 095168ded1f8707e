/*
 * Constructs a DatabasePreparationHelper directly through its constructor, from a DatabaseManager,
 * a VsLogProvider and a CoroutineDispatcher, each drawn from a provider. It yields the same type
 * as DatabasePreparationModule_ProvideDatabasePreparationHelperFactory, which goes through a
 * module method instead. Which of the two the graph uses is decided outside these classes. Each
 * get() makes a new helper.
 */
package com.jallatec.mymobile.android.refactor.database;

import com.jallatec.android.roomdatasource.helper.DatabaseManager;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabasePreparationHelper_Factory implements Factory<DatabasePreparationHelper> {
  public final Provider<DatabaseManager> databaseManagerProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  // Whatever CoroutineDispatcher binding the graph supplies ends up here. The factory does not
  // check which dispatcher it receives.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DatabasePreparationHelper_Factory(Provider<DatabaseManager> databaseManagerProvider,
      Provider<VsLogProvider> vsLogProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.databaseManagerProvider = databaseManagerProvider;
    this.vsLogProvider = vsLogProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DatabasePreparationHelper get() {
    return newInstance(databaseManagerProvider.get(), vsLogProvider.get(), dispatcherProvider.get());
  }

  public static DatabasePreparationHelper_Factory create(
      Provider<DatabaseManager> databaseManagerProvider, Provider<VsLogProvider> vsLogProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DatabasePreparationHelper_Factory(databaseManagerProvider, vsLogProvider, dispatcherProvider);
  }

  // No null check is needed, since a constructor cannot return null, unlike the module method
  // path.
  public static DatabasePreparationHelper newInstance(DatabaseManager databaseManager,
      VsLogProvider vsLogProvider, CoroutineDispatcher dispatcher) {
    return new DatabasePreparationHelper(databaseManager, vsLogProvider, dispatcher);
  }
}
