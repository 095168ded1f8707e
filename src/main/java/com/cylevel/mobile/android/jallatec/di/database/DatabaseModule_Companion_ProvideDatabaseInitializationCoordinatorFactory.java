/*
 * Builds the startup DatabaseInitializationCoordinator from the DatabaseInitializer, a list of
 * database configurations, the DatabaseManager and an IO coroutine dispatcher. get() pulls each
 * value from its provider and calls
 * DatabaseModule.Companion.provideDatabaseInitializationCoordinator. The coordinator therefore
 * sits downstream of both the initializer and manager factories in this package, and asking for it
 * triggers their inputs too.
 */
package com.cylevel.mobile.android.jallatec.di.database;

import androidx.room.RoomDatabase;
import com.cylevel.mobile.android.jallatec.startup.components.DatabaseInitializationCoordinator;
import com.jallatec.android.roomdatasource.helper.DatabaseInitConfig;
import com.jallatec.android.roomdatasource.helper.DatabaseManager;
import com.jallatec.android.roomdatasource.helper.adaptive.DatabaseInitializer;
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
public final class DatabaseModule_Companion_ProvideDatabaseInitializationCoordinatorFactory implements Factory<DatabaseInitializationCoordinator> {
  private final Provider<DatabaseInitializer> databaseInitializerProvider;

  // Typed List<? extends DatabaseInitConfig<RoomDatabase>>. Through this wildcard, elements can be
  // read as DatabaseInitConfig<RoomDatabase>, but nothing except null can be added. An empty list
  // is passed on unchanged, and how it is handled is up to the module method.
  private final Provider<java.util.List<? extends DatabaseInitConfig<RoomDatabase>>> databaseConfigurationsProvider;

  private final Provider<DatabaseManager> databaseManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DatabaseModule_Companion_ProvideDatabaseInitializationCoordinatorFactory(Provider<DatabaseInitializer> databaseInitializerProvider, Provider<java.util.List<? extends DatabaseInitConfig<RoomDatabase>>> databaseConfigurationsProvider, Provider<DatabaseManager> databaseManagerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.databaseInitializerProvider = databaseInitializerProvider;
    this.databaseConfigurationsProvider = databaseConfigurationsProvider;
    this.databaseManagerProvider = databaseManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Resolves the providers in parameter order on each call, the initializer first and the
  // dispatcher last.
  @Override
  public DatabaseInitializationCoordinator get() {
    return provideDatabaseInitializationCoordinator(databaseInitializerProvider.get(), databaseConfigurationsProvider.get(), databaseManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static DatabaseModule_Companion_ProvideDatabaseInitializationCoordinatorFactory create(Provider<DatabaseInitializer> databaseInitializerProvider, Provider<java.util.List<? extends DatabaseInitConfig<RoomDatabase>>> databaseConfigurationsProvider, Provider<DatabaseManager> databaseManagerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DatabaseModule_Companion_ProvideDatabaseInitializationCoordinatorFactory(databaseInitializerProvider, databaseConfigurationsProvider, databaseManagerProvider, ioDispatcherProvider);
  }

  // Rejects a null coordinator with NullPointerException, so startup code calling get() can rely
  // on a non-null result.
  public static DatabaseInitializationCoordinator provideDatabaseInitializationCoordinator(DatabaseInitializer databaseInitializer, java.util.List<? extends DatabaseInitConfig<RoomDatabase>> databaseConfigurations, DatabaseManager databaseManager, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.Companion.provideDatabaseInitializationCoordinator(databaseInitializer, databaseConfigurations, databaseManager, ioDispatcher));
  }
}
