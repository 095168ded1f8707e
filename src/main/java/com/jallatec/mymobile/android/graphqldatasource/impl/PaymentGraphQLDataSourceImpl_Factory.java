/*
 * Builds PaymentGraphQLDataSourceImpl from a bill status request mapper, a gateway response
 * mapper, the API error mapper, the GraphQL client and a log provider. On each get() the mappers
 * and the log provider are resolved at once, while the client is passed as a Lazy and fetched only
 * when the data source first uses it.
 */
package com.jallatec.mymobile.android.graphqldatasource.impl;

import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.graphqldatasource.apiclient.GraphQLClient;
import com.jallatec.mymobile.android.graphqldatasource.mappers.ApiErrorMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.PaymentBillStatusRequestMapper;
import com.jallatec.mymobile.android.graphqldatasource.mappers.PaymentGatewayResponseMapper;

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
public final class PaymentGraphQLDataSourceImpl_Factory implements Factory<PaymentGraphQLDataSourceImpl> {
  public final Provider<PaymentBillStatusRequestMapper> paymentBillStatusRequestMapperProvider;

  public final Provider<PaymentGatewayResponseMapper> paymentGatewayResponseMapperProvider;

  public final Provider<ApiErrorMapper> apiErrorMapperProvider;

  public final Provider<GraphQLClient> graphQLClientProvider;

  /**
   * Holds a Provider of VsLogProvider; the field name drops the usual suffix because the type
   * already ends in Provider, and get() unwraps it to the VsLogProvider passed to the data source.
   */
  public final Provider<VsLogProvider> vsLogProvider;

  public PaymentGraphQLDataSourceImpl_Factory(
      Provider<PaymentBillStatusRequestMapper> paymentBillStatusRequestMapperProvider,
      Provider<PaymentGatewayResponseMapper> paymentGatewayResponseMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider, Provider<GraphQLClient> graphQLClientProvider,
      Provider<VsLogProvider> vsLogProvider) {
    this.paymentBillStatusRequestMapperProvider = paymentBillStatusRequestMapperProvider;
    this.paymentGatewayResponseMapperProvider = paymentGatewayResponseMapperProvider;
    this.apiErrorMapperProvider = apiErrorMapperProvider;
    this.graphQLClientProvider = graphQLClientProvider;
    this.vsLogProvider = vsLogProvider;
  }

  @Override
  public PaymentGraphQLDataSourceImpl get() {
    // The Lazy client sits fourth, ahead of the log provider, matching the constructor; evaluation
    // runs left to right, so vsLogProvider.get() runs last and is skipped if an earlier mapper
    // provider throws.
    return newInstance(paymentBillStatusRequestMapperProvider.get(), paymentGatewayResponseMapperProvider.get(), apiErrorMapperProvider.get(), DoubleCheck.lazy(graphQLClientProvider), vsLogProvider.get());
  }

  public static PaymentGraphQLDataSourceImpl_Factory create(
      Provider<PaymentBillStatusRequestMapper> paymentBillStatusRequestMapperProvider,
      Provider<PaymentGatewayResponseMapper> paymentGatewayResponseMapperProvider,
      Provider<ApiErrorMapper> apiErrorMapperProvider, Provider<GraphQLClient> graphQLClientProvider,
      Provider<VsLogProvider> vsLogProvider) {
    return new PaymentGraphQLDataSourceImpl_Factory(paymentBillStatusRequestMapperProvider, paymentGatewayResponseMapperProvider, apiErrorMapperProvider, graphQLClientProvider, vsLogProvider);
  }

  /**
   * Arguments are positional and go straight into the constructor, so reordering the data source
   * constructor's parameters requires matching changes here and in get().
   */
  public static PaymentGraphQLDataSourceImpl newInstance(
      PaymentBillStatusRequestMapper paymentBillStatusRequestMapper,
      PaymentGatewayResponseMapper paymentGatewayResponseMapper, ApiErrorMapper apiErrorMapper,
      Lazy<GraphQLClient> graphQLClient, VsLogProvider vsLogProvider) {
    return new PaymentGraphQLDataSourceImpl(paymentBillStatusRequestMapper, paymentGatewayResponseMapper, apiErrorMapper, graphQLClient, vsLogProvider);
  }
}
