/*
 * Supplies the statistics library's AuthHeadersProvider, which
 * StatisticsDataSourceModule.Companion derives from a SessionDataSource. get() fetches the session
 * source from the stored Provider on every call and hands it to the static method. Callers holding
 * a SessionDataSource can use that method directly.
 */
package com.cylevel.mobile.android.jallatec.di;

import com.cysatro.android.statisticslogger.providers.AuthHeadersProvider;
import com.jallatec.mymobile.android.data.datasources.SessionDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
public final class StatisticsDataSourceModule_Companion_ProvidesAuthHeadersProviderFactory implements Factory<AuthHeadersProvider> {
  /**
   * Kept as a Provider rather than an instance, so the SessionDataSource is looked up only when
   * get() runs, not when the factory is created.
   */
  public final Provider<SessionDataSource> sessionDataSourceProvider;

  public StatisticsDataSourceModule_Companion_ProvidesAuthHeadersProviderFactory(
      Provider<SessionDataSource> sessionDataSourceProvider) {
    this.sessionDataSourceProvider = sessionDataSourceProvider;
  }

  @Override
  public AuthHeadersProvider get() {
    return providesAuthHeadersProvider(sessionDataSourceProvider.get());
  }

  /**
   * Allocates a new factory for each call, because each one wraps the given provider.
   */
  public static StatisticsDataSourceModule_Companion_ProvidesAuthHeadersProviderFactory create(
      Provider<SessionDataSource> sessionDataSourceProvider) {
    return new StatisticsDataSourceModule_Companion_ProvidesAuthHeadersProviderFactory(sessionDataSourceProvider);
  }

  public static AuthHeadersProvider providesAuthHeadersProvider(SessionDataSource sessionDataSource) {
    // A null AuthHeadersProvider from the module makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(StatisticsDataSourceModule.Companion.providesAuthHeadersProvider(sessionDataSource));
  }
}
