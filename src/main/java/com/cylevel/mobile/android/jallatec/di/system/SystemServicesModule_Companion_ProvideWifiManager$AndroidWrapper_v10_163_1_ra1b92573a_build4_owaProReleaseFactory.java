/*
 * Supplies a WifiManager to Dagger. get() fetches a Context from the stored provider and hands it
 * to the static provide method. That method calls the companion of SystemServicesModule and passes
 * the result to checkNotNullFromProvides, so a null WifiManager fails with a NullPointerException
 * at the point of injection.
 */
package com.cylevel.mobile.android.jallatec.di.system;

import android.content.Context;
import android.net.wifi.WifiManager;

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
public final class SystemServicesModule_Companion_ProvideWifiManager$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory implements Factory<WifiManager> {
  private final Provider<Context> contextProvider;

  public SystemServicesModule_Companion_ProvideWifiManager$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManager get() {
    return provideWifiManager$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(contextProvider.get());
  }

  public static SystemServicesModule_Companion_ProvideWifiManager$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory create(Provider<Context> contextProvider) {
    return new SystemServicesModule_Companion_ProvideWifiManager$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory(contextProvider);
  }

  public static WifiManager provideWifiManager$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(Context context) {
    // Usable without a factory instance by code that already has a Context. The result is not
    // cached, so each call reaches the companion method again.
    return Preconditions.checkNotNullFromProvides(SystemServicesModule.Companion.provideWifiManager$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(context));
  }
}
