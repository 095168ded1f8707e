/*
 * Builds PaymentGatewayRepositoryImpl for Dagger; its only dependency is the GraphQL data source.
 * get() resolves that source from the stored provider and passes it to newInstance, which is the
 * single call site of the constructor.
 */
package com.jallatec.mymobile.android.data.repositories;

import com.jallatec.mymobile.android.data.datasources.GraphQLDataSource;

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
public final class PaymentGatewayRepositoryImpl_Factory implements Factory<PaymentGatewayRepositoryImpl> {
  private final Provider<GraphQLDataSource> graphQLDataSourceProvider;

  public PaymentGatewayRepositoryImpl_Factory(Provider<GraphQLDataSource> graphQLDataSourceProvider) {
    this.graphQLDataSourceProvider = graphQLDataSourceProvider;
  }

  // Each call resolves the provider again and builds a new repository; no instance is cached here.
  @Override
  public PaymentGatewayRepositoryImpl get() {
    return newInstance(graphQLDataSourceProvider.get());
  }

  // Only wraps the provider; nothing is resolved until get().
  public static PaymentGatewayRepositoryImpl_Factory create(Provider<GraphQLDataSource> graphQLDataSourceProvider) {
    return new PaymentGatewayRepositoryImpl_Factory(graphQLDataSourceProvider);
  }

  public static PaymentGatewayRepositoryImpl newInstance(GraphQLDataSource graphQLDataSource) {
    return new PaymentGatewayRepositoryImpl(graphQLDataSource);
  }
}
