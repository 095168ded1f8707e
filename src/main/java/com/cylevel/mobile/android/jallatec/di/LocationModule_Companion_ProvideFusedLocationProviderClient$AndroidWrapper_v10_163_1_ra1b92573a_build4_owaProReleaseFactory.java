/*
 * Supplies a FusedLocationProviderClient from a Context. get() resolves the Context and passes it
 * to the static helper, which calls LocationModule.Companion's provider, itself
 * LocationServices.getFusedLocationProviderClient(context), and null-checks the result.
 */
package com.cylevel.mobile.android.jallatec.di;

import android.content.Context;
import com.google.android.gms.location.FusedLocationProviderClient;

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
public final class LocationModule_Companion_ProvideFusedLocationProviderClient$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory implements Factory<FusedLocationProviderClient> {
  // Read on every get(); this factory does not hold the Context.
  private final Provider<Context> contextProvider;

  public LocationModule_Companion_ProvideFusedLocationProviderClient$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // The module marks the binding @PerApplication, yet this class keeps no instance itself; each
  // call asks LocationServices again.
  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(contextProvider.get());
  }

  public static LocationModule_Companion_ProvideFusedLocationProviderClient$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory create(Provider<Context> contextProvider) {
    return new LocationModule_Companion_ProvideFusedLocationProviderClient$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory(contextProvider);
  }

  // Calls the Java-visible suffixed name of the internal Kotlin function, so renaming the function
  // in LocationModule changes the name used here too.
  public static FusedLocationProviderClient provideFusedLocationProviderClient$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(LocationModule.Companion.provideFusedLocationProviderClient$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(context));
  }
}
