/*
 * Supplies the AppInfoProvider from AppInfoModule's companion to the injection graph. It needs no
 * inputs, so both get() and the static method just forward to the companion, and a null result is
 * refused.
 */
package com.cylevel.mobile.android.jallatec.di;

import com.jallatec.mymobile.android.domain.providers.AppInfoProvider;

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
public final class AppInfoModule_Companion_ProvideAppInfoProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory implements Factory<AppInfoProvider> {
  // Holds no state, so every instance behaves the same.
  public AppInfoModule_Companion_ProvideAppInfoProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory() {
  }

  @Override
  public AppInfoProvider get() {
    // Nothing is cached here: each get() asks the companion again.
    return provideAppInfoProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease();
  }

  public static AppInfoModule_Companion_ProvideAppInfoProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory create() {
    return new AppInfoModule_Companion_ProvideAppInfoProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory();
  }

  // The static form gives callers the value without a factory instance.
  public static AppInfoProvider provideAppInfoProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease() {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null, since
    // the provided type is not nullable.
    return Preconditions.checkNotNullFromProvides(AppInfoModule.Companion.provideAppInfoProvider$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease());
  }
}
