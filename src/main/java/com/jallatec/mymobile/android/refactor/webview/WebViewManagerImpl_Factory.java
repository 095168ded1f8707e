/*
 * Lets Dagger build WebViewManagerImpl from five providers: create stores them, get pulls one
 * value from each and passes them to newInstance, which calls the constructor. Nothing is cached
 * here, so each get yields a new WebViewManagerImpl unless the calling component keeps one.
 */
package com.jallatec.mymobile.android.refactor.webview;

import android.app.DownloadManager;
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager;
import com.jallatec.mymobile.android.domain.helpers.rollout.RolloutManager;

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
public final class WebViewManagerImpl_Factory implements Factory<WebViewManagerImpl> {
  // The five providers are held as given and read only in get, so their values are taken when an
  // instance is built, not when the factory is made.
  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<WebViewConfigurationHelper> webViewConfigurationHelperProvider;

  private final Provider<WebViewCoroutineScopeManager> webViewCoroutineScopeManagerProvider;

  public WebViewManagerImpl_Factory(Provider<RolloutManager> rolloutManagerProvider, Provider<AppConfigManager> appConfigManagerProvider, Provider<DownloadManager> downloadManagerProvider, Provider<WebViewConfigurationHelper> webViewConfigurationHelperProvider, Provider<WebViewCoroutineScopeManager> webViewCoroutineScopeManagerProvider) {
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.webViewConfigurationHelperProvider = webViewConfigurationHelperProvider;
    this.webViewCoroutineScopeManagerProvider = webViewCoroutineScopeManagerProvider;
  }

  @Override
  public WebViewManagerImpl get() {
    // Providers are read left to right in constructor order: rollout, app config, download
    // manager, configuration helper, then coroutine scope manager. A provider that throws stops
    // the build before the constructor runs.
    return newInstance(rolloutManagerProvider.get(), appConfigManagerProvider.get(), downloadManagerProvider.get(), webViewConfigurationHelperProvider.get(), webViewCoroutineScopeManagerProvider.get());
  }

  public static WebViewManagerImpl_Factory create(Provider<RolloutManager> rolloutManagerProvider, Provider<AppConfigManager> appConfigManagerProvider, Provider<DownloadManager> downloadManagerProvider, Provider<WebViewConfigurationHelper> webViewConfigurationHelperProvider, Provider<WebViewCoroutineScopeManager> webViewCoroutineScopeManagerProvider) {
    return new WebViewManagerImpl_Factory(rolloutManagerProvider, appConfigManagerProvider, downloadManagerProvider, webViewConfigurationHelperProvider, webViewCoroutineScopeManagerProvider);
  }

  // Takes dependencies that are already resolved and passes them straight through, so the argument
  // order has to match WebViewManagerImpl's constructor.
  public static WebViewManagerImpl newInstance(RolloutManager rolloutManager, AppConfigManager appConfigManager, DownloadManager downloadManager, WebViewConfigurationHelper webViewConfigurationHelper, WebViewCoroutineScopeManager webViewCoroutineScopeManager) {
    return new WebViewManagerImpl(rolloutManager, appConfigManager, downloadManager, webViewConfigurationHelper, webViewCoroutineScopeManager);
  }
}
