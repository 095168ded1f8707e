/*
 * Supplies a PermissionsProvider built from an Android Context. get() resolves the Context and
 * passes it to the static helper, which calls PermissionsModule.Companion and null-checks the
 * result.
 */
package com.cylevel.mobile.android.jallatec.di;

import android.content.Context;
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;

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
public final class PermissionsModule_Companion_ProvidePermissions$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory implements Factory<PermissionsProvider> {
  // Resolved at each get(), so the factory itself never stores a Context.
  private final Provider<Context> contextProvider;

  public PermissionsModule_Companion_ProvidePermissions$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Not cached: each call queries the Context provider and the module method once.
  @Override
  public PermissionsProvider get() {
    return providePermissions$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(contextProvider.get());
  }

  // Keeps the provider unchecked; a null provider surfaces only at get().
  public static PermissionsModule_Companion_ProvidePermissions$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory create(Provider<Context> contextProvider) {
    return new PermissionsModule_Companion_ProvidePermissions$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory(contextProvider);
  }

  // Throws NullPointerException if the module method returns null.
  public static PermissionsProvider providePermissions$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(Context context) {
    return Preconditions.checkNotNullFromProvides(PermissionsModule.Companion.providePermissions$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(context));
  }
}
