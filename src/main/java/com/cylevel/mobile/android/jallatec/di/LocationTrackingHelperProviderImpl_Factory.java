/*
 * Builds LocationTrackingHelperProviderImpl objects, which need no dependencies. get delegates to
 * newInstance, so every call yields a new object.
 */
package com.cylevel.mobile.android.jallatec.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import holders.LocationTrackingHelperProviderImplFactoryHolder;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationTrackingHelperProviderImpl_Factory implements Factory<LocationTrackingHelperProviderImpl> {
  @Override
  public LocationTrackingHelperProviderImpl get() {
    return newInstance();
  }

  public static LocationTrackingHelperProviderImpl_Factory create() {
    // Returns the holder's INSTANCE rather than allocating a factory, which is possible because
    // this factory has no fields.
    return LocationTrackingHelperProviderImplFactoryHolder.INSTANCE;
  }

  public static LocationTrackingHelperProviderImpl newInstance() {
    return new LocationTrackingHelperProviderImpl();
  }
}
