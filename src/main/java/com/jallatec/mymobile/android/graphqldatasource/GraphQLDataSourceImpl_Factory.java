/*
 * Dagger factory for GraphQLDataSourceImpl, which is built from seven GraphQL data sources
 * covering authentication, installations, alarms, location tracking, cameras, payments and
 * TalvoNor. The factory keeps one provider per data source. On get, it asks each provider for an
 * instance and passes all seven to the implementation's constructor. The static create and
 * newInstance offer the same two steps without needing a factory instance.
 */
package com.jallatec.mymobile.android.graphqldatasource;

import com.jallatec.mymobile.android.data.datasources.graphql.AlarmGraphQLDataSource;
import com.jallatec.mymobile.android.data.datasources.graphql.AuthenticationGraphQLDataSource;
import com.jallatec.mymobile.android.data.datasources.graphql.CameraGraphQLDataSource;
import com.jallatec.mymobile.android.data.datasources.graphql.InstallationGraphQLDataSource;
import com.jallatec.mymobile.android.data.datasources.graphql.LocationTrackingGraphQLDataSource;
import com.jallatec.mymobile.android.data.datasources.graphql.PaymentGraphQLDataSource;
import com.jallatec.mymobile.android.data.datasources.graphql.TalvoNorGraphQLDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The suppressions silence unchecked, raw type and Kotlin internal warnings for this class only.
 * The factory's behaviour does not depend on them.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GraphQLDataSourceImpl_Factory implements Factory<GraphQLDataSourceImpl> {
  // These provider fields are private, unlike the public provider fields in the use case
  // factories. Each one is read only inside get.
  private final Provider<AuthenticationGraphQLDataSource> authenticationDataSourceProvider;

  private final Provider<InstallationGraphQLDataSource> installationDataSourceProvider;

  private final Provider<AlarmGraphQLDataSource> alarmDataSourceProvider;

  private final Provider<LocationTrackingGraphQLDataSource> locationTrackingDataSourceProvider;

  private final Provider<CameraGraphQLDataSource> cameraDataSourceProvider;

  private final Provider<PaymentGraphQLDataSource> paymentDataSourceProvider;

  private final Provider<TalvoNorGraphQLDataSource> talvoNorDataSourceProvider;

  // Stores the seven providers without calling any of them, so no data source is created until get
  // runs.
  public GraphQLDataSourceImpl_Factory(Provider<AuthenticationGraphQLDataSource> authenticationDataSourceProvider, Provider<InstallationGraphQLDataSource> installationDataSourceProvider, Provider<AlarmGraphQLDataSource> alarmDataSourceProvider, Provider<LocationTrackingGraphQLDataSource> locationTrackingDataSourceProvider, Provider<CameraGraphQLDataSource> cameraDataSourceProvider, Provider<PaymentGraphQLDataSource> paymentDataSourceProvider, Provider<TalvoNorGraphQLDataSource> talvoNorDataSourceProvider) {
    this.authenticationDataSourceProvider = authenticationDataSourceProvider;
    this.installationDataSourceProvider = installationDataSourceProvider;
    this.alarmDataSourceProvider = alarmDataSourceProvider;
    this.locationTrackingDataSourceProvider = locationTrackingDataSourceProvider;
    this.cameraDataSourceProvider = cameraDataSourceProvider;
    this.paymentDataSourceProvider = paymentDataSourceProvider;
    this.talvoNorDataSourceProvider = talvoNorDataSourceProvider;
  }

  // Calls each provider once, in the constructor's parameter order, and builds a new
  // GraphQLDataSourceImpl every time. If any provider throws, the build stops and no instance is
  // returned.
  @Override
  public GraphQLDataSourceImpl get() {
    return newInstance(authenticationDataSourceProvider.get(), installationDataSourceProvider.get(), alarmDataSourceProvider.get(), locationTrackingDataSourceProvider.get(), cameraDataSourceProvider.get(), paymentDataSourceProvider.get(), talvoNorDataSourceProvider.get());
  }

  // Static shortcut to the constructor, taking the providers in the same order.
  public static GraphQLDataSourceImpl_Factory create(Provider<AuthenticationGraphQLDataSource> authenticationDataSourceProvider, Provider<InstallationGraphQLDataSource> installationDataSourceProvider, Provider<AlarmGraphQLDataSource> alarmDataSourceProvider, Provider<LocationTrackingGraphQLDataSource> locationTrackingDataSourceProvider, Provider<CameraGraphQLDataSource> cameraDataSourceProvider, Provider<PaymentGraphQLDataSource> paymentDataSourceProvider, Provider<TalvoNorGraphQLDataSource> talvoNorDataSourceProvider) {
    return new GraphQLDataSourceImpl_Factory(authenticationDataSourceProvider, installationDataSourceProvider, alarmDataSourceProvider, locationTrackingDataSourceProvider, cameraDataSourceProvider, paymentDataSourceProvider, talvoNorDataSourceProvider);
  }

  // Builds the implementation from data sources that are already made. Each position has its own
  // data source type, so swapping two arguments fails to compile.
  public static GraphQLDataSourceImpl newInstance(AuthenticationGraphQLDataSource authenticationDataSource, InstallationGraphQLDataSource installationDataSource, AlarmGraphQLDataSource alarmDataSource, LocationTrackingGraphQLDataSource locationTrackingDataSource, CameraGraphQLDataSource cameraDataSource, PaymentGraphQLDataSource paymentDataSource, TalvoNorGraphQLDataSource talvoNorDataSource) {
    return new GraphQLDataSourceImpl(authenticationDataSource, installationDataSource, alarmDataSource, locationTrackingDataSource, cameraDataSource, paymentDataSource, talvoNorDataSource);
  }
}
