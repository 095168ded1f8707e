/*
 * Supplies the CallByProvider from CallByModule's companion. With no dependencies, the factory
 * holds no state, and get() forwards to the static method.
 */
package com.cylevel.mobile.android.jallatec.di;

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
public final class CallByModule_Companion_ProvideCallByProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory implements Factory<com.jallatec.mymobile.android.domain.providers.CallByProvider> {
  // Takes nothing, so any number of instances are interchangeable.
  public CallByModule_Companion_ProvideCallByProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory() {
  }

  @Override
  public com.jallatec.mymobile.android.domain.providers.CallByProvider get() {
    // The companion is called afresh on each get(); no result is kept.
    return provideCallByProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease();
  }

  public static CallByModule_Companion_ProvideCallByProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory create() {
    return new CallByModule_Companion_ProvideCallByProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory();
  }

  public static com.jallatec.mymobile.android.domain.providers.CallByProvider provideCallByProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease() {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null, because
    // the provided type is not nullable.
    return Preconditions.checkNotNullFromProvides(CallByModule.Companion.provideCallByProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease());
  }
}
