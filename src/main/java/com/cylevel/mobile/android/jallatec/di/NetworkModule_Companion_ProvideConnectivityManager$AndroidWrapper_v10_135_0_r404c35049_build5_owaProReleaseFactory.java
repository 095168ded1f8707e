/*
 * Supplies a ConnectivityManager to the dependency graph. get pulls a Context from its provider on
 * each call and passes it to NetworkModule.Companion, with no caching here. The static method
 * makes the same call for a Context already in hand. A null result is rejected by
 * checkNotNullFromProvides instead of being returned.
 */
package com.cylevel.mobile.android.jallatec.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata marks the Context argument as the one bound under ApplicationContext, not
 * an arbitrary Context.
 */
@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_Companion_ProvideConnectivityManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory implements Factory<ConnectivityManager> {
  /**
   * Used once per get call; nothing is kept between calls.
   */
  public final Provider<Context> contextProvider;

  public NetworkModule_Companion_ProvideConnectivityManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProRelease(contextProvider.get());
  }

  /**
   * Equivalent to the constructor, for wiring code that builds factories through a static method.
   */
  public static NetworkModule_Companion_ProvideConnectivityManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_Companion_ProvideConnectivityManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers of
   * get never receive null.
   */
  public static ConnectivityManager provideConnectivityManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProRelease(
      Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideConnectivityManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProRelease(context));
  }
}
