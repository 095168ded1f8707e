/*
 * Supplies LocationTrackingDataSourceImpl to Dagger. Its only input is a Context, fetched from the
 * stored provider on every get() and passed to newInstance.
 */
package com.jallatec.mymobile.android.memorydatasource;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped and unqualified: the factory keeps no instance, so every get() returns a new tracking
 * data source built on the plain Context binding.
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
public final class LocationTrackingDataSourceImpl_Factory implements Factory<LocationTrackingDataSourceImpl> {
  private final Provider<Context> contextProvider;

  public LocationTrackingDataSourceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationTrackingDataSourceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static LocationTrackingDataSourceImpl_Factory create(Provider<Context> contextProvider) {
    return new LocationTrackingDataSourceImpl_Factory(contextProvider);
  }

  // Direct construction path, also used by get(), so the constructor call lives in one place.
  public static LocationTrackingDataSourceImpl newInstance(Context context) {
    return new LocationTrackingDataSourceImpl(context);
  }
}
