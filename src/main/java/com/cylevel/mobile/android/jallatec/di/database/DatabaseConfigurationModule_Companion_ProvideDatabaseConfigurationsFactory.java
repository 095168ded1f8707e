/*
 * Supplies the list of database init configurations as a Dagger Factory. get() takes a
 * DatabaseMigrationsProvider from its Provider and hands it to
 * DatabaseConfigurationModule.Companion.provideDatabaseConfigurations, and the list is checked for
 * null before it is returned.
 */
package com.cylevel.mobile.android.jallatec.di.database;

import androidx.room.RoomDatabase;
import com.jallatec.android.roomdatasource.helper.DatabaseInitConfig;
import com.jallatec.android.roomdatasource.migrations.DatabaseMigrationsProvider;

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
public final class DatabaseConfigurationModule_Companion_ProvideDatabaseConfigurationsFactory implements Factory<java.util.List<DatabaseInitConfig<? extends RoomDatabase>>> {
  // Held as a Provider, so the migrations provider is requested only when get() runs, not when the
  // factory is built.
  private final Provider<DatabaseMigrationsProvider> migrationsProviderProvider;

  public DatabaseConfigurationModule_Companion_ProvideDatabaseConfigurationsFactory(Provider<DatabaseMigrationsProvider> migrationsProviderProvider) {
    this.migrationsProviderProvider = migrationsProviderProvider;
  }

  @Override
  public java.util.List<DatabaseInitConfig<? extends RoomDatabase>> get() {
    return provideDatabaseConfigurations(migrationsProviderProvider.get());
  }

  public static DatabaseConfigurationModule_Companion_ProvideDatabaseConfigurationsFactory create(Provider<DatabaseMigrationsProvider> migrationsProviderProvider) {
    return new DatabaseConfigurationModule_Companion_ProvideDatabaseConfigurationsFactory(migrationsProviderProvider);
  }

  // Static, so the graph can call the module method without a factory instance.
  // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers of
  // get() never receive a null list.
  public static java.util.List<DatabaseInitConfig<? extends RoomDatabase>> provideDatabaseConfigurations(DatabaseMigrationsProvider migrationsProvider) {
    return Preconditions.checkNotNullFromProvides(DatabaseConfigurationModule.Companion.provideDatabaseConfigurations(migrationsProvider));
  }
}
