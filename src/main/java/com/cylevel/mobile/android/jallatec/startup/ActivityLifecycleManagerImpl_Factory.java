/*
 * Builds an ActivityLifecycleManagerImpl for Dagger from five providers. On each get(), the
 * session, network, app loader and WebView preloading providers are resolved at once. The
 * FirebaseManager provider is instead wrapped by DoubleCheck.lazy and handed over unresolved. The
 * manager therefore gets a Lazy that creates its FirebaseManager on the first call to its get()
 * and returns that same instance afterwards; if the manager never asks, the provider is never
 * called. create and the constructor only store the providers.
 */
package com.cylevel.mobile.android.jallatec.startup;

import com.cylevel.mobile.android.jallatec.startup.components.WebViewPreloadingService;
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager;
import com.jallatec.mymobile.android.domain.helpers.firebase.FirebaseManager;
import com.jallatec.mymobile.android.domain.helpers.network.NetworkManager;
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager;
import dagger.Lazy;
import dagger.internal.DoubleCheck;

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
public final class ActivityLifecycleManagerImpl_Factory implements Factory<ActivityLifecycleManagerImpl> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AppLoaderManager> appLoaderManagerProvider;

  // The one provider this factory never calls itself; it is only passed to DoubleCheck.lazy.
  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<WebViewPreloadingService> webViewPreloadingServiceProvider;

  public ActivityLifecycleManagerImpl_Factory(Provider<SessionManager> sessionManagerProvider, Provider<NetworkManager> networkManagerProvider, Provider<AppLoaderManager> appLoaderManagerProvider, Provider<FirebaseManager> firebaseManagerProvider, Provider<WebViewPreloadingService> webViewPreloadingServiceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.appLoaderManagerProvider = appLoaderManagerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.webViewPreloadingServiceProvider = webViewPreloadingServiceProvider;
  }

  @Override
  public ActivityLifecycleManagerImpl get() {
    // A new Lazy is made per get(), so two managers built here each resolve FirebaseManager on
    // their own; with an unscoped provider, that means two FirebaseManager instances if both ask.
    // Arguments are evaluated left to right, so a throwing session provider stops the rest.
    return newInstance(sessionManagerProvider.get(), networkManagerProvider.get(), appLoaderManagerProvider.get(), DoubleCheck.lazy(firebaseManagerProvider), webViewPreloadingServiceProvider.get());
  }

  public static ActivityLifecycleManagerImpl_Factory create(Provider<SessionManager> sessionManagerProvider, Provider<NetworkManager> networkManagerProvider, Provider<AppLoaderManager> appLoaderManagerProvider, Provider<FirebaseManager> firebaseManagerProvider, Provider<WebViewPreloadingService> webViewPreloadingServiceProvider) {
    return new ActivityLifecycleManagerImpl_Factory(sessionManagerProvider, networkManagerProvider, appLoaderManagerProvider, firebaseManagerProvider, webViewPreloadingServiceProvider);
  }

  // Takes a Lazy rather than a FirebaseManager, so a caller going around get() must build its own
  // Lazy, for example with DoubleCheck.lazy.
  public static ActivityLifecycleManagerImpl newInstance(SessionManager sessionManager, NetworkManager networkManager, AppLoaderManager appLoaderManager, Lazy<FirebaseManager> firebaseManager, WebViewPreloadingService webViewPreloadingService) {
    return new ActivityLifecycleManagerImpl(sessionManager, networkManager, appLoaderManager, firebaseManager, webViewPreloadingService);
  }
}
