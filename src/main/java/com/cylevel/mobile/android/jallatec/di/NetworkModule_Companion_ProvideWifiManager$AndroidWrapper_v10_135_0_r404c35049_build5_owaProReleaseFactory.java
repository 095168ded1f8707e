/*
 * Supplies a WifiManager to the dependency graph by taking a Context from its provider and passing
 * it to NetworkModule.Companion. The factory holds no result, so every get call reaches the module
 * again. The static method performs the same call for a Context in hand. Null results are rejected
 * before they reach the caller.
 */
package com.cylevel.mobile.android.jallatec.di;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Context argument comes from the ApplicationContext binding, as this qualifier metadata
 * records.
 */
@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_Companion_ProvideWifiManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory implements Factory<WifiManager> {
  /**
   * Consulted on each get call.
   */
  public final Provider<Context> contextProvider;

  public NetworkModule_Companion_ProvideWifiManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManager get() {
    return provideWifiManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProRelease(contextProvider.get());
  }

  /**
   * Same as the constructor, exposed as a static method for wiring code.
   */
  public static NetworkModule_Companion_ProvideWifiManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_Companion_ProvideWifiManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory(contextProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static WifiManager provideWifiManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProRelease(
      Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideWifiManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProRelease(context));
  }
}
