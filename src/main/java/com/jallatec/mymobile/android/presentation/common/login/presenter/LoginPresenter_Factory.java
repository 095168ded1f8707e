/*
 * Builds LoginPresenter instances for dependency injection, holding one Provider per constructor
 * argument. The get method asks every provider for a value at the moment it is called and passes
 * them to newInstance, so each call creates a new presenter. Whether the dependencies themselves
 * are shared depends on how their own providers are bound. create and newInstance are static
 * routes to the factory and to the presenter, and every method passes arguments by position in the
 * LoginPresenter constructor order.
 */
package com.jallatec.mymobile.android.presentation.common.login.presenter;

import android.content.Context;
import com.jallatec.mymobile.android.domain.handler.deeplink.DeeplinkHandler;
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager;
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager;
import com.jallatec.mymobile.android.domain.helpers.rollout.RolloutManager;
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager;
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider;
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository;
import com.jallatec.mymobile.android.domain.usecases.unprotected.UnprotectedUseCase;
import com.jallatec.mymobile.android.presentation.common.login.biometry.BiometryManager;
import com.jallatec.mymobile.android.presentation.common.login.mapper.LoginApiErrorMapper;
import com.jallatec.mymobile.android.presentation.common.login.mapper.LoginBiometryErrorMapper;
import com.jallatec.mymobile.android.presentation.common.login.mapper.LoginUiErrorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier annotations carry no values, so this factory keeps no presenter between
 * calls and builds a fresh one each time get runs.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * There is one provider per LoginPresenter constructor parameter, in the same order. Each is
   * read only when get runs, not when the factory is built.
   */
  public final Provider<Context> appContextProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<BiometryManager> biometryManagerProvider;

  public final Provider<LoginUseCases> loginUseCasesProvider;

  public final Provider<LoginApiErrorMapper> errorMapperProvider;

  public final Provider<LoginUiErrorMapper> uiErrorMapperProvider;

  public final Provider<LoginBiometryErrorMapper> biometryErrorMapperProvider;

  public final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public final Provider<DeeplinkHandler> deeplinkManagerProvider;

  public final Provider<AppConfigManager> appConfigManagerProvider;

  public final Provider<RolloutManager> rolloutManagerProvider;

  public final Provider<AppLoaderManager> appLoaderManagerProvider;

  public final Provider<DeviceInfoProvider> deviceInfoProviderProvider;

  public final Provider<AppInfoProvider> appInfoProviderProvider;

  public final Provider<UnprotectedUseCase> unprotectedUseCaseProvider;

  public final Provider<VsLogProvider> loggerProvider;

  /**
   * Only stores the providers without calling them, so building the factory resolves none of the
   * sixteen dependencies.
   */
  public LoginPresenter_Factory(
      Provider<Context> appContextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BiometryManager> biometryManagerProvider,
      Provider<LoginUseCases> loginUseCasesProvider,
      Provider<LoginApiErrorMapper> errorMapperProvider,
      Provider<LoginUiErrorMapper> uiErrorMapperProvider,
      Provider<LoginBiometryErrorMapper> biometryErrorMapperProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<DeeplinkHandler> deeplinkManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AppLoaderManager> appLoaderManagerProvider,
      Provider<DeviceInfoProvider> deviceInfoProviderProvider,
      Provider<AppInfoProvider> appInfoProviderProvider,
      Provider<UnprotectedUseCase> unprotectedUseCaseProvider,
      Provider<VsLogProvider> loggerProvider) {
    this.appContextProvider = appContextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.biometryManagerProvider = biometryManagerProvider;
    this.loginUseCasesProvider = loginUseCasesProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.uiErrorMapperProvider = uiErrorMapperProvider;
    this.biometryErrorMapperProvider = biometryErrorMapperProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.deeplinkManagerProvider = deeplinkManagerProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.appLoaderManagerProvider = appLoaderManagerProvider;
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
    this.appInfoProviderProvider = appInfoProviderProvider;
    this.unprotectedUseCaseProvider = unprotectedUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Implements the Factory contract that the injector calls whenever a LoginPresenter is needed.
   */
  @Override
  public LoginPresenter get() {
    // Each provider's get runs once per call, in constructor order. If a provider throws, the call
    // fails before any presenter exists.
    return newInstance(appContextProvider.get(), sessionManagerProvider.get(), biometryManagerProvider.get(), loginUseCasesProvider.get(), errorMapperProvider.get(), uiErrorMapperProvider.get(), biometryErrorMapperProvider.get(), userPreferencesRepositoryProvider.get(), deeplinkManagerProvider.get(), appConfigManagerProvider.get(), rolloutManagerProvider.get(), appLoaderManagerProvider.get(), deviceInfoProviderProvider.get(), appInfoProviderProvider.get(), unprotectedUseCaseProvider.get(), loggerProvider.get());
  }

  /**
   * Builds the factory exactly as the constructor does, from the same sixteen providers in the
   * same order.
   */
  public static LoginPresenter_Factory create(
      Provider<Context> appContextProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BiometryManager> biometryManagerProvider,
      Provider<LoginUseCases> loginUseCasesProvider,
      Provider<LoginApiErrorMapper> errorMapperProvider,
      Provider<LoginUiErrorMapper> uiErrorMapperProvider,
      Provider<LoginBiometryErrorMapper> biometryErrorMapperProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<DeeplinkHandler> deeplinkManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<AppLoaderManager> appLoaderManagerProvider,
      Provider<DeviceInfoProvider> deviceInfoProviderProvider,
      Provider<AppInfoProvider> appInfoProviderProvider,
      Provider<UnprotectedUseCase> unprotectedUseCaseProvider,
      Provider<VsLogProvider> loggerProvider) {
    return new LoginPresenter_Factory(appContextProvider, sessionManagerProvider, biometryManagerProvider, loginUseCasesProvider, errorMapperProvider, uiErrorMapperProvider, biometryErrorMapperProvider, userPreferencesRepositoryProvider, deeplinkManagerProvider, appConfigManagerProvider, rolloutManagerProvider, appLoaderManagerProvider, deviceInfoProviderProvider, appInfoProviderProvider, unprotectedUseCaseProvider, loggerProvider);
  }

  /**
   * Builds a presenter straight from ready dependencies without any providers; get uses it with
   * the values it has just fetched.
   */
  public static LoginPresenter newInstance(
      Context appContext,
      SessionManager sessionManager,
      BiometryManager biometryManager,
      LoginUseCases loginUseCases,
      LoginApiErrorMapper errorMapper,
      LoginUiErrorMapper uiErrorMapper,
      LoginBiometryErrorMapper biometryErrorMapper,
      UserPreferencesRepository userPreferencesRepository,
      DeeplinkHandler deeplinkManager,
      AppConfigManager appConfigManager,
      RolloutManager rolloutManager,
      AppLoaderManager appLoaderManager,
      DeviceInfoProvider deviceInfoProvider,
      AppInfoProvider appInfoProvider,
      UnprotectedUseCase unprotectedUseCase,
      VsLogProvider logger) {
    // The arguments are passed by position, so their order must follow the LoginPresenter
    // constructor's parameter list.
    return new LoginPresenter(appContext, sessionManager, biometryManager, loginUseCases, errorMapper, uiErrorMapper, biometryErrorMapper, userPreferencesRepository, deeplinkManager, appConfigManager, rolloutManager, appLoaderManager, deviceInfoProvider, appInfoProvider, unprotectedUseCase, logger);
  }
}
