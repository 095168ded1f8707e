/*
 * Dagger factory that builds AppLoaderManagerImpl from a config manager and an app info provider.
 * get fetches both through their providers and builds a new instance on every call; any scoping is
 * applied outside this class.
 */
package com.jallatec.mymobile.android.refactor.apploading;

import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager;
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class AppLoaderManagerImpl_Factory implements Factory<AppLoaderManagerImpl> {
  // Providers are stored unresolved, so the dependencies are fetched only when get runs.
  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<AppInfoProvider> appInfoProviderProvider;

  public AppLoaderManagerImpl_Factory(Provider<AppConfigManager> appConfigManagerProvider, Provider<AppInfoProvider> appInfoProviderProvider) {
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.appInfoProviderProvider = appInfoProviderProvider;
  }

  @Override
  public AppLoaderManagerImpl get() {
    // Fetches both dependencies again on each call, in constructor order.
    return newInstance(appConfigManagerProvider.get(), appInfoProviderProvider.get());
  }

  public static AppLoaderManagerImpl_Factory create(Provider<AppConfigManager> appConfigManagerProvider, Provider<AppInfoProvider> appInfoProviderProvider) {
    return new AppLoaderManagerImpl_Factory(appConfigManagerProvider, appInfoProviderProvider);
  }

  // Constructs directly from values already resolved, without touching any provider.
  public static AppLoaderManagerImpl newInstance(AppConfigManager appConfigManager, AppInfoProvider appInfoProvider) {
    return new AppLoaderManagerImpl(appConfigManager, appInfoProvider);
  }
}
