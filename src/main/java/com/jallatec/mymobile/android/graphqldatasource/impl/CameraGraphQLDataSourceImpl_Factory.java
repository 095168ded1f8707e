/*
 * Builds CameraGraphQLDataSourceImpl objects for Dagger from five providers: three streaming
 * response mappers, the API error mapper and a GraphQL client. The providers come in through the
 * constructor or create() and stay in final fields. get() resolves the four mappers at once, wraps
 * the client provider with DoubleCheck.lazy, and passes everything to newInstance(), which calls
 * the data source constructor. Deferring the client means building a data source never forces the
 * client to be created.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl;

import com.jallatec.mymobile.android.graphqldatasource.apiclient.GraphQLClient;
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.FinishOrionStreamingResponseMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.GetOrionStreamingInformationResponseMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.OrionStreamingResponseMapper;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraGraphQLDataSourceImpl_Factory implements Factory<CameraGraphQLDataSourceImpl> {
  // Resolved once per get(), like the other mapper providers; the object it returns is whatever
  // its own binding decides, fresh or shared.
  public final Provider<OrionStreamingResponseMapper> orionStreamingResponseMapperProvider;

  public final Provider<FinishOrionStreamingResponseMapper> finishOrionStreamingResponseMapperProvider;

  public final Provider<GetOrionStreamingInformationResponseMapper> getOrionStreamingInformationResponseMapperProvider;

  public final Provider<ApiErrorMapper> apiErrorMapperProvider;

  // Never resolved by the factory itself; DoubleCheck.lazy receives it, and the data source
  // resolves it on first use.
  public final Provider<GraphQLClient> graphQLClientProvider;

  public CameraGraphQLDataSourceImpl_Factory(
      Provider<OrionStreamingResponseMapper> orionStreamingResponseMapperProvider,
      Provider<FinishOrionStreamingResponseMapper> finishOrionStreamingResponseMapperProvider,
      Provider<GetOrionStreamingInformationResponseMapper> getOrionStreamingInformationResponseMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<GraphQLClient> graphQLClientProvider) {
    this.orionStreamingResponseMapperProvider = orionStreamingResponseMapperProvider;
    this.finishOrionStreamingResponseMapperProvider = finishOrionStreamingResponseMapperProvider;
    this.getOrionStreamingInformationResponseMapperProvider = getOrionStreamingInformationResponseMapperProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
    this.graphQLClientProvider = graphQLClientProvider;
  }

  @Override
  public CameraGraphQLDataSourceImpl get() {
    // Worked case: the first get() runs four mapper lookups and returns a data source whose client
    // Lazy has not yet called graphQLClientProvider; a second get() repeats those four lookups and
    // returns another data source, still without resolving the client.
    return newInstance(orionStreamingResponseMapperProvider.get(), finishOrionStreamingResponseMapperProvider.get(), getOrionStreamingInformationResponseMapperProvider.get(), apiErrorMapperProvider.get(), DoubleCheck.lazy(graphQLClientProvider));
  }

  public static CameraGraphQLDataSourceImpl_Factory create(
      Provider<OrionStreamingResponseMapper> orionStreamingResponseMapperProvider,
      Provider<FinishOrionStreamingResponseMapper> finishOrionStreamingResponseMapperProvider,
      Provider<GetOrionStreamingInformationResponseMapper> getOrionStreamingInformationResponseMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<GraphQLClient> graphQLClientProvider) {
    return new CameraGraphQLDataSourceImpl_Factory(orionStreamingResponseMapperProvider, finishOrionStreamingResponseMapperProvider, getOrionStreamingInformationResponseMapperProvider, apiErrorMapperProvider, graphQLClientProvider);
  }

  // Direct construction for callers outside Dagger; the client must come as a Lazy, and the order
  // matches the data source constructor.
  public static CameraGraphQLDataSourceImpl newInstance(
      OrionStreamingResponseMapper orionStreamingResponseMapper,
      FinishOrionStreamingResponseMapper finishOrionStreamingResponseMapper,
      GetOrionStreamingInformationResponseMapper getOrionStreamingInformationResponseMapper,
      ApiErrorMapper apiErrorMapper, Lazy<GraphQLClient> graphQLClientLazy) {
    return new CameraGraphQLDataSourceImpl(orionStreamingResponseMapper, finishOrionStreamingResponseMapper, getOrionStreamingInformationResponseMapper, apiErrorMapper, graphQLClientLazy);
  }
}
