/*
 * Builds CapabilitiesHeadersProviderImpl for Dagger, passing it the SessionDataSource that
 * sessionDataSourceProvider returns at the time get is called.
 */
package com.cylevel.mobile.android.jallatec.di.graphql;

import com.jallatec.mymobile.android.data.datasources.memory.SessionDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CapabilitiesHeadersProviderImpl_Factory implements Factory<CapabilitiesHeadersProviderImpl> {
  /**
   * Stored unresolved so the lookup happens on each get call, which leaves the component to decide
   * whether that source is shared.
   */
  public final Provider<SessionDataSource> sessionDataSourceProvider;

  public CapabilitiesHeadersProviderImpl_Factory(
      Provider<SessionDataSource> sessionDataSourceProvider) {
    this.sessionDataSourceProvider = sessionDataSourceProvider;
  }

  @Override
  public CapabilitiesHeadersProviderImpl get() {
    // No caching here; each call constructs a separate instance.
    return newInstance(sessionDataSourceProvider.get());
  }

  /**
   * The component's entry point, which only wraps the provider and does not resolve it.
   */
  public static CapabilitiesHeadersProviderImpl_Factory create(
      Provider<SessionDataSource> sessionDataSourceProvider) {
    return new CapabilitiesHeadersProviderImpl_Factory(sessionDataSourceProvider);
  }

  public static CapabilitiesHeadersProviderImpl newInstance(
      SessionDataSource sessionDataSource) {
    return new CapabilitiesHeadersProviderImpl(sessionDataSource);
  }
}
