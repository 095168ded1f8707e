/*
 * Builds a SystemSettingsProvider from two dependencies, a LocationManager and a Context, which
 * get pulls from their providers and passes to SystemSettingsModule.Companion. Each get call
 * fetches both and reaches the module again, since nothing is cached here. The static method takes
 * both values directly. A null result is rejected rather than returned.
 */
package com.cylevel.mobile.android.jallatec.di;

import android.content.Context;
import android.location.LocationManager;

import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope is only recorded here; the empty qualifier metadata means the Context used is the
 * unqualified binding.
 */
@ScopeMetadata(
    "com.jallatec.mymobile.android.domain.di.scopes.PerApplication"
)
@QualifierMetadata
@DaggerGenerated
public final class SystemSettingsModule_Companion_ProvideSystemSettings$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory implements Factory<SystemSettingsProvider> {
  /**
   * Fetched on every get call, so its own factory runs first whenever this provider is built.
   */
  public final Provider<LocationManager> locationManagerProvider;

  /**
   * Also fetched on every get call, right after the LocationManager.
   */
  public final Provider<Context> contextProvider;

  public SystemSettingsModule_Companion_ProvideSystemSettings$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory(
      Provider<LocationManager> locationManagerProvider, Provider<Context> contextProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemSettingsProvider get() {
    // Java evaluates arguments left to right, so the LocationManager provider is always called
    // before the Context provider.
    return provideSystemSettings$AndroidWrapper_v10_135_0_r404c35049_build5_owaProRelease(locationManagerProvider.get(), contextProvider.get());
  }

  /**
   * Equivalent to the constructor; the argument order must match, LocationManager first.
   */
  public static SystemSettingsModule_Companion_ProvideSystemSettings$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory create(
      Provider<LocationManager> locationManagerProvider, Provider<Context> contextProvider) {
    return new SystemSettingsModule_Companion_ProvideSystemSettings$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory(locationManagerProvider, contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module yields null.
   */
  public static SystemSettingsProvider provideSystemSettings$AndroidWrapper_v10_135_0_r404c35049_build5_owaProRelease(
      LocationManager locationManager, Context context) {
    return Preconditions.checkNotNullFromProvides(SystemSettingsModule.Companion.provideSystemSettings$AndroidWrapper_v10_135_0_r404c35049_build5_owaProRelease(locationManager, context));
  }
}
