/*
 * Supplies a TelephonyManager to the dependency graph. get pulls a Context from its provider and
 * passes it to NetworkModule.Companion on each call, so each call reaches the module anew. The
 * static method serves callers that already hold a Context. A null return from the module is
 * turned into an exception rather than passed on.
 */
package com.cylevel.mobile.android.jallatec.di;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Context passed in is the one bound under the ApplicationContext qualifier, as recorded in
 * this metadata.
 */
@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_Companion_ProvideTelephonyManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory implements Factory<TelephonyManager> {
  /**
   * Resolved lazily, once for every get call.
   */
  public final Provider<Context> contextProvider;

  public NetworkModule_Companion_ProvideTelephonyManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManager get() {
    return provideTelephonyManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProRelease(contextProvider.get());
  }

  /**
   * Equivalent to the constructor, offered as a static entry point for wiring code.
   */
  public static NetworkModule_Companion_ProvideTelephonyManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory create(
      Provider<Context> contextProvider) {
    return new NetworkModule_Companion_ProvideTelephonyManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException when the module yields null, so get only
   * returns a real TelephonyManager.
   */
  public static TelephonyManager provideTelephonyManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProRelease(
      Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideTelephonyManager$AndroidWrapper_v10_135_0_r404c35049_build5_owaProRelease(context));
  }
}
