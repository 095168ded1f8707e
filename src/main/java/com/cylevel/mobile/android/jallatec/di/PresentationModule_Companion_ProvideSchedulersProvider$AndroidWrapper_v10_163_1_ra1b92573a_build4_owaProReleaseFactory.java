/*
 * Supplies a SchedulersProvider with no inputs, through a static helper that calls
 * PresentationModule.Companion and rejects a null result.
 */
package com.cylevel.mobile.android.jallatec.di;

import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider;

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
public final class PresentationModule_Companion_ProvideSchedulersProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory implements Factory<SchedulersProvider> {
  // Stateless, so any instance gives the same behaviour.
  public PresentationModule_Companion_ProvideSchedulersProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory() {
  }

  // Each call runs the module method anew; this class keeps no instance between calls.
  @Override
  public SchedulersProvider get() {
    return provideSchedulersProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease();
  }

  // Static form of the constructor, taking no arguments.
  public static PresentationModule_Companion_ProvideSchedulersProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory create() {
    return new PresentationModule_Companion_ProvideSchedulersProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory();
  }

  // Callable without a factory instance. It throws NullPointerException if the module method
  // returns null.
  public static SchedulersProvider provideSchedulersProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease() {
    return Preconditions.checkNotNullFromProvides(PresentationModule.Companion.provideSchedulersProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease());
  }
}
