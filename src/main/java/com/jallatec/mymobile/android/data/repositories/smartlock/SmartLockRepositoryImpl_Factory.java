/*
 * Assembles SmartLockRepositoryImpl objects for Dagger from two dependencies, a
 * SmartLockGraphQLDataSource and a DataErrorHandlerUtils. create and the constructor only store
 * the two Providers. get resolves both and passes them to newInstance in the order the repository
 * constructor takes them: data source first, error handler second.
 */
package com.jallatec.mymobile.android.data.repositories.smartlock;

import com.jallatec.mymobile.android.data.datasources.graphql.SmartLockGraphQLDataSource;
import com.jallatec.mymobile.android.data.utils.DataErrorHandlerUtils;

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
public final class SmartLockRepositoryImpl_Factory implements Factory<SmartLockRepositoryImpl> {
  public final Provider<SmartLockGraphQLDataSource> smartLockGraphQLDataSourceProvider;

  public final Provider<DataErrorHandlerUtils> dataErrorHandlerUtilsProvider;

  public SmartLockRepositoryImpl_Factory(
      Provider<SmartLockGraphQLDataSource> smartLockGraphQLDataSourceProvider,
      Provider<DataErrorHandlerUtils> dataErrorHandlerUtilsProvider) {
    this.smartLockGraphQLDataSourceProvider = smartLockGraphQLDataSourceProvider;
    this.dataErrorHandlerUtilsProvider = dataErrorHandlerUtilsProvider;
  }

  @Override
  public SmartLockRepositoryImpl get() {
    // The data source Provider is queried before the error handler Provider, because Java
    // evaluates arguments left to right. Each call resolves both again and returns a new
    // repository.
    return newInstance(smartLockGraphQLDataSourceProvider.get(), dataErrorHandlerUtilsProvider.get());
  }

  public static SmartLockRepositoryImpl_Factory create(
      Provider<SmartLockGraphQLDataSource> smartLockGraphQLDataSourceProvider,
      Provider<DataErrorHandlerUtils> dataErrorHandlerUtilsProvider) {
    return new SmartLockRepositoryImpl_Factory(smartLockGraphQLDataSourceProvider, dataErrorHandlerUtilsProvider);
  }

  // Static, so callers that already hold both dependencies can build the repository without a
  // factory.
  public static SmartLockRepositoryImpl newInstance(
      SmartLockGraphQLDataSource smartLockGraphQLDataSource,
      DataErrorHandlerUtils dataErrorHandlerUtils) {
    return new SmartLockRepositoryImpl(smartLockGraphQLDataSource, dataErrorHandlerUtils);
  }
}
