/*
 * Creates LocationTrackingGraphQLDataSourceImpl from an API error mapper provider and a GraphQL
 * client provider, resolving the mapper on each get() and deferring the client behind a Lazy.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl;

import com.jallatec.mymobile.android.graphqldatasource.apiclient.GraphQLClient;
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocationTrackingGraphQLDataSourceImpl_Factory implements Factory<LocationTrackingGraphQLDataSourceImpl> {
  public final Provider<ApiErrorMapper> apiErrorMapperProvider;

  public final Provider<GraphQLClient> graphQLClientProvider;

  public LocationTrackingGraphQLDataSourceImpl_Factory(
      Provider<ApiErrorMapper> apiErrorMapperProvider, Provider<GraphQLClient> graphQLClientProvider) {
    this.apiErrorMapperProvider = apiErrorMapperProvider;
    this.graphQLClientProvider = graphQLClientProvider;
  }

  @Override
  public LocationTrackingGraphQLDataSourceImpl get() {
    // A new DoubleCheck Lazy is made on each call, so two data sources from this factory never
    // share a cached client handle, though the underlying provider may still hand both of them the
    // same client.
    return newInstance(apiErrorMapperProvider.get(), DoubleCheck.lazy(graphQLClientProvider));
  }

  public static LocationTrackingGraphQLDataSourceImpl_Factory create(
      Provider<ApiErrorMapper> apiErrorMapperProvider, Provider<GraphQLClient> graphQLClientProvider) {
    return new LocationTrackingGraphQLDataSourceImpl_Factory(apiErrorMapperProvider, graphQLClientProvider);
  }

  /**
   * Skips the providers entirely; a caller passing its own Lazy controls when and how often the
   * client is built.
   */
  public static LocationTrackingGraphQLDataSourceImpl newInstance(ApiErrorMapper apiErrorMapper,
      Lazy<GraphQLClient> graphQLClient) {
    return new LocationTrackingGraphQLDataSourceImpl(apiErrorMapper, graphQLClient);
  }
}
