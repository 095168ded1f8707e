/*
 * Lets Dagger build AlarmRepositoryImpl from a GraphQLDataSource and a DataErrorHandlerUtils.
 * get() resolves both providers on each call and passes the results to newInstance(), so every
 * call returns a new repository. create() and newInstance() are static shortcuts around the two
 * constructors.
 */
package com.jallatec.mymobile.android.data.repositories;

import com.jallatec.mymobile.android.data.datasources.GraphQLDataSource;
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
public final class AlarmRepositoryImpl_Factory implements Factory<AlarmRepositoryImpl> {
  private final Provider<GraphQLDataSource> graphQLDataSourceProvider;

  private final Provider<DataErrorHandlerUtils> dataErrorHandlerUtilsProvider;

  public AlarmRepositoryImpl_Factory(Provider<GraphQLDataSource> graphQLDataSourceProvider, Provider<DataErrorHandlerUtils> dataErrorHandlerUtilsProvider) {
    this.graphQLDataSourceProvider = graphQLDataSourceProvider;
    this.dataErrorHandlerUtilsProvider = dataErrorHandlerUtilsProvider;
  }

  @Override
  public AlarmRepositoryImpl get() {
    // The data source is fetched before the error handler, matching the argument order of the
    // repository constructor that newInstance() calls.
    return newInstance(graphQLDataSourceProvider.get(), dataErrorHandlerUtilsProvider.get());
  }

  public static AlarmRepositoryImpl_Factory create(Provider<GraphQLDataSource> graphQLDataSourceProvider, Provider<DataErrorHandlerUtils> dataErrorHandlerUtilsProvider) {
    return new AlarmRepositoryImpl_Factory(graphQLDataSourceProvider, dataErrorHandlerUtilsProvider);
  }

  // Takes already resolved values, so it builds a repository without going through any Provider.
  public static AlarmRepositoryImpl newInstance(GraphQLDataSource graphQLDataSource, DataErrorHandlerUtils dataErrorHandlerUtils) {
    return new AlarmRepositoryImpl(graphQLDataSource, dataErrorHandlerUtils);
  }
}
