/*
 * Builds AlarmGraphQLDataSourceImpl objects for Dagger from nine providers: six alarm status,
 * inventory, arm and disarm mappers, the API error mapper, a GraphQL client and a log provider.
 * The constructor or create() keeps the providers in final fields. get() resolves eight of them at
 * once and wraps only the client provider with DoubleCheck.lazy, then newInstance() passes all
 * nine to the data source constructor. The client is therefore not requested until the data source
 * first reads its Lazy, so building a data source never forces the client into existence.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl;

import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.graphqldatasource.apiclient.GraphQLClient;
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.ArmResponseMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.ArmTypeRequestMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.DisarmResponseMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.DisarmTypeRequestMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.StatusInventoryResponseMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.alarm.StatusResponseMapper;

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
public final class AlarmGraphQLDataSourceImpl_Factory implements Factory<AlarmGraphQLDataSourceImpl> {
  // Like every provider here except graphQLClientProvider, this one is called exactly once per
  // get(), so each data source gets whatever its binding yields at that moment.
  public final Provider<StatusInventoryResponseMapper> statusInventoryResponseMapperProvider;

  public final Provider<StatusResponseMapper> statusResponseMapperProvider;

  public final Provider<ArmResponseMapper> armResponseMapperProvider;

  public final Provider<DisarmResponseMapper> disarmResponseMapperProvider;

  public final Provider<ArmTypeRequestMapper> armTypeRequestMapperProvider;

  public final Provider<DisarmTypeRequestMapper> disarmTypeRequestMapperProvider;

  public final Provider<ApiErrorMapper> apiErrorMapperProvider;

  // This factory never calls get() on it; it is only handed to DoubleCheck.lazy, so the client is
  // resolved from inside the data source, not while the factory runs.
  public final Provider<GraphQLClient> graphQLClientProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public AlarmGraphQLDataSourceImpl_Factory(
      Provider<StatusInventoryResponseMapper> statusInventoryResponseMapperProvider,
      Provider<StatusResponseMapper> statusResponseMapperProvider,
      Provider<ArmResponseMapper> armResponseMapperProvider,
      Provider<DisarmResponseMapper> disarmResponseMapperProvider,
      Provider<ArmTypeRequestMapper> armTypeRequestMapperProvider,
      Provider<DisarmTypeRequestMapper> disarmTypeRequestMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<GraphQLClient> graphQLClientProvider, Provider<VsLogProvider> vsLogProvider) {
    this.statusInventoryResponseMapperProvider = statusInventoryResponseMapperProvider;
    this.statusResponseMapperProvider = statusResponseMapperProvider;
    this.armResponseMapperProvider = armResponseMapperProvider;
    this.disarmResponseMapperProvider = disarmResponseMapperProvider;
    this.armTypeRequestMapperProvider = armTypeRequestMapperProvider;
    this.disarmTypeRequestMapperProvider = disarmTypeRequestMapperProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
    this.graphQLClientProvider = graphQLClientProvider;
    this.vsLogProvider = vsLogProvider;
  }

  @Override
  public AlarmGraphQLDataSourceImpl get() {
    // Worked case: two get() calls give two data sources and run the eight eager lookups twice,
    // while graphQLClientProvider is not called at all; each data source's Lazy calls it only when
    // first read and then caches the client. Argument order must stay in step with newInstance()
    // and the data source constructor.
    return newInstance(statusInventoryResponseMapperProvider.get(), statusResponseMapperProvider.get(), armResponseMapperProvider.get(), disarmResponseMapperProvider.get(), armTypeRequestMapperProvider.get(), disarmTypeRequestMapperProvider.get(), apiErrorMapperProvider.get(), DoubleCheck.lazy(graphQLClientProvider), vsLogProvider.get());
  }

  public static AlarmGraphQLDataSourceImpl_Factory create(
      Provider<StatusInventoryResponseMapper> statusInventoryResponseMapperProvider,
      Provider<StatusResponseMapper> statusResponseMapperProvider,
      Provider<ArmResponseMapper> armResponseMapperProvider,
      Provider<DisarmResponseMapper> disarmResponseMapperProvider,
      Provider<ArmTypeRequestMapper> armTypeRequestMapperProvider,
      Provider<DisarmTypeRequestMapper> disarmTypeRequestMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<GraphQLClient> graphQLClientProvider, Provider<VsLogProvider> vsLogProvider) {
    // Same as the constructor, with the providers in the same order.
    return new AlarmGraphQLDataSourceImpl_Factory(statusInventoryResponseMapperProvider, statusResponseMapperProvider, armResponseMapperProvider, disarmResponseMapperProvider, armTypeRequestMapperProvider, disarmTypeRequestMapperProvider, apiErrorMapperProvider, graphQLClientProvider, vsLogProvider);
  }

  // The client arrives as a Lazy rather than an object, so code calling this outside Dagger must
  // supply a Lazy too; every other argument is an already resolved dependency, passed on in the
  // data source constructor's order.
  public static AlarmGraphQLDataSourceImpl newInstance(
      StatusInventoryResponseMapper statusInventoryResponseMapper,
      StatusResponseMapper statusResponseMapper, ArmResponseMapper armResponseMapper,
      DisarmResponseMapper disarmResponseMapper, ArmTypeRequestMapper armTypeRequestMapper,
      DisarmTypeRequestMapper disarmTypeRequestMapper, ApiErrorMapper apiErrorMapper,
      Lazy<GraphQLClient> graphQLClientLazy, VsLogProvider vsLogProvider) {
    return new AlarmGraphQLDataSourceImpl(statusInventoryResponseMapper, statusResponseMapper, armResponseMapper, disarmResponseMapper, armTypeRequestMapper, disarmTypeRequestMapper, apiErrorMapper, graphQLClientLazy, vsLogProvider);
  }
}
