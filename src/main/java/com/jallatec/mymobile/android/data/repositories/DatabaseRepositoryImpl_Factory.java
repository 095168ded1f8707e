/*
 * Builds DatabaseRepositoryImpl for Dagger around a single DatabaseDataSource. get() resolves the
 * provider and calls newInstance(), so each call yields a new repository. create() and
 * newInstance() wrap the two constructors.
 */
package com.jallatec.mymobile.android.data.repositories;

import com.jallatec.mymobile.android.data.datasources.DatabaseDataSource;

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
public final class DatabaseRepositoryImpl_Factory implements Factory<DatabaseRepositoryImpl> {
  private final Provider<DatabaseDataSource> dataBaseDataSourceProvider;

  public DatabaseRepositoryImpl_Factory(Provider<DatabaseDataSource> dataBaseDataSourceProvider) {
    this.dataBaseDataSourceProvider = dataBaseDataSourceProvider;
  }

  @Override
  public DatabaseRepositoryImpl get() {
    // The provider is read once per call, and nothing from an earlier call is kept.
    return newInstance(dataBaseDataSourceProvider.get());
  }

  public static DatabaseRepositoryImpl_Factory create(Provider<DatabaseDataSource> dataBaseDataSourceProvider) {
    return new DatabaseRepositoryImpl_Factory(dataBaseDataSourceProvider);
  }

  // Works without a provider when a DatabaseDataSource is already at hand.
  public static DatabaseRepositoryImpl newInstance(DatabaseDataSource dataBaseDataSource) {
    return new DatabaseRepositoryImpl(dataBaseDataSource);
  }
}
