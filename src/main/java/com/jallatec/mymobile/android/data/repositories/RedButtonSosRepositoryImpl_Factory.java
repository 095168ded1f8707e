/*
 * Builds RedButtonSosRepositoryImpl objects for Dagger from a GuardianGraphQLDataSource. create
 * wraps a Provider in a factory. Each get call then pulls a data source from that Provider and
 * passes it to newInstance, which calls the constructor. newInstance can also be called directly
 * when a data source is already at hand.
 */
package com.jallatec.mymobile.android.data.repositories;

import com.jallatec.mymobile.android.data.datasources.graphql.GuardianGraphQLDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is named here, and get constructs a new repository on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RedButtonSosRepositoryImpl_Factory implements Factory<RedButtonSosRepositoryImpl> {
  public final Provider<GuardianGraphQLDataSource> guardianGraphQLDataSourceProvider;

  public RedButtonSosRepositoryImpl_Factory(
      Provider<GuardianGraphQLDataSource> guardianGraphQLDataSourceProvider) {
    this.guardianGraphQLDataSourceProvider = guardianGraphQLDataSourceProvider;
  }

  @Override
  public RedButtonSosRepositoryImpl get() {
    return newInstance(guardianGraphQLDataSourceProvider.get());
  }

  public static RedButtonSosRepositoryImpl_Factory create(
      Provider<GuardianGraphQLDataSource> guardianGraphQLDataSourceProvider) {
    return new RedButtonSosRepositoryImpl_Factory(guardianGraphQLDataSourceProvider);
  }

  public static RedButtonSosRepositoryImpl newInstance(
      GuardianGraphQLDataSource guardianGraphQLDataSource) {
    return new RedButtonSosRepositoryImpl(guardianGraphQLDataSource);
  }
}
