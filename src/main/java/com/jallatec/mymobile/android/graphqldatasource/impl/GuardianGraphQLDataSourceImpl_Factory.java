/*
 * Builds GuardianGraphQLDataSourceImpl for Dagger's object graph from eleven dependency providers:
 * nine request and response mappers, the API error mapper and the GraphQL client. The providers
 * are stored once at construction and read on every get(). Each get() resolves every mapper
 * immediately but hands the client over as a Lazy, so the client is only obtained when the data
 * source first asks for it. The static create and newInstance methods split the same work into two
 * steps that need no factory instance: one wraps providers, the other takes ready-made values.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl;

import com.jallatec.mymobile.android.graphqldatasource.apiclient.GraphQLClient;
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.guardian.AccompanyingCancelResponseMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.guardian.AccompanyingTimersResponseMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.guardian.AccompanyingTrackingInputMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.guardian.AccompanyingTrackingResponseMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.redbuttonsos.RestoreRedButtonResponseMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.redbuttonsos.SosInputMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.redbuttonsos.SosResponseMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.unprotectedhome.RegisterUnprotectedHomeEventResponseMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.unprotectedhome.UnprotectedHomeEventTypeMapper;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds no state besides the final provider references, so one factory can serve many get() calls;
 * nothing here caches the data source, and each get() call builds a new
 * GuardianGraphQLDataSourceImpl.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GuardianGraphQLDataSourceImpl_Factory implements Factory<GuardianGraphQLDataSourceImpl> {
  /**
   * Each provider field is set only in the constructor, and each mapper provider is called once
   * per get() call.
   */
  public final Provider<SosInputMapper> sosInputMapperProvider;

  public final Provider<SosResponseMapper> sosResponseMapperProvider;

  public final Provider<RestoreRedButtonResponseMapper> restoreRedButtonResponseMapperProvider;

  public final Provider<RegisterUnprotectedHomeEventResponseMapper> registerUnprotectedHomeEventResponseMapperProvider;

  public final Provider<UnprotectedHomeEventTypeMapper> unprotectedHomeEventTypeMapperProvider;

  public final Provider<AccompanyingTrackingInputMapper> accompanyingTrackingInputMapperProvider;

  public final Provider<AccompanyingTrackingResponseMapper> accompanyingTrackingResponseMapperProvider;

  public final Provider<AccompanyingTimersResponseMapper> accompanyingTimersResponseMapperProvider;

  public final Provider<AccompanyingCancelResponseMapper> accompanyingCancelResponseMapperProvider;

  public final Provider<ApiErrorMapper> apiErrorMapperProvider;

  /**
   * Only this provider is wrapped rather than called in get(); any exception from building the
   * client surfaces on the data source's first Lazy.get(), not when the factory runs.
   */
  public final Provider<GraphQLClient> graphQLClientProvider;

  /**
   * Stores the providers without checking them; a null mapper provider goes unnoticed until get()
   * dereferences it and throws NullPointerException.
   */
  public GuardianGraphQLDataSourceImpl_Factory(Provider<SosInputMapper> sosInputMapperProvider,
      Provider<SosResponseMapper> sosResponseMapperProvider,
      Provider<RestoreRedButtonResponseMapper> restoreRedButtonResponseMapperProvider,
      Provider<RegisterUnprotectedHomeEventResponseMapper> registerUnprotectedHomeEventResponseMapperProvider,
      Provider<UnprotectedHomeEventTypeMapper> unprotectedHomeEventTypeMapperProvider,
      Provider<AccompanyingTrackingInputMapper> accompanyingTrackingInputMapperProvider,
      Provider<AccompanyingTrackingResponseMapper> accompanyingTrackingResponseMapperProvider,
      Provider<AccompanyingTimersResponseMapper> accompanyingTimersResponseMapperProvider,
      Provider<AccompanyingCancelResponseMapper> accompanyingCancelResponseMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider, Provider<GraphQLClient> graphQLClientProvider) {
    this.sosInputMapperProvider = sosInputMapperProvider;
    this.sosResponseMapperProvider = sosResponseMapperProvider;
    this.restoreRedButtonResponseMapperProvider = restoreRedButtonResponseMapperProvider;
    this.registerUnprotectedHomeEventResponseMapperProvider = registerUnprotectedHomeEventResponseMapperProvider;
    this.unprotectedHomeEventTypeMapperProvider = unprotectedHomeEventTypeMapperProvider;
    this.accompanyingTrackingInputMapperProvider = accompanyingTrackingInputMapperProvider;
    this.accompanyingTrackingResponseMapperProvider = accompanyingTrackingResponseMapperProvider;
    this.accompanyingTimersResponseMapperProvider = accompanyingTimersResponseMapperProvider;
    this.accompanyingCancelResponseMapperProvider = accompanyingCancelResponseMapperProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
    this.graphQLClientProvider = graphQLClientProvider;
  }

  @Override
  public GuardianGraphQLDataSourceImpl get() {
    // Java evaluates these arguments left to right, so the mapper providers are asked in parameter
    // order; if one throws, those before it have already run and no data source is returned.
    // DoubleCheck.lazy makes a fresh Lazy on each call, so every data source gets its own cached
    // client handle that invokes graphQLClientProvider at most once, on its first get().
    return newInstance(sosInputMapperProvider.get(), sosResponseMapperProvider.get(), restoreRedButtonResponseMapperProvider.get(), registerUnprotectedHomeEventResponseMapperProvider.get(), unprotectedHomeEventTypeMapperProvider.get(), accompanyingTrackingInputMapperProvider.get(), accompanyingTrackingResponseMapperProvider.get(), accompanyingTimersResponseMapperProvider.get(), accompanyingCancelResponseMapperProvider.get(), apiErrorMapperProvider.get(), DoubleCheck.lazy(graphQLClientProvider));
  }

  /**
   * Static entry point that only wraps the providers; it does the same as the public constructor
   * and resolves nothing until get() is called.
   */
  public static GuardianGraphQLDataSourceImpl_Factory create(
      Provider<SosInputMapper> sosInputMapperProvider,
      Provider<SosResponseMapper> sosResponseMapperProvider,
      Provider<RestoreRedButtonResponseMapper> restoreRedButtonResponseMapperProvider,
      Provider<RegisterUnprotectedHomeEventResponseMapper> registerUnprotectedHomeEventResponseMapperProvider,
      Provider<UnprotectedHomeEventTypeMapper> unprotectedHomeEventTypeMapperProvider,
      Provider<AccompanyingTrackingInputMapper> accompanyingTrackingInputMapperProvider,
      Provider<AccompanyingTrackingResponseMapper> accompanyingTrackingResponseMapperProvider,
      Provider<AccompanyingTimersResponseMapper> accompanyingTimersResponseMapperProvider,
      Provider<AccompanyingCancelResponseMapper> accompanyingCancelResponseMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider, Provider<GraphQLClient> graphQLClientProvider) {
    return new GuardianGraphQLDataSourceImpl_Factory(sosInputMapperProvider, sosResponseMapperProvider, restoreRedButtonResponseMapperProvider, registerUnprotectedHomeEventResponseMapperProvider, unprotectedHomeEventTypeMapperProvider, accompanyingTrackingInputMapperProvider, accompanyingTrackingResponseMapperProvider, accompanyingTimersResponseMapperProvider, accompanyingCancelResponseMapperProvider, apiErrorMapperProvider, graphQLClientProvider);
  }

  /**
   * Builds the data source directly from already resolved values, bypassing the providers.
   * Arguments are positional and are passed straight into the constructor in this order, so any
   * change to the constructor's parameter list must be matched here and in get().
   */
  public static GuardianGraphQLDataSourceImpl newInstance(SosInputMapper sosInputMapper,
      SosResponseMapper sosResponseMapper,
      RestoreRedButtonResponseMapper restoreRedButtonResponseMapper,
      RegisterUnprotectedHomeEventResponseMapper registerUnprotectedHomeEventResponseMapper,
      UnprotectedHomeEventTypeMapper unprotectedHomeEventTypeMapper,
      AccompanyingTrackingInputMapper accompanyingTrackingInputMapper,
      AccompanyingTrackingResponseMapper accompanyingTrackingResponseMapper,
      AccompanyingTimersResponseMapper accompanyingTimersResponseMapper,
      AccompanyingCancelResponseMapper accompanyingCancelResponseMapper, ApiErrorMapper apiErrorMapper,
      Lazy<GraphQLClient> graphQLClient) {
    return new GuardianGraphQLDataSourceImpl(sosInputMapper, sosResponseMapper, restoreRedButtonResponseMapper, registerUnprotectedHomeEventResponseMapper, unprotectedHomeEventTypeMapper, accompanyingTrackingInputMapper, accompanyingTrackingResponseMapper, accompanyingTimersResponseMapper, accompanyingCancelResponseMapper, apiErrorMapper, graphQLClient);
  }
}
