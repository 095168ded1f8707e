/*
 * Supplies a LocationTrackingHelperProvider with no inputs by calling
 * LocationTrackingHelperModule.Companion through a static helper that rejects a null result.
 */
package com.cylevel.mobile.android.jallatec.di;

import com.jallatec.mymobile.android.domain.providers.LocationTrackingHelperProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class LocationTrackingHelperModule_Companion_ProvideLocationTrackingHelper$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory implements Factory<LocationTrackingHelperProvider> {
  // Has no dependencies, so every instance of this factory behaves the same and holds no state.
  public LocationTrackingHelperModule_Companion_ProvideLocationTrackingHelper$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory() {
  }

  // No caching happens here. Each call runs the module method again, so repeated calls return
  // whatever that method gives each time.
  @Override
  public LocationTrackingHelperProvider get() {
    return provideLocationTrackingHelper$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease();
  }

  // Needs no arguments; it is equivalent to the constructor.
  public static LocationTrackingHelperModule_Companion_ProvideLocationTrackingHelper$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory create() {
    return new LocationTrackingHelperModule_Companion_ProvideLocationTrackingHelper$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory();
  }

  // Throws NullPointerException if the module method returns null, so injected values are never
  // null.
  public static LocationTrackingHelperProvider provideLocationTrackingHelper$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease() {
    return Preconditions.checkNotNullFromProvides(LocationTrackingHelperModule.Companion.provideLocationTrackingHelper$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease());
  }
}
