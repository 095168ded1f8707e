/*
 * Produces SmartLockGraphQLDataSourceImpl from providers of a lock status response mapper, a
 * devices list response mapper, the API error mapper, the GraphQL client and a log provider. Every
 * get() resolves everything but the client right away. The data source instead receives a Lazy
 * client, fetched on its first use and once per data source.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl;

import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.graphqldatasource.apiclient.GraphQLClient;
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.smartlock.DevicesListResponseMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.smartlock.SmartLockStatusResponseMapper;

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
public final class SmartLockGraphQLDataSourceImpl_Factory implements Factory<SmartLockGraphQLDataSourceImpl> {
  public final Provider<SmartLockStatusResponseMapper> smartLockStatusResponseMapperProvider;

  public final Provider<DevicesListResponseMapper> devicesListResponseMapperProvider;

  public final Provider<ApiErrorMapper> apiErrorMapperProvider;

  public final Provider<GraphQLClient> graphQLClientProvider;

  /**
   * Provider of the VsLogProvider object, named after the bound type; get() calls it to obtain the
   * instance the data source receives.
   */
  public final Provider<VsLogProvider> vsLogProvider;

  public SmartLockGraphQLDataSourceImpl_Factory(
      Provider<SmartLockStatusResponseMapper> smartLockStatusResponseMapperProvider,
      Provider<DevicesListResponseMapper> devicesListResponseMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider, Provider<GraphQLClient> graphQLClientProvider,
      Provider<VsLogProvider> vsLogProvider) {
    this.smartLockStatusResponseMapperProvider = smartLockStatusResponseMapperProvider;
    this.devicesListResponseMapperProvider = devicesListResponseMapperProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
    this.graphQLClientProvider = graphQLClientProvider;
    this.vsLogProvider = vsLogProvider;
  }

  @Override
  public SmartLockGraphQLDataSourceImpl get() {
    // Arguments follow constructor order, with the Lazy client before the log provider; they are
    // evaluated left to right, so a throw from an earlier provider leaves later ones uncalled and
    // returns no data source.
    return newInstance(smartLockStatusResponseMapperProvider.get(), devicesListResponseMapperProvider.get(), apiErrorMapperProvider.get(), DoubleCheck.lazy(graphQLClientProvider), vsLogProvider.get());
  }

  /**
   * Equivalent to calling the public constructor; it stores the five providers and resolves none
   * of them.
   */
  public static SmartLockGraphQLDataSourceImpl_Factory create(
      Provider<SmartLockStatusResponseMapper> smartLockStatusResponseMapperProvider,
      Provider<DevicesListResponseMapper> devicesListResponseMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider, Provider<GraphQLClient> graphQLClientProvider,
      Provider<VsLogProvider> vsLogProvider) {
    return new SmartLockGraphQLDataSourceImpl_Factory(smartLockStatusResponseMapperProvider, devicesListResponseMapperProvider, apiErrorMapperProvider, graphQLClientProvider, vsLogProvider);
  }

  /**
   * Bypasses every provider: callers supply resolved mappers, the log provider and a Lazy client,
   * and so decide when that client's get() runs.
   */
  public static SmartLockGraphQLDataSourceImpl newInstance(
      SmartLockStatusResponseMapper smartLockStatusResponseMapper,
      DevicesListResponseMapper devicesListResponseMapper, ApiErrorMapper apiErrorMapper,
      Lazy<GraphQLClient> graphQLClient, VsLogProvider vsLogProvider) {
    return new SmartLockGraphQLDataSourceImpl(smartLockStatusResponseMapper, devicesListResponseMapper, apiErrorMapper, graphQLClient, vsLogProvider);
  }
}
