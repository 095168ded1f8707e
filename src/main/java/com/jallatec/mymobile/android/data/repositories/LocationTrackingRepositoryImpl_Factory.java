/*
 * Builds LocationTrackingRepositoryImpl for Dagger from six dependencies: the tracking data
 * source, the GraphQL data source, device info, the error handler utility, the log provider and
 * the tracking helper. Each get() resolves all six providers in constructor order and passes them
 * to newInstance(), so the factory returns a new repository each time and keeps no instance.
 * create() builds the factory from the six providers, and newInstance() builds the repository from
 * ready values. Arguments are positional, so the order in get() and newInstance() must match the
 * repository constructor.
 */
package com.jallatec.mymobile.android.data.repositories;

import com.jallatec.mymobile.android.data.datasources.GraphQLDataSource;
import com.jallatec.mymobile.android.data.datasources.LocationTrackingDataSource;
import com.jallatec.mymobile.android.data.utils.DataErrorHandlerUtils;
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider;
import com.jallatec.mymobile.android.domain.providers.LocationTrackingHelperProvider;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;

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
public final class LocationTrackingRepositoryImpl_Factory implements Factory<LocationTrackingRepositoryImpl> {
  private final Provider<LocationTrackingDataSource> locationTrackingDataSourceProvider;

  private final Provider<GraphQLDataSource> graphQLDataSourceProvider;

  private final Provider<DeviceInfoProvider> deviceInfoProviderProvider;

  private final Provider<DataErrorHandlerUtils> dataErrorHandlerUtilsProvider;

  // The value from this provider becomes the repository's log provider, which handleError uses to
  // log its warning.
  private final Provider<VsLogProvider> vsLogProviderProvider;

  // Its value is a LocationTrackingHelperProvider, which the repository calls to switch tracking
  // off when the server reports the families service as unavailable.
  private final Provider<LocationTrackingHelperProvider> locationTrackingHelperProvider;

  public LocationTrackingRepositoryImpl_Factory(Provider<LocationTrackingDataSource> locationTrackingDataSourceProvider, Provider<GraphQLDataSource> graphQLDataSourceProvider, Provider<DeviceInfoProvider> deviceInfoProviderProvider, Provider<DataErrorHandlerUtils> dataErrorHandlerUtilsProvider, Provider<VsLogProvider> vsLogProviderProvider, Provider<LocationTrackingHelperProvider> locationTrackingHelperProvider) {
    this.locationTrackingDataSourceProvider = locationTrackingDataSourceProvider;
    this.graphQLDataSourceProvider = graphQLDataSourceProvider;
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
    this.dataErrorHandlerUtilsProvider = dataErrorHandlerUtilsProvider;
    this.vsLogProviderProvider = vsLogProviderProvider;
    this.locationTrackingHelperProvider = locationTrackingHelperProvider;
  }

  @Override
  public LocationTrackingRepositoryImpl get() {
    // Makes six provider reads per call, each done once. If any read throws, the exception
    // propagates and no repository is created.
    return newInstance(locationTrackingDataSourceProvider.get(), graphQLDataSourceProvider.get(), deviceInfoProviderProvider.get(), dataErrorHandlerUtilsProvider.get(), vsLogProviderProvider.get(), locationTrackingHelperProvider.get());
  }

  public static LocationTrackingRepositoryImpl_Factory create(Provider<LocationTrackingDataSource> locationTrackingDataSourceProvider, Provider<GraphQLDataSource> graphQLDataSourceProvider, Provider<DeviceInfoProvider> deviceInfoProviderProvider, Provider<DataErrorHandlerUtils> dataErrorHandlerUtilsProvider, Provider<VsLogProvider> vsLogProviderProvider, Provider<LocationTrackingHelperProvider> locationTrackingHelperProvider) {
    return new LocationTrackingRepositoryImpl_Factory(locationTrackingDataSourceProvider, graphQLDataSourceProvider, deviceInfoProviderProvider, dataErrorHandlerUtilsProvider, vsLogProviderProvider, locationTrackingHelperProvider);
  }

  // The last parameter is named locationTrackingHelper, matching the repository's constructor
  // property rather than the provider field.
  public static LocationTrackingRepositoryImpl newInstance(LocationTrackingDataSource locationTrackingDataSource, GraphQLDataSource graphQLDataSource, DeviceInfoProvider deviceInfoProvider, DataErrorHandlerUtils dataErrorHandlerUtils, VsLogProvider vsLogProvider, LocationTrackingHelperProvider locationTrackingHelper) {
    return new LocationTrackingRepositoryImpl(locationTrackingDataSource, graphQLDataSource, deviceInfoProvider, dataErrorHandlerUtils, vsLogProvider, locationTrackingHelper);
  }
}
