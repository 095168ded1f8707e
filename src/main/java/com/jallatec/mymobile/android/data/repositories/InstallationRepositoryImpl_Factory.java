/*
 * Builds InstallationRepositoryImpl for Dagger from three data sources: GraphQL, in-memory and
 * session. get() pulls one value from each provider per call and hands them to newInstance(),
 * which calls the constructor. The factory therefore returns a new repository every time and holds
 * no state beyond the three providers. create() and newInstance() are static wrappers that build
 * the factory or the repository directly.
 */
package com.jallatec.mymobile.android.data.repositories;

import com.jallatec.mymobile.android.data.datasources.GraphQLDataSource;
import com.jallatec.mymobile.android.data.datasources.MemoryDataSource;
import com.jallatec.mymobile.android.data.datasources.SessionDataSource;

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
public final class InstallationRepositoryImpl_Factory implements Factory<InstallationRepositoryImpl> {
  private final Provider<GraphQLDataSource> graphQLDataSourceProvider;

  private final Provider<MemoryDataSource> memoryDataSourceProvider;

  private final Provider<SessionDataSource> sessionDataSourceProvider;

  public InstallationRepositoryImpl_Factory(Provider<GraphQLDataSource> graphQLDataSourceProvider, Provider<MemoryDataSource> memoryDataSourceProvider, Provider<SessionDataSource> sessionDataSourceProvider) {
    this.graphQLDataSourceProvider = graphQLDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.sessionDataSourceProvider = sessionDataSourceProvider;
  }

  @Override
  public InstallationRepositoryImpl get() {
    // The three providers are read in the order GraphQL, memory, session; a provider that throws
    // leaves no repository built.
    return newInstance(graphQLDataSourceProvider.get(), memoryDataSourceProvider.get(), sessionDataSourceProvider.get());
  }

  public static InstallationRepositoryImpl_Factory create(Provider<GraphQLDataSource> graphQLDataSourceProvider, Provider<MemoryDataSource> memoryDataSourceProvider, Provider<SessionDataSource> sessionDataSourceProvider) {
    return new InstallationRepositoryImpl_Factory(graphQLDataSourceProvider, memoryDataSourceProvider, sessionDataSourceProvider);
  }

  // Callers that already hold the three data sources can use this and skip the providers.
  public static InstallationRepositoryImpl newInstance(GraphQLDataSource graphQLDataSource, MemoryDataSource memoryDataSource, SessionDataSource sessionDataSource) {
    return new InstallationRepositoryImpl(graphQLDataSource, memoryDataSource, sessionDataSource);
  }
}
