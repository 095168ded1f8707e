/*
 * Builds NavigationCoordinator for Dagger; its only dependency is a VsLogProvider. get() resolves
 * that provider, and newInstance calls the constructor.
 */
package com.jallatec.mymobile.android.domain.coordinator;

import com.jallatec.mymobile.android.domain.providers.VsLogProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationCoordinator_Factory implements Factory<NavigationCoordinator> {
  public final Provider<VsLogProvider> logProviderProvider;

  public NavigationCoordinator_Factory(Provider<VsLogProvider> logProviderProvider) {
    this.logProviderProvider = logProviderProvider;
  }

  /**
   * Yields a new coordinator per call; the factory keeps no instance.
   */
  @Override
  public NavigationCoordinator get() {
    return newInstance(logProviderProvider.get());
  }

  /**
   * Stores the provider; the log provider is resolved only in get().
   */
  public static NavigationCoordinator_Factory create(Provider<VsLogProvider> logProviderProvider) {
    return new NavigationCoordinator_Factory(logProviderProvider);
  }

  public static NavigationCoordinator newInstance(VsLogProvider logProvider) {
    return new NavigationCoordinator(logProvider);
  }
}
