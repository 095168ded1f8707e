/*
 * Builds GuardianRepositoryImpl for Dagger from the in-memory data source and a
 * GuardianGraphQLDataSource. get() reads both providers and passes them to newInstance(), so each
 * call makes a new repository. create() and newInstance() are static wrappers around the two
 * constructors.
 */
package com.jallatec.mymobile.android.data.repositories;

import com.jallatec.mymobile.android.data.datasources.MemoryDataSource;
import com.jallatec.mymobile.android.data.datasources.graphql.GuardianGraphQLDataSource;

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
public final class GuardianRepositoryImpl_Factory implements Factory<GuardianRepositoryImpl> {
  private final Provider<MemoryDataSource> memoryDataSourceProvider;

  // This repository takes GuardianGraphQLDataSource, not the GraphQLDataSource type that the
  // alarm, camera and installation factories inject.
  private final Provider<GuardianGraphQLDataSource> guardianGraphQLDataSourceProvider;

  public GuardianRepositoryImpl_Factory(Provider<MemoryDataSource> memoryDataSourceProvider,
      Provider<GuardianGraphQLDataSource> guardianGraphQLDataSourceProvider) {
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.guardianGraphQLDataSourceProvider = guardianGraphQLDataSourceProvider;
  }

  @Override
  public GuardianRepositoryImpl get() {
    // The memory source comes first and the Guardian source second, the order that newInstance()
    // and the constructor expect.
    return newInstance(memoryDataSourceProvider.get(), guardianGraphQLDataSourceProvider.get());
  }

  public static GuardianRepositoryImpl_Factory create(Provider<MemoryDataSource> memoryDataSourceProvider,
      Provider<GuardianGraphQLDataSource> guardianGraphQLDataSourceProvider) {
    return new GuardianRepositoryImpl_Factory(memoryDataSourceProvider, guardianGraphQLDataSourceProvider);
  }

  // Takes resolved values and skips the providers.
  public static GuardianRepositoryImpl newInstance(MemoryDataSource memoryDataSource,
      GuardianGraphQLDataSource guardianGraphQLDataSource) {
    return new GuardianRepositoryImpl(memoryDataSource, guardianGraphQLDataSource);
  }
}
