package com.jallatec.mymobile.android.data.repositories;

import com.jallatec.mymobile.android.data.datasources.graphql.PaymentGraphQLDataSource;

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
  private final Provider<PaymentGraphQLDataSource> paymentGraphQLDataSourceProvider;

  public PaymentGatewayRepositoryImpl_Factory(Provider<PaymentGraphQLDataSource> paymentGraphQLDataSourceProvider) {
    this.paymentGraphQLDataSourceProvider = paymentGraphQLDataSourceProvider;
  }

  @Override
  public PaymentGatewayRepositoryImpl get() {
    return newInstance(paymentGraphQLDataSourceProvider.get());
  }

  public static PaymentGatewayRepositoryImpl_Factory create(Provider<PaymentGraphQLDataSource> paymentGraphQLDataSourceProvider) {
    return new PaymentGatewayRepositoryImpl_Factory(paymentGraphQLDataSourceProvider);
  }

  public static PaymentGatewayRepositoryImpl newInstance(PaymentGraphQLDataSource paymentGraphQLDataSource) {
    return new PaymentGatewayRepositoryImpl(paymentGraphQLDataSource);
  }
}
