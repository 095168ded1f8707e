/*
 * Builds a NonCriticalComponentManagerImpl for Dagger from eleven providers, one per constructor
 * parameter. create and the constructor only store the providers; each get() then calls every
 * provider once, in constructor order, and passes the results to a new manager. Building the
 * manager starts nothing: its constructor only stores its arguments, and the startup coroutines
 * launch only when initializeNonCriticalComponents is called. The scope and dispatcher qualifiers
 * sit on the manager's constructor, so this factory relies on being handed the right bindings.
 */
package com.cylevel.mobile.android.jallatec.startup;

import com.cylevel.mobile.android.jallatec.startup.components.PrewarmingService;
import com.cylevel.mobile.android.jallatec.startup.components.WebViewPreloadingService;
import com.cylevel.mobile.android.jallatec.startup.components.initializer.ApmInitializer;
import com.cylevel.mobile.android.jallatec.startup.components.initializer.ErrorHandlerInitializer;
import com.cylevel.mobile.android.jallatec.startup.components.initializer.FirebaseInitializer;
import com.cylevel.mobile.android.jallatec.startup.components.initializer.StatisticsInitializer;
import com.cylevel.mobile.android.jallatec.startup.components.initializer.TalvoNorInitializer;
import com.cylevel.mobile.android.jallatec.startup.components.initializer.UtilityInitializer;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
public final class NonCriticalComponentManagerImpl_Factory implements Factory<NonCriticalComponentManagerImpl> {
  /**
   * The provider fields are public, so a component holding this factory can read each provider
   * directly.
   */
  public final Provider<FirebaseInitializer> firebaseInitializerProvider;

  public final Provider<StatisticsInitializer> statisticsInitializerProvider;

  public final Provider<TalvoNorInitializer> talvoNorInitializerProvider;

  public final Provider<ApmInitializer> apmInitializerProvider;

  public final Provider<UtilityInitializer> utilityInitializerProvider;

  public final Provider<ErrorHandlerInitializer> errorHandlerInitializerProvider;

  public final Provider<PrewarmingService> prewarmingServiceProvider;

  public final Provider<WebViewPreloadingService> webViewPreloadingServiceProvider;

  /**
   * No qualifier is checked here: whatever CoroutineScope provider is passed becomes the scope all
   * three startup coroutines are launched in.
   */
  public final Provider<CoroutineScope> scopeProvider;

  /**
   * This field and the next share the type Provider<CoroutineDispatcher>, so only their position
   * tells them apart. Passing them swapped compiles, and would run statistics and talvoNor on the
   * startup dispatcher while the error handler, Firebase, APM, utility and prewarming steps run on
   * the IO one.
   */
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<CoroutineDispatcher> startupDispatcherProvider;

  /**
   * Parameter order matches the manager's constructor, not the order in which the manager runs its
   * steps.
   */
  public NonCriticalComponentManagerImpl_Factory(Provider<FirebaseInitializer> firebaseInitializerProvider,
      Provider<StatisticsInitializer> statisticsInitializerProvider,
      Provider<TalvoNorInitializer> talvoNorInitializerProvider,
      Provider<ApmInitializer> apmInitializerProvider,
      Provider<UtilityInitializer> utilityInitializerProvider,
      Provider<ErrorHandlerInitializer> errorHandlerInitializerProvider,
      Provider<PrewarmingService> prewarmingServiceProvider,
      Provider<WebViewPreloadingService> webViewPreloadingServiceProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> startupDispatcherProvider) {
    this.firebaseInitializerProvider = firebaseInitializerProvider;
    this.statisticsInitializerProvider = statisticsInitializerProvider;
    this.talvoNorInitializerProvider = talvoNorInitializerProvider;
    this.apmInitializerProvider = apmInitializerProvider;
    this.utilityInitializerProvider = utilityInitializerProvider;
    this.errorHandlerInitializerProvider = errorHandlerInitializerProvider;
    this.prewarmingServiceProvider = prewarmingServiceProvider;
    this.webViewPreloadingServiceProvider = webViewPreloadingServiceProvider;
    this.scopeProvider = scopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.startupDispatcherProvider = startupDispatcherProvider;
  }

  @Override
  public NonCriticalComponentManagerImpl get() {
    // Java evaluates these calls left to right, so the Firebase initializer is resolved first and
    // the startup dispatcher last. If any provider throws, the ones after it are not called and no
    // manager is built.
    return newInstance(firebaseInitializerProvider.get(), statisticsInitializerProvider.get(), talvoNorInitializerProvider.get(), apmInitializerProvider.get(), utilityInitializerProvider.get(), errorHandlerInitializerProvider.get(), prewarmingServiceProvider.get(), webViewPreloadingServiceProvider.get(), scopeProvider.get(), ioDispatcherProvider.get(), startupDispatcherProvider.get());
  }

  /**
   * Same inputs and order as the constructor; the two dispatcher providers again go last, IO
   * before startup.
   */
  public static NonCriticalComponentManagerImpl_Factory create(Provider<FirebaseInitializer> firebaseInitializerProvider,
      Provider<StatisticsInitializer> statisticsInitializerProvider,
      Provider<TalvoNorInitializer> talvoNorInitializerProvider,
      Provider<ApmInitializer> apmInitializerProvider,
      Provider<UtilityInitializer> utilityInitializerProvider,
      Provider<ErrorHandlerInitializer> errorHandlerInitializerProvider,
      Provider<PrewarmingService> prewarmingServiceProvider,
      Provider<WebViewPreloadingService> webViewPreloadingServiceProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> startupDispatcherProvider) {
    return new NonCriticalComponentManagerImpl_Factory(firebaseInitializerProvider, statisticsInitializerProvider, talvoNorInitializerProvider, apmInitializerProvider, utilityInitializerProvider, errorHandlerInitializerProvider, prewarmingServiceProvider, webViewPreloadingServiceProvider, scopeProvider, ioDispatcherProvider, startupDispatcherProvider);
  }

  /**
   * Builds the manager from already resolved instances; get() goes through it, and a caller using
   * it directly must keep the same dispatcher order.
   */
  public static NonCriticalComponentManagerImpl newInstance(FirebaseInitializer firebaseInitializer, StatisticsInitializer statisticsInitializer, TalvoNorInitializer talvoNorInitializer, ApmInitializer apmInitializer, UtilityInitializer utilityInitializer, ErrorHandlerInitializer errorHandlerInitializer, PrewarmingService prewarmingService, WebViewPreloadingService webViewPreloadingService, CoroutineScope scope, CoroutineDispatcher ioDispatcher, CoroutineDispatcher startupDispatcher) {
    return new NonCriticalComponentManagerImpl(firebaseInitializer, statisticsInitializer, talvoNorInitializer, apmInitializer, utilityInitializer, errorHandlerInitializer, prewarmingService, webViewPreloadingService, scope, ioDispatcher, startupDispatcher);
  }
}
