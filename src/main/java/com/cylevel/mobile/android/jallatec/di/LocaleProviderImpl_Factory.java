/*
 * Builds a LocaleProviderImpl from a SessionDataSource and an EnvironmentProvider. get resolves
 * the two from their providers in that order and passes them to newInstance, which calls the
 * two-argument constructor.
 */
package com.cylevel.mobile.android.jallatec.di;

import com.jallatec.mymobile.android.data.datasources.memory.SessionDataSource;
import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocaleProviderImpl_Factory implements Factory<LocaleProviderImpl> {
  public final Provider<SessionDataSource> sessionDataSourceProvider;

  public final Provider<EnvironmentProvider> environmentProvider;

  public LocaleProviderImpl_Factory(Provider<SessionDataSource> sessionDataSourceProvider,
      Provider<EnvironmentProvider> environmentProvider) {
    this.sessionDataSourceProvider = sessionDataSourceProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public LocaleProviderImpl get() {
    // Both values are resolved on every get and each call builds a new LocaleProviderImpl; the
    // empty scope metadata declares no reuse.
    return newInstance(sessionDataSourceProvider.get(), environmentProvider.get());
  }

  public static LocaleProviderImpl_Factory create(
      Provider<SessionDataSource> sessionDataSourceProvider,
      Provider<EnvironmentProvider> environmentProvider) {
    return new LocaleProviderImpl_Factory(sessionDataSourceProvider, environmentProvider);
  }

  // The session source comes first and the environment provider second, matching the constructor.
  public static LocaleProviderImpl newInstance(SessionDataSource sessionDataSource,
      EnvironmentProvider environmentProvider) {
    return new LocaleProviderImpl(sessionDataSource, environmentProvider);
  }
}
