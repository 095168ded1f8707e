/*
 * Supplies a LocaleProvider derived from the session data source and an EnvironmentProvider. get()
 * resolves the session source first, then the environment provider, and hands both to
 * LocaleModule.Companion through the static helper, which rejects a null result. LocaleProvider is
 * one of the inputs that the user agent factory in this package takes.
 */
package com.cylevel.mobile.android.jallatec.di;

import com.jallatec.mymobile.android.data.datasources.SessionDataSource;
import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider;
import com.jallatec.mymobile.android.domain.providers.LocaleProvider;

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
public final class LocaleModule_Companion_ProvideLocale$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory implements Factory<LocaleProvider> {
  // Queried first in get(); if this lookup throws, the environment provider is never queried.
  private final Provider<SessionDataSource> sessionDataSourceProvider;

  // Second argument; EnvironmentProvider is also an input of the GraphQL API client factory.
  private final Provider<EnvironmentProvider> environmentProviderProvider;

  // Keeps the providers as passed, with no null check until get() uses them.
  public LocaleModule_Companion_ProvideLocale$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory(Provider<SessionDataSource> sessionDataSourceProvider, Provider<EnvironmentProvider> environmentProviderProvider) {
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.environmentProviderProvider = environmentProviderProvider;
  }

  @Override
  public LocaleProvider get() {
    return provideLocale$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(sessionDataSourceProvider.get(), environmentProviderProvider.get());
  }

  public static LocaleModule_Companion_ProvideLocale$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory create(Provider<SessionDataSource> sessionDataSourceProvider, Provider<EnvironmentProvider> environmentProviderProvider) {
    return new LocaleModule_Companion_ProvideLocale$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProReleaseFactory(sessionDataSourceProvider, environmentProviderProvider);
  }

  // Throws NullPointerException when the module method returns null.
  public static LocaleProvider provideLocale$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(SessionDataSource sessionDataSource, EnvironmentProvider environmentProvider) {
    return Preconditions.checkNotNullFromProvides(LocaleModule.Companion.provideLocale$AndroidWrapper_v10_163_1_ra1b92573a_build4_owaProRelease(sessionDataSource, environmentProvider));
  }
}
