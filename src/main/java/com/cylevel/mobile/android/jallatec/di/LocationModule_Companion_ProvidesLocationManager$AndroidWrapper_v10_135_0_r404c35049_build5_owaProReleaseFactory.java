/*
 * Supplies a LocationManager to the dependency graph by pulling a Context from its provider and
 * passing it to LocationModule.Companion. get does this anew on every call, and the factory keeps
 * no instance of its own. The static method lets the same call be made directly with a Context in
 * hand. Whatever the module returns, null included, is handed back unchanged.
 */
package com.cylevel.mobile.android.jallatec.di;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The PerApplication scope is recorded here as metadata only; any reuse of one instance happens
 * outside this factory.
 */
@ScopeMetadata(
    "com.jallatec.mymobile.android.domain.di.scopes.PerApplication"
)
@QualifierMetadata
@DaggerGenerated
public final class LocationModule_Companion_ProvidesLocationManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory implements Factory<LocationManager> {
  /**
   * Read once per get call, so the Context is resolved only when a LocationManager is requested.
   */
  public final Provider<Context> contextProvider;

  public LocationModule_Companion_ProvidesLocationManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return providesLocationManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProRelease(contextProvider.get());
  }

  /**
   * Equivalent to the constructor; it exists so wiring code can build the factory through a static
   * method.
   */
  public static LocationModule_Companion_ProvidesLocationManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory create(
      Provider<Context> contextProvider) {
    return new LocationModule_Companion_ProvidesLocationManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory(contextProvider);
  }

  public static LocationManager providesLocationManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProRelease(
      Context context) {
    return LocationModule.Companion.providesLocationManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProRelease(context);
  }
}
