/*
 * Wires TalvoNorGraphQLDataSourceImpl instances for Dagger. Providers enter once through the
 * constructor or create() and live in final fields. get() resolves the mapper, error mapper and
 * device info providers left to right, wraps the client provider with DoubleCheck.lazy, and hands
 * everything to newInstance(), where the data source is actually constructed. Because the client
 * sits behind a Lazy, building a data source never forces the client into existence.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl;

import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider;
import com.jallatec.mymobile.android.graphqldatasource.apiclient.GraphQLClient;
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.GetTalvoNorAuthCodeResponseMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.SendTalvoNorEventInputRequestMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.SendTalvoNorEventResponseMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.SendTalvoNorTravelResponseMapper;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Holds seven providers for TalvoNorGraphQLDataSourceImpl: four mappers, the error mapper, device
 * info and the GraphQL client. All but the client are resolved on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TalvoNorGraphQLDataSourceImpl_Factory implements Factory<TalvoNorGraphQLDataSourceImpl> {
  // The three response mapper providers and the request mapper provider below feed the data source
  // in declaration order; get() asks each once per call, so every data source holds objects from
  // that call.
  public final Provider<GetTalvoNorAuthCodeResponseMapper> getTalvoNorAuthCodeResponseMapperProvider;

  public final Provider<SendTalvoNorEventResponseMapper> sendTalvoNorEventResponseMapperProvider;

  public final Provider<SendTalvoNorTravelResponseMapper> sendTalvoNorTravelResponseMapperProvider;

  // Mapper for the outgoing event input, kept apart from the three response mappers; it is still
  // resolved eagerly like them.
  public final Provider<SendTalvoNorEventInputRequestMapper> sendTalvoNorEventInputRequestMapperProvider;

  public final Provider<ApiErrorMapper> apiErrorMapperProvider;

  // Resolved after the error mapper and before the client is wrapped, matching its slot in
  // newInstance().
  public final Provider<DeviceInfoProvider> deviceInfoProvider;

  // Passed to DoubleCheck.lazy only; the Lazy it becomes calls this provider on its first get()
  // and caches the client it returns.
  public final Provider<GraphQLClient> graphQLClientProvider;

  // Only stores the providers; no dependency is resolved at construction, so a null provider goes
  // unnoticed until get() runs.
  public TalvoNorGraphQLDataSourceImpl_Factory(
      Provider<GetTalvoNorAuthCodeResponseMapper> getTalvoNorAuthCodeResponseMapperProvider,
      Provider<SendTalvoNorEventResponseMapper> sendTalvoNorEventResponseMapperProvider,
      Provider<SendTalvoNorTravelResponseMapper> sendTalvoNorTravelResponseMapperProvider,
      Provider<SendTalvoNorEventInputRequestMapper> sendTalvoNorEventInputRequestMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<GraphQLClient> graphQLClientProvider) {
    this.getTalvoNorAuthCodeResponseMapperProvider = getTalvoNorAuthCodeResponseMapperProvider;
    this.sendTalvoNorEventResponseMapperProvider = sendTalvoNorEventResponseMapperProvider;
    this.sendTalvoNorTravelResponseMapperProvider = sendTalvoNorTravelResponseMapperProvider;
    this.sendTalvoNorEventInputRequestMapperProvider = sendTalvoNorEventInputRequestMapperProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.graphQLClientProvider = graphQLClientProvider;
  }

  @Override
  public TalvoNorGraphQLDataSourceImpl get() {
    // Worked case: two get() calls run the six eager lookups twice and return two data sources,
    // yet graphQLClientProvider is not called by either until a data source reads its Lazy.
    return newInstance(getTalvoNorAuthCodeResponseMapperProvider.get(), sendTalvoNorEventResponseMapperProvider.get(), sendTalvoNorTravelResponseMapperProvider.get(), sendTalvoNorEventInputRequestMapperProvider.get(), apiErrorMapperProvider.get(), deviceInfoProvider.get(), DoubleCheck.lazy(graphQLClientProvider));
  }

  public static TalvoNorGraphQLDataSourceImpl_Factory create(
      Provider<GetTalvoNorAuthCodeResponseMapper> getTalvoNorAuthCodeResponseMapperProvider,
      Provider<SendTalvoNorEventResponseMapper> sendTalvoNorEventResponseMapperProvider,
      Provider<SendTalvoNorTravelResponseMapper> sendTalvoNorTravelResponseMapperProvider,
      Provider<SendTalvoNorEventInputRequestMapper> sendTalvoNorEventInputRequestMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<GraphQLClient> graphQLClientProvider) {
    // Equivalent to the constructor, with the same seven providers in the same order.
    return new TalvoNorGraphQLDataSourceImpl_Factory(getTalvoNorAuthCodeResponseMapperProvider, sendTalvoNorEventResponseMapperProvider, sendTalvoNorTravelResponseMapperProvider, sendTalvoNorEventInputRequestMapperProvider, apiErrorMapperProvider, deviceInfoProvider, graphQLClientProvider);
  }

  // Direct construction with resolved dependencies and a client Lazy. Parameter order follows the
  // TalvoNorGraphQLDataSourceImpl constructor.
  public static TalvoNorGraphQLDataSourceImpl newInstance(
      GetTalvoNorAuthCodeResponseMapper getTalvoNorAuthCodeResponseMapper,
      SendTalvoNorEventResponseMapper sendTalvoNorEventResponseMapper,
      SendTalvoNorTravelResponseMapper sendTalvoNorTravelResponseMapper,
      SendTalvoNorEventInputRequestMapper sendTalvoNorEventInputRequestMapper,
      ApiErrorMapper apiErrorMapper, DeviceInfoProvider deviceInfoProvider,
      Lazy<GraphQLClient> graphQLClientLazy) {
    // get() routes through this line as well, so any change to the data source constructor is
    // reflected for Dagger and direct callers alike.
    return new TalvoNorGraphQLDataSourceImpl(getTalvoNorAuthCodeResponseMapper, sendTalvoNorEventResponseMapper, sendTalvoNorTravelResponseMapper, sendTalvoNorEventInputRequestMapper, apiErrorMapper, deviceInfoProvider, graphQLClientLazy);
  }
}
