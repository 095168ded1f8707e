/*
 * Supplies DatabaseInitializerImpl as a Dagger Factory from a Provider of
 * DatabaseInitializationCoordinator. get fetches the coordinator and hands it to newInstance,
 * which calls the constructor.
 */
package com.cylevel.mobile.android.jallatec.startup.components.initializer;

import com.cylevel.mobile.android.jallatec.startup.components.DatabaseInitializationCoordinator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class DatabaseInitializerImpl_Factory implements Factory<DatabaseInitializerImpl> {
  private final Provider<DatabaseInitializationCoordinator> coordinatorProvider;

  public DatabaseInitializerImpl_Factory(Provider<DatabaseInitializationCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  // Each call builds a new initializer. Whether those initializers share one coordinator, and so
  // one startInitialization job, depends on what the Provider returns.
  @Override
  public DatabaseInitializerImpl get() {
    return newInstance(coordinatorProvider.get());
  }

  public static DatabaseInitializerImpl_Factory create(Provider<DatabaseInitializationCoordinator> coordinatorProvider) {
    return new DatabaseInitializerImpl_Factory(coordinatorProvider);
  }

  // Callers that already hold a coordinator can build the initializer directly, without a
  // Provider.
  public static DatabaseInitializerImpl newInstance(DatabaseInitializationCoordinator coordinator) {
    return new DatabaseInitializerImpl(coordinator);
  }
}
