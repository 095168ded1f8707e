/*
 * Supplies InstallationGraphQLDataSourceImpl instances from five providers: the installations and
 * services response mappers, the API error mapper, a device info provider and the GraphQL client.
 * On every call, get() resolves the first four immediately and wraps the client provider in a
 * Lazy, so building the data source does not build the client.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl;

import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider;
import com.jallatec.mymobile.android.graphqldatasource.apiclient.GraphQLClient;
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.InstallationsResponseMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.ServicesResponseMapper;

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
public final class InstallationGraphQLDataSourceImpl_Factory implements Factory<InstallationGraphQLDataSourceImpl> {
  public final Provider<InstallationsResponseMapper> installationsResponseMapperProvider;

  public final Provider<ServicesResponseMapper> servicesResponseMapperProvider;

  public final Provider<ApiErrorMapper> apiErrorMapperProvider;

  /**
   * Named without a Provider suffix because the bound type already ends in Provider; get() calls
   * it once to obtain the DeviceInfoProvider object itself, which is what the data source
   * receives.
   */
  public final Provider<DeviceInfoProvider> deviceInfoProvider;

  public final Provider<GraphQLClient> graphQLClientProvider;

  public InstallationGraphQLDataSourceImpl_Factory(
      Provider<InstallationsResponseMapper> installationsResponseMapperProvider,
      Provider<ServicesResponseMapper> servicesResponseMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider, Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<GraphQLClient> graphQLClientProvider) {
    this.installationsResponseMapperProvider = installationsResponseMapperProvider;
    this.servicesResponseMapperProvider = servicesResponseMapperProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.graphQLClientProvider = graphQLClientProvider;
  }

  @Override
  public InstallationGraphQLDataSourceImpl get() {
    // Each call returns a new data source with its own DoubleCheck Lazy, so the client is fetched
    // from graphQLClientProvider at most once per data source, on that data source's first request
    // for it. A throwing provider aborts the call before anything is built.
    return newInstance(installationsResponseMapperProvider.get(), servicesResponseMapperProvider.get(), apiErrorMapperProvider.get(), deviceInfoProvider.get(), DoubleCheck.lazy(graphQLClientProvider));
  }

  public static InstallationGraphQLDataSourceImpl_Factory create(
      Provider<InstallationsResponseMapper> installationsResponseMapperProvider,
      Provider<ServicesResponseMapper> servicesResponseMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider, Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<GraphQLClient> graphQLClientProvider) {
    return new InstallationGraphQLDataSourceImpl_Factory(installationsResponseMapperProvider, servicesResponseMapperProvider, apiErrorMapperProvider, deviceInfoProvider, graphQLClientProvider);
  }

  /**
   * Takes already resolved values in the constructor's order; the client must still arrive as a
   * Lazy, so a caller holding a plain client has to wrap it first.
   */
  public static InstallationGraphQLDataSourceImpl newInstance(
      InstallationsResponseMapper installationsResponseMapper,
      ServicesResponseMapper servicesResponseMapper, ApiErrorMapper apiErrorMapper,
      DeviceInfoProvider deviceInfoProvider, Lazy<GraphQLClient> graphQLClient) {
    return new InstallationGraphQLDataSourceImpl(installationsResponseMapper, servicesResponseMapper, apiErrorMapper, deviceInfoProvider, graphQLClient);
  }
}
