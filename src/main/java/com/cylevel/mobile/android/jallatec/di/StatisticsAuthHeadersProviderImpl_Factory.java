/*
 * Builds StatisticsAuthHeadersProviderImpl objects for Dagger, giving each one the
 * SessionDataSource taken from the stored provider at the moment get is called.
 */
package com.cylevel.mobile.android.jallatec.di;

import com.jallatec.mymobile.android.data.datasources.memory.SessionDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsAuthHeadersProviderImpl_Factory implements Factory<StatisticsAuthHeadersProviderImpl> {
  /**
   * Kept as a provider so the session source is looked up on each get call, not once at
   * construction.
   */
  public final Provider<SessionDataSource> sessionDataSourceProvider;

  public StatisticsAuthHeadersProviderImpl_Factory(
      Provider<SessionDataSource> sessionDataSourceProvider) {
    this.sessionDataSourceProvider = sessionDataSourceProvider;
  }

  @Override
  public StatisticsAuthHeadersProviderImpl get() {
    // Builds a fresh instance per call; whether callers share one is up to the component, since
    // nothing is cached here.
    return newInstance(sessionDataSourceProvider.get());
  }

  /**
   * The component uses this static entry point, which only wraps the given provider without
   * invoking it.
   */
  public static StatisticsAuthHeadersProviderImpl_Factory create(
      Provider<SessionDataSource> sessionDataSourceProvider) {
    return new StatisticsAuthHeadersProviderImpl_Factory(sessionDataSourceProvider);
  }

  public static StatisticsAuthHeadersProviderImpl newInstance(
      SessionDataSource sessionDataSource) {
    return new StatisticsAuthHeadersProviderImpl(sessionDataSource);
  }
}
