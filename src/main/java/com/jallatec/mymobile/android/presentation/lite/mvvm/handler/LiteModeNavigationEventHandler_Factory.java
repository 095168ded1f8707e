/*
 * Supplies LiteModeNavigationEventHandler objects for Dagger from four providers: two lite-mode
 * use cases (session expiry and exit), a navigation coordinator and an app loader manager. The
 * constructor and create() only record the providers. get() resolves all four in field order and
 * passes them to newInstance(), which is where the handler is constructed. Each get() yields a new
 * handler, and the factory keeps no other state between calls.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.handler;

import com.jallatec.mymobile.android.domain.coordinator.NavigationCoordinator;
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager;
import com.jallatec.mymobile.android.domain.usecases.litemode.alarm.LiteModeHandleExitLiteModeUseCase;
import com.jallatec.mymobile.android.domain.usecases.litemode.alarm.LiteModeHandleSessionExpiredUseCase;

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
public final class LiteModeNavigationEventHandler_Factory implements Factory<LiteModeNavigationEventHandler> {
  public final Provider<LiteModeHandleSessionExpiredUseCase> handleSessionExpiredUseCaseProvider;

  public final Provider<LiteModeHandleExitLiteModeUseCase> handleExitLiteModeUseCaseProvider;

  // The AppLoaderManager type is also injected into the installation event handler factory.
  // Whether both handlers receive the same instance depends on the provider, not on this factory.
  public final Provider<NavigationCoordinator> navigationCoordinatorProvider;

  public final Provider<AppLoaderManager> appLoaderManagerProvider;

  public LiteModeNavigationEventHandler_Factory(
      Provider<LiteModeHandleSessionExpiredUseCase> handleSessionExpiredUseCaseProvider,
      Provider<LiteModeHandleExitLiteModeUseCase> handleExitLiteModeUseCaseProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppLoaderManager> appLoaderManagerProvider) {
    this.handleSessionExpiredUseCaseProvider = handleSessionExpiredUseCaseProvider;
    this.handleExitLiteModeUseCaseProvider = handleExitLiteModeUseCaseProvider;
    this.navigationCoordinatorProvider = navigationCoordinatorProvider;
    this.appLoaderManagerProvider = appLoaderManagerProvider;
  }

  // Resolves session-expired, exit, coordinator, then loader, in that order. If one provider
  // throws, the providers after it are skipped and no handler is returned.
  @Override
  public LiteModeNavigationEventHandler get() {
    return newInstance(handleSessionExpiredUseCaseProvider.get(), handleExitLiteModeUseCaseProvider.get(), navigationCoordinatorProvider.get(), appLoaderManagerProvider.get());
  }

  // Wraps the providers without resolving them, exactly as the constructor does.
  public static LiteModeNavigationEventHandler_Factory create(
      Provider<LiteModeHandleSessionExpiredUseCase> handleSessionExpiredUseCaseProvider,
      Provider<LiteModeHandleExitLiteModeUseCase> handleExitLiteModeUseCaseProvider,
      Provider<NavigationCoordinator> navigationCoordinatorProvider,
      Provider<AppLoaderManager> appLoaderManagerProvider) {
    return new LiteModeNavigationEventHandler_Factory(handleSessionExpiredUseCaseProvider, handleExitLiteModeUseCaseProvider, navigationCoordinatorProvider, appLoaderManagerProvider);
  }

  // Builds the handler straight from resolved dependencies. Argument order must match the
  // handler's constructor, and the distinct types make a swap fail to compile.
  public static LiteModeNavigationEventHandler newInstance(
      LiteModeHandleSessionExpiredUseCase handleSessionExpiredUseCase,
      LiteModeHandleExitLiteModeUseCase handleExitLiteModeUseCase,
      NavigationCoordinator navigationCoordinator, AppLoaderManager appLoaderManager) {
    return new LiteModeNavigationEventHandler(handleSessionExpiredUseCase, handleExitLiteModeUseCase, navigationCoordinator, appLoaderManager);
  }
}
