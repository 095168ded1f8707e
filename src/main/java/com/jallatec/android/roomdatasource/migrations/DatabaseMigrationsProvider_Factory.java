/*
 * Dagger factory for DatabaseMigrationsProvider, which has no constructor arguments. Because no
 * scope is applied, get builds a new provider on every call. create returns a new factory, and
 * newInstance lets generated code build the provider without one.
 */
package com.jallatec.android.roomdatasource.migrations;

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
public final class DatabaseMigrationsProvider_Factory implements Factory<DatabaseMigrationsProvider> {
  public DatabaseMigrationsProvider_Factory() {
  }

  @Override
  public DatabaseMigrationsProvider get() {
    return newInstance();
  }

  public static DatabaseMigrationsProvider_Factory create() {
    return new DatabaseMigrationsProvider_Factory();
  }

  public static DatabaseMigrationsProvider newInstance() {
    return new DatabaseMigrationsProvider();
  }
}
