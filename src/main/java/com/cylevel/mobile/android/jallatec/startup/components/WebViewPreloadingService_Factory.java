/*
 * Builds WebViewPreloadingService objects for Dagger from seven providers: a WebView manager,
 * configuration helper and coroutine scope manager, an app config manager, a Context, a dispatcher
 * and the locale data use case. The constructor and create only keep the providers. get resolves
 * all seven together and hands them to newInstance, which calls the service constructor in the
 * same order. The annotations record the PerApplication scope and the ApplicationContext and
 * MainDispatcher qualifiers for this binding.
 */
package com.cylevel.mobile.android.jallatec.startup.components;

import android.content.Context;

import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase;
import com.jallatec.mymobile.android.refactor.webview.WebViewConfigurationHelper;
import com.jallatec.mymobile.android.refactor.webview.WebViewCoroutineScopeManager;
import com.jallatec.mymobile.android.refactor.webview.WebViewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata({
    "com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext",
    "com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.MainDispatcher"
})
@DaggerGenerated
public final class WebViewPreloadingService_Factory implements Factory<WebViewPreloadingService> {
  public final Provider<WebViewManager> webViewManagerProvider;

  public final Provider<AppConfigManager> appConfigManagerProvider;

  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<WebViewConfigurationHelper> configurationHelperProvider;

  public final Provider<WebViewCoroutineScopeManager> scopeManagerProvider;

  // The post-injection task launcher also depends on GetLocaleDataUseCase, so a change to that
  // binding affects both consumers.
  public final Provider<GetLocaleDataUseCase> localeDataUseCaseProvider;

  public WebViewPreloadingService_Factory(Provider<WebViewManager> webViewManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<WebViewConfigurationHelper> configurationHelperProvider,
      Provider<WebViewCoroutineScopeManager> scopeManagerProvider,
      Provider<GetLocaleDataUseCase> localeDataUseCaseProvider) {
    this.webViewManagerProvider = webViewManagerProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.configurationHelperProvider = configurationHelperProvider;
    this.scopeManagerProvider = scopeManagerProvider;
    this.localeDataUseCaseProvider = localeDataUseCaseProvider;
  }

  @Override
  public WebViewPreloadingService get() {
    // All seven providers are queried on every call and a new service is returned. Keeping a
    // single instance is up to whatever holds this factory.
    return newInstance(webViewManagerProvider.get(), appConfigManagerProvider.get(), contextProvider.get(), dispatcherProvider.get(), configurationHelperProvider.get(), scopeManagerProvider.get(), localeDataUseCaseProvider.get());
  }

  // Equivalent to the constructor: it only stores the seven providers and resolves none of them.
  public static WebViewPreloadingService_Factory create(
      Provider<WebViewManager> webViewManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider, Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<WebViewConfigurationHelper> configurationHelperProvider,
      Provider<WebViewCoroutineScopeManager> scopeManagerProvider,
      Provider<GetLocaleDataUseCase> localeDataUseCaseProvider) {
    return new WebViewPreloadingService_Factory(webViewManagerProvider, appConfigManagerProvider, contextProvider, dispatcherProvider, configurationHelperProvider, scopeManagerProvider, localeDataUseCaseProvider);
  }

  // Takes the resolved dependencies in the constructor's order. Context is third, between the
  // config manager and the dispatcher, rather than grouped with the other WebView types.
  public static WebViewPreloadingService newInstance(WebViewManager webViewManager,
      AppConfigManager appConfigManager, Context context, CoroutineDispatcher dispatcher,
      WebViewConfigurationHelper configurationHelper, WebViewCoroutineScopeManager scopeManager,
      GetLocaleDataUseCase localeDataUseCase) {
    return new WebViewPreloadingService(webViewManager, appConfigManager, context, dispatcher, configurationHelper, scopeManager, localeDataUseCase);
  }
}
