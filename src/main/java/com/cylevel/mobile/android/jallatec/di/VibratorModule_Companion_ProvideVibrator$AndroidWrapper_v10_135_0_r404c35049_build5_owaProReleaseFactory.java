/*
 * Supplies a Vibrator to the dependency graph by taking a Context from its provider and passing it
 * to VibratorModule.Companion. get reaches the module anew on every call, since nothing is cached
 * here. The static method makes the same call for a Context in hand. The module's result, null
 * included, is returned unchanged.
 */
package com.cylevel.mobile.android.jallatec.di;

import android.content.Context;
import android.os.Vibrator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded here only, and the empty qualifier means the Context comes from the
 * unqualified binding.
 */
@ScopeMetadata(
    "com.jallatec.mymobile.android.domain.di.scopes.PerApplication"
)
@QualifierMetadata
@DaggerGenerated
public final class VibratorModule_Companion_ProvideVibrator$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory implements Factory<Vibrator> {
  /**
   * Resolved once per get call.
   */
  public final Provider<Context> contextProvider;

  public VibratorModule_Companion_ProvideVibrator$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Vibrator get() {
    return provideVibrator$AndroidWrapper_v10_135_0_r404c35049_build5_owaProRelease(contextProvider.get());
  }

  /**
   * Equivalent to the constructor, exposed statically for wiring code.
   */
  public static VibratorModule_Companion_ProvideVibrator$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory create(
      Provider<Context> contextProvider) {
    return new VibratorModule_Companion_ProvideVibrator$AndroidWrapper_v10_135_0_r404c35049_build5_owaProReleaseFactory(contextProvider);
  }

  /**
   * Returns the module's value directly, so a null Vibrator reaches callers of get.
   */
  public static Vibrator provideVibrator$AndroidWrapper_v10_135_0_r404c35049_build5_owaProRelease(
      Context context) {
    return VibratorModule.Companion.provideVibrator$AndroidWrapper_v10_135_0_r404c35049_build5_owaProRelease(context);
  }
}
