/*
 * Creates UnprotectedHomeRepositoryImpl objects for Dagger, each wrapping a
 * GuardianGraphQLDataSource. The factory holds only the Provider. The data source itself is
 * fetched inside get, not when create or the constructor runs, and is then handed to newInstance,
 * the static path that calls the repository constructor.
 */
package com.jallatec.mymobile.android.data.repositories;

import com.jallatec.mymobile.android.data.datasources.graphql.GuardianGraphQLDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnprotectedHomeRepositoryImpl_Factory implements Factory<UnprotectedHomeRepositoryImpl> {
  public final Provider<GuardianGraphQLDataSource> guardianGraphQLDataSourceProvider;

  public UnprotectedHomeRepositoryImpl_Factory(
      Provider<GuardianGraphQLDataSource> guardianGraphQLDataSourceProvider) {
    this.guardianGraphQLDataSourceProvider = guardianGraphQLDataSourceProvider;
  }

  @Override
  public UnprotectedHomeRepositoryImpl get() {
    // Asks the Provider for a data source on every call and builds a fresh repository around it;
    // with no scope named above, nothing here caches the result.
    return newInstance(guardianGraphQLDataSourceProvider.get());
  }

  public static UnprotectedHomeRepositoryImpl_Factory create(
      Provider<GuardianGraphQLDataSource> guardianGraphQLDataSourceProvider) {
    return new UnprotectedHomeRepositoryImpl_Factory(guardianGraphQLDataSourceProvider);
  }

  public static UnprotectedHomeRepositoryImpl newInstance(
      GuardianGraphQLDataSource guardianGraphQLDataSource) {
    return new UnprotectedHomeRepositoryImpl(guardianGraphQLDataSource);
  }
}
