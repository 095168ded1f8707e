/*
 * Wires DatabaseRepositoryImpl for Dagger from a single DatabaseDataSource provider. create()
 * wraps the provider, get() reads it, and newInstance does the construction.
 */
package com.jallatec.mymobile.android.data.repositories;

import com.jallatec.mymobile.android.data.datasources.DatabaseDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Returns a new DatabaseRepositoryImpl on every get(). The factory declares no scope, so no
 * instance is kept.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataBaseRepositoryImpl_Factory implements Factory<DatabaseRepositoryImpl> {
  public final Provider<DatabaseDataSource> dataSourceProvider;

  public DataBaseRepositoryImpl_Factory(Provider<DatabaseDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DatabaseRepositoryImpl get() {
    // The data source is requested from the provider on each call, so each repository gets
    // whatever that provider returns at that time.
    return newInstance(dataSourceProvider.get());
  }

  public static DataBaseRepositoryImpl_Factory create(
      Provider<DatabaseDataSource> dataSourceProvider) {
    return new DataBaseRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Builds a repository straight from a data source, without going through a provider.
   */
  public static DatabaseRepositoryImpl newInstance(DatabaseDataSource dataSource) {
    return new DatabaseRepositoryImpl(dataSource);
  }
}
