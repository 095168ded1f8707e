/*
 * Assembles AuthenticationGraphQLDataSourceImpl objects for Dagger from six providers: device
 * info, the login and refresh-login response mappers, the API error mapper, a CallByProvider and a
 * GraphQL client. The constructor or create() stores them. get() resolves the first five
 * immediately and wraps the client provider with DoubleCheck.lazy, and newInstance() then runs the
 * data source constructor. The client is thus first requested when the data source reads its Lazy,
 * not when the factory builds the data source.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl;

import com.jallatec.mymobile.android.domain.providers.CallByProvider;
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider;
import com.jallatec.mymobile.android.graphqldatasource.apiclient.GraphQLClient;
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.LoginResponseMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.RefreshLoginResponseMapper;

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
public final class AuthenticationGraphQLDataSourceImpl_Factory implements Factory<AuthenticationGraphQLDataSourceImpl> {
  public final Provider<DeviceInfoProvider> deviceInfoProvider;

  public final Provider<LoginResponseMapper> loginResponseMapperProvider;

  public final Provider<RefreshLoginResponseMapper> refreshLoginResponseMapperProvider;

  public final Provider<ApiErrorMapper> apiErrorMapperProvider;

  public final Provider<CallByProvider> callByProvider;

  // Only ever passed to DoubleCheck.lazy; no get() call in this factory touches it.
  public final Provider<GraphQLClient> graphQLClientProvider;

  public AuthenticationGraphQLDataSourceImpl_Factory(
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<LoginResponseMapper> loginResponseMapperProvider,
      Provider<RefreshLoginResponseMapper> refreshLoginResponseMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<CallByProvider> callByProvider,
      Provider<GraphQLClient> graphQLClientProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.loginResponseMapperProvider = loginResponseMapperProvider;
    this.refreshLoginResponseMapperProvider = refreshLoginResponseMapperProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
    this.callByProvider = callByProvider;
    this.graphQLClientProvider = graphQLClientProvider;
  }

  @Override
  public AuthenticationGraphQLDataSourceImpl get() {
    // Each call builds a new data source; the five eager lookups run left to right, device info
    // first, while the client provider is not called until the data source reads its Lazy, which
    // then caches the client.
    return newInstance(deviceInfoProvider.get(), loginResponseMapperProvider.get(), refreshLoginResponseMapperProvider.get(), apiErrorMapperProvider.get(), callByProvider.get(), DoubleCheck.lazy(graphQLClientProvider));
  }

  public static AuthenticationGraphQLDataSourceImpl_Factory create(
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<LoginResponseMapper> loginResponseMapperProvider,
      Provider<RefreshLoginResponseMapper> refreshLoginResponseMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<CallByProvider> callByProvider,
      Provider<GraphQLClient> graphQLClientProvider) {
    // Equivalent to calling the constructor with the same six providers in the same order.
    return new AuthenticationGraphQLDataSourceImpl_Factory(deviceInfoProvider, loginResponseMapperProvider, refreshLoginResponseMapperProvider, apiErrorMapperProvider, callByProvider, graphQLClientProvider);
  }

  // Usable without Dagger, but the caller must supply the client as a Lazy; arguments follow the
  // data source constructor's order.
  public static AuthenticationGraphQLDataSourceImpl newInstance(DeviceInfoProvider deviceInfoProvider,
      LoginResponseMapper loginResponseMapper,
      RefreshLoginResponseMapper refreshLoginResponseMapper, ApiErrorMapper apiErrorMapper,
      CallByProvider callByProvider, Lazy<GraphQLClient> graphQLClientLazy) {
    return new AuthenticationGraphQLDataSourceImpl(deviceInfoProvider, loginResponseMapper, refreshLoginResponseMapper, apiErrorMapper, callByProvider, graphQLClientLazy);
  }
}
