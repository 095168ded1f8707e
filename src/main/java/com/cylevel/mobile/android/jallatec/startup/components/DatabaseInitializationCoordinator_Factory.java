/*
 * Builds DatabaseInitializationCoordinator objects for Dagger from four providers: an initializer,
 * a manager, the list of per-database init configs and a coroutine dispatcher. The constructor and
 * create only store the providers, and nothing is resolved until get. get pulls one value from
 * each provider and passes them to newInstance. The annotations record the PerApplication scope
 * and the IoDispatcher qualifier for this binding.
 */
package com.cylevel.mobile.android.jallatec.startup.components;

import androidx.room.RoomDatabase;

import com.jallatec.android.roomdatasource.helper.DatabaseInitConfig;
import com.jallatec.android.roomdatasource.helper.DatabaseManager;
import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseInitializer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher")
@DaggerGenerated
public final class DatabaseInitializationCoordinator_Factory implements Factory<DatabaseInitializationCoordinator> {
  public final Provider<DatabaseInitializer> initializerProvider;

  public final Provider<DatabaseManager> managerProvider;

  /**
   * A single list covers every Room database to set up; the wildcard lets configs for different
   * RoomDatabase subclasses share it.
   */
  public final Provider<List<DatabaseInitConfig<? extends RoomDatabase>>> configsProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public DatabaseInitializationCoordinator_Factory(
      Provider<DatabaseInitializer> initializerProvider,
      Provider<DatabaseManager> managerProvider,
      Provider<List<DatabaseInitConfig<? extends RoomDatabase>>> configsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.initializerProvider = initializerProvider;
    this.managerProvider = managerProvider;
    this.configsProvider = configsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DatabaseInitializationCoordinator get() {
    // Each provider is queried once per call, in constructor order, and a new coordinator is built
    // each time with no caching here.
    return newInstance(initializerProvider.get(), managerProvider.get(), configsProvider.get(), dispatcherProvider.get());
  }

  public static DatabaseInitializationCoordinator_Factory create(
      Provider<DatabaseInitializer> initializerProvider,
      Provider<DatabaseManager> managerProvider,
      Provider<List<DatabaseInitConfig<? extends RoomDatabase>>> configsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DatabaseInitializationCoordinator_Factory(initializerProvider, managerProvider, configsProvider, dispatcherProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build the coordinator without wrapping
   * them in providers.
   */
  public static DatabaseInitializationCoordinator newInstance(
      DatabaseInitializer initializer, DatabaseManager manager,
      List<DatabaseInitConfig<? extends RoomDatabase>> configs, CoroutineDispatcher dispatcher) {
    return new DatabaseInitializationCoordinator(initializer, manager, configs, dispatcher);
  }
}
