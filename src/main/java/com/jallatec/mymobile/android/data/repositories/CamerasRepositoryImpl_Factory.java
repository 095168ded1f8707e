/*
 * Gives Dagger a way to build CamerasRepositoryImpl from four parts: the GraphQL and in-memory
 * data sources, the session data source and DataErrorHandlerUtils. On every get() the factory asks
 * each provider once, in constructor order, and passes the results to newInstance(), which runs
 * the constructor. The factory itself keeps no repository. create() builds the factory from the
 * four providers, and newInstance() builds the repository from values already in hand.
 */
package com.jallatec.mymobile.android.data.repositories;

import com.jallatec.mymobile.android.data.datasources.GraphQLDataSource;
import com.jallatec.mymobile.android.data.datasources.MemoryDataSource;
import com.jallatec.mymobile.android.data.datasources.SessionDataSource;
import com.jallatec.mymobile.android.data.utils.DataErrorHandlerUtils;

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
public final class CamerasRepositoryImpl_Factory implements Factory<CamerasRepositoryImpl> {
  private final Provider<GraphQLDataSource> graphQLDataSourceProvider;

  // Provider of the in-memory data source. Whether each get() sees the same instance depends on
  // the provider, not on this factory.
  private final Provider<MemoryDataSource> memoryDataSourceProvider;

  private final Provider<SessionDataSource> sessionDataSourceProvider;

  private final Provider<DataErrorHandlerUtils> dataErrorHandlerUtilsProvider;

  public CamerasRepositoryImpl_Factory(Provider<GraphQLDataSource> graphQLDataSourceProvider, Provider<MemoryDataSource> memoryDataSourceProvider, Provider<SessionDataSource> sessionDataSourceProvider, Provider<DataErrorHandlerUtils> dataErrorHandlerUtilsProvider) {
    this.graphQLDataSourceProvider = graphQLDataSourceProvider;
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.dataErrorHandlerUtilsProvider = dataErrorHandlerUtilsProvider;
  }

  @Override
  public CamerasRepositoryImpl get() {
    // Each call returns a new CamerasRepositoryImpl, even when the providers hand out the same
    // data source objects.
    return newInstance(graphQLDataSourceProvider.get(), memoryDataSourceProvider.get(), sessionDataSourceProvider.get(), dataErrorHandlerUtilsProvider.get());
  }

  public static CamerasRepositoryImpl_Factory create(Provider<GraphQLDataSource> graphQLDataSourceProvider, Provider<MemoryDataSource> memoryDataSourceProvider, Provider<SessionDataSource> sessionDataSourceProvider, Provider<DataErrorHandlerUtils> dataErrorHandlerUtilsProvider) {
    return new CamerasRepositoryImpl_Factory(graphQLDataSourceProvider, memoryDataSourceProvider, sessionDataSourceProvider, dataErrorHandlerUtilsProvider);
  }

  // Takes the arguments in the same order get() passes them: GraphQL, memory, session, error
  // handler.
  public static CamerasRepositoryImpl newInstance(GraphQLDataSource graphQLDataSource, MemoryDataSource memoryDataSource, SessionDataSource sessionDataSource, DataErrorHandlerUtils dataErrorHandlerUtils) {
    return new CamerasRepositoryImpl(graphQLDataSource, memoryDataSource, sessionDataSource, dataErrorHandlerUtils);
  }
}
