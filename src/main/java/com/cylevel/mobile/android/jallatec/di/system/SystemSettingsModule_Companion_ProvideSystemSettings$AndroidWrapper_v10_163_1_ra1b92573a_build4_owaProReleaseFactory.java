/*
 * Supplies the SystemSettingsProvider by resolving a LocationManager and a Context from two
 * providers on each get() and passing both to the companion method of SystemSettingsModule. The
 * result passes through checkNotNullFromProvides, so a null return fails at injection with a
 * NullPointerException. Nothing is cached: each get() asks both providers again and calls the
 * companion method again.
 */
package com.cylevel.mobile.android.jallatec.di.system;

import android.content.Context;
import android.location.LocationManager;
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider;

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
public final class SystemSettingsModule_Companion_ProvideSystemSettings$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory implements Factory<SystemSettingsProvider> {
  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Context> contextProvider;

  // Parameter order matters: the LocationManager provider comes first, then the Context provider,
  // the same order the companion method takes them.
  public SystemSettingsModule_Companion_ProvideSystemSettings$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory(Provider<LocationManager> locationManagerProvider, Provider<Context> contextProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SystemSettingsProvider get() {
    // Java evaluates arguments left to right, so the LocationManager is obtained before the
    // Context; if its provider throws, the Context is never fetched.
    return provideSystemSettings$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(locationManagerProvider.get(), contextProvider.get());
  }

  public static SystemSettingsModule_Companion_ProvideSystemSettings$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory create(Provider<LocationManager> locationManagerProvider, Provider<Context> contextProvider) {
    return new SystemSettingsModule_Companion_ProvideSystemSettings$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory(locationManagerProvider, contextProvider);
  }

  public static SystemSettingsProvider provideSystemSettings$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(LocationManager locationManager, Context context) {
    return Preconditions.checkNotNullFromProvides(SystemSettingsModule.Companion.provideSystemSettings$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(locationManager, context));
  }
}
