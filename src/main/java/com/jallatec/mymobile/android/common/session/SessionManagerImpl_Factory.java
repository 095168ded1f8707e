/*
 * Builds SessionManagerImpl objects for Dagger by holding one javax.inject Provider per
 * constructor dependency and resolving them only when an instance is requested. The constructor
 * and create() only store the 39 providers. get() calls every provider once, in declaration order,
 * and hands the results to newInstance(), which forwards them unchanged to the SessionManagerImpl
 * constructor. newInstance() can also be called on its own with ready-made dependencies, skipping
 * the providers entirely. The only state is the set of final provider references, so one factory
 * can be reused, and each get() produces a new SessionManagerImpl.
 */
package com.jallatec.mymobile.android.common.session;

import com.jallatec.mymobile.android.domain.handler.deeplink.DeeplinkHandler;
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager;
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager;
import com.jallatec.mymobile.android.domain.helpers.config.ConfigManager;
import com.jallatec.mymobile.android.domain.mappers.LoginAuthenticationTypeToFunctionalityMapper;
import com.jallatec.mymobile.android.domain.usecases.installation.ClearInstallationsUseCase;
import com.jallatec.mymobile.android.domain.usecases.installation.ClearPreferredInstallationUseCase;
import com.jallatec.mymobile.android.domain.usecases.installation.GetNumInstUseCase;
import com.jallatec.mymobile.android.domain.usecases.installation.SetNumInstUseCase;
import com.jallatec.mymobile.android.domain.usecases.login.GetLoginResponseDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.login.GetMfaDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.login.LoginUseCase;
import com.jallatec.mymobile.android.domain.usecases.login.RefreshLoginUseCase;
import com.jallatec.mymobile.android.domain.usecases.session.SessionGroupUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetCountryLoginUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLegalTermsReadUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetRefreshTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetRememberDeviceUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetSessionHashUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetUserCredentialsUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetUsernameUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.RemovePasswordUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.RemoveRefreshTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.RemoveRememberDeviceUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.RemoveSessionDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.RemoveSessionTemporalTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetCapabilitiesUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetCountryLoginUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetLiteModeUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetLocaleDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetNeedToForceGetServices;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetRefreshTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetSessionHashUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetUserCredentialsUseCase;
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider;
import com.jallatec.mymobile.android.refactor.webview.WebViewManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Records PerApplication as the scope and the IoDispatcher and ApplicationScope qualifiers as
 * metadata. Nothing in this class reads them, and get() never caches, so any one-per-application
 * sharing has to come from whatever wraps this factory.
 */
@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata({"com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher", "com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope"})
@DaggerGenerated
public final class SessionManagerImpl_Factory implements Factory<SessionManagerImpl> {
  // Each provider field is public, final and set once by the constructor. It is a handle rather
  // than a value, so the ConfigManager it yields is fetched only when get() runs, not when the
  // factory is built.
  public final Provider<ConfigManager> configManagerProvider;

  public final Provider<GetUserCredentialsUseCase> getUserCredentialsUseCaseProvider;

  public final Provider<SetUserCredentialsUseCase> setUserCredentialsUseCaseProvider;

  public final Provider<GetMfaDataUseCase> getMfaDataUseCaseProvider;

  // The get, set and remove refresh-token dependencies are three separate providers. get() asks
  // each one independently, so nothing here ties their results to one another.
  public final Provider<GetRefreshTokenUseCase> getRefreshTokenUseCaseProvider;

  public final Provider<SetRefreshTokenUseCase> setRefreshTokenUseCaseProvider;

  public final Provider<RemoveRefreshTokenUseCase> removeRefreshTokenUseCaseProvider;

  // Like every provider field, this one is read only inside get(), never in the constructor.
  // Because it is final, a factory cannot be pointed at a different provider after it is built.
  public final Provider<RemoveSessionDataUseCase> removeSessionDataUseCaseProvider;

  public final Provider<GetSessionHashUseCase> getSessionHashUseCaseProvider;

  public final Provider<SetSessionHashUseCase> setSessionHashUseCaseProvider;

  public final Provider<SetNeedToForceGetServices> setNeedToForceGetServicesProvider;

  public final Provider<GetLoginResponseDataUseCase> getLoginResponseDataUseCaseProvider;

  public final Provider<LoginUseCase> loginUseCaseProvider;

  public final Provider<RefreshLoginUseCase> refreshLoginUseCaseProvider;

  public final Provider<GetNumInstUseCase> getNumInstUseCaseProvider;

  public final Provider<SetNumInstUseCase> setNumInstUseCaseProvider;

  public final Provider<GetRememberDeviceUseCase> getRememberDeviceUseCaseProvider;

  public final Provider<SessionGroupUseCase> sessionGroupUseCaseProvider;

  public final Provider<RemovePasswordUseCase> removePasswordUseCaseProvider;

  public final Provider<RemoveRememberDeviceUseCase> removeRememberDeviceUseCaseProvider;

  public final Provider<RemoveSessionTemporalTokenUseCase> removeSessionTemporalTokenUseCaseProvider;

  // The name is easy to misread: this field is a Provider whose get() yields a SchedulersProvider.
  // The value passed on to SessionManagerImpl is that SessionManagerImpl-facing
  // SchedulersProvider, not this Provider.
  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<ClearPreferredInstallationUseCase> clearPreferredInstallationUseCaseProvider;

  public final Provider<ClearInstallationsUseCase> clearInstallationsUseCaseProvider;

  public final Provider<GetLegalTermsReadUseCase> getLegalTermsReadUseCaseProvider;

  public final Provider<GetUsernameUseCase> getUsernameUseCaseProvider;

  public final Provider<LoginAuthenticationTypeToFunctionalityMapper> loginAuthenticationTypeToFunctionalityMapperProvider;

  public final Provider<GetLocaleDataUseCase> getLocaleDataUseCaseProvider;

  public final Provider<SetCountryLoginUseCase> setCountryLoginUseCaseProvider;

  public final Provider<GetCountryLoginUseCase> getCountryLoginUseCaseProvider;

  public final Provider<SetLiteModeUseCase> setLiteModeUseCaseProvider;

  public final Provider<SetLocaleDataUseCase> setLocaleDataUseCaseProvider;

  public final Provider<SetCapabilitiesUseCase> setCapabilitiesUseCaseProvider;

  // Typed as the general kotlinx CoroutineDispatcher, and the field itself carries no qualifier.
  // Which dispatcher arrives here is decided by whoever supplied this provider to the factory, not
  // by this class.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // As with the dispatcher, the CoroutineScope handed over is whatever the supplying provider
  // returns at the moment get() runs. This class neither creates nor cancels that scope.
  public final Provider<CoroutineScope> coroutineScopeProvider;

  // These manager types come from packages other than the use cases. The factory treats them
  // exactly like the use cases, as opaque values fetched once per get().
  public final Provider<AppLoaderManager> appLoaderManagerProvider;

  public final Provider<WebViewManager> webViewManagerProvider;

  // Kept separate from configManagerProvider. The two are different parameter types passed in
  // different positions, first and thirty-eighth, in every argument list in this class.
  public final Provider<AppConfigManager> appConfigManagerProvider;

  // This is the last dependency and is resolved last in get(). A failure here therefore happens
  // only after all 38 other providers have already been called.
  public final Provider<DeeplinkHandler> deeplinkHandlerProvider;

  // Only stores the providers. No provider is called or null-checked here, so a null or failing
  // provider shows up as an exception on the first get(), not when the factory is built.
  public SessionManagerImpl_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<GetUserCredentialsUseCase> getUserCredentialsUseCaseProvider,
      Provider<SetUserCredentialsUseCase> setUserCredentialsUseCaseProvider,
      Provider<GetMfaDataUseCase> getMfaDataUseCaseProvider,
      Provider<GetRefreshTokenUseCase> getRefreshTokenUseCaseProvider,
      Provider<SetRefreshTokenUseCase> setRefreshTokenUseCaseProvider,
      Provider<RemoveRefreshTokenUseCase> removeRefreshTokenUseCaseProvider,
      Provider<RemoveSessionDataUseCase> removeSessionDataUseCaseProvider,
      Provider<GetSessionHashUseCase> getSessionHashUseCaseProvider,
      Provider<SetSessionHashUseCase> setSessionHashUseCaseProvider,
      Provider<SetNeedToForceGetServices> setNeedToForceGetServicesProvider,
      Provider<GetLoginResponseDataUseCase> getLoginResponseDataUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<RefreshLoginUseCase> refreshLoginUseCaseProvider,
      Provider<GetNumInstUseCase> getNumInstUseCaseProvider,
      Provider<SetNumInstUseCase> setNumInstUseCaseProvider,
      Provider<GetRememberDeviceUseCase> getRememberDeviceUseCaseProvider,
      Provider<SessionGroupUseCase> sessionGroupUseCaseProvider,
      Provider<RemovePasswordUseCase> removePasswordUseCaseProvider,
      Provider<RemoveRememberDeviceUseCase> removeRememberDeviceUseCaseProvider,
      Provider<RemoveSessionTemporalTokenUseCase> removeSessionTemporalTokenUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ClearPreferredInstallationUseCase> clearPreferredInstallationUseCaseProvider,
      Provider<ClearInstallationsUseCase> clearInstallationsUseCaseProvider,
      Provider<GetLegalTermsReadUseCase> getLegalTermsReadUseCaseProvider,
      Provider<GetUsernameUseCase> getUsernameUseCaseProvider,
      Provider<LoginAuthenticationTypeToFunctionalityMapper> loginAuthenticationTypeToFunctionalityMapperProvider,
      Provider<GetLocaleDataUseCase> getLocaleDataUseCaseProvider,
      Provider<SetCountryLoginUseCase> setCountryLoginUseCaseProvider,
      Provider<GetCountryLoginUseCase> getCountryLoginUseCaseProvider,
      Provider<SetLiteModeUseCase> setLiteModeUseCaseProvider,
      Provider<SetLocaleDataUseCase> setLocaleDataUseCaseProvider,
      Provider<SetCapabilitiesUseCase> setCapabilitiesUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<AppLoaderManager> appLoaderManagerProvider,
      Provider<WebViewManager> webViewManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    // The assignments follow the parameter list one to one. Each field keeps the exact Provider
    // object passed in, so the caller and this factory refer to the same provider instances.
    this.configManagerProvider = configManagerProvider;
    this.getUserCredentialsUseCaseProvider = getUserCredentialsUseCaseProvider;
    this.setUserCredentialsUseCaseProvider = setUserCredentialsUseCaseProvider;
    this.getMfaDataUseCaseProvider = getMfaDataUseCaseProvider;
    this.getRefreshTokenUseCaseProvider = getRefreshTokenUseCaseProvider;
    this.setRefreshTokenUseCaseProvider = setRefreshTokenUseCaseProvider;
    this.removeRefreshTokenUseCaseProvider = removeRefreshTokenUseCaseProvider;
    this.removeSessionDataUseCaseProvider = removeSessionDataUseCaseProvider;
    this.getSessionHashUseCaseProvider = getSessionHashUseCaseProvider;
    this.setSessionHashUseCaseProvider = setSessionHashUseCaseProvider;
    this.setNeedToForceGetServicesProvider = setNeedToForceGetServicesProvider;
    this.getLoginResponseDataUseCaseProvider = getLoginResponseDataUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.refreshLoginUseCaseProvider = refreshLoginUseCaseProvider;
    this.getNumInstUseCaseProvider = getNumInstUseCaseProvider;
    this.setNumInstUseCaseProvider = setNumInstUseCaseProvider;
    this.getRememberDeviceUseCaseProvider = getRememberDeviceUseCaseProvider;
    this.sessionGroupUseCaseProvider = sessionGroupUseCaseProvider;
    this.removePasswordUseCaseProvider = removePasswordUseCaseProvider;
    this.removeRememberDeviceUseCaseProvider = removeRememberDeviceUseCaseProvider;
    this.removeSessionTemporalTokenUseCaseProvider = removeSessionTemporalTokenUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.clearPreferredInstallationUseCaseProvider = clearPreferredInstallationUseCaseProvider;
    this.clearInstallationsUseCaseProvider = clearInstallationsUseCaseProvider;
    this.getLegalTermsReadUseCaseProvider = getLegalTermsReadUseCaseProvider;
    this.getUsernameUseCaseProvider = getUsernameUseCaseProvider;
    this.loginAuthenticationTypeToFunctionalityMapperProvider = loginAuthenticationTypeToFunctionalityMapperProvider;
    this.getLocaleDataUseCaseProvider = getLocaleDataUseCaseProvider;
    this.setCountryLoginUseCaseProvider = setCountryLoginUseCaseProvider;
    this.getCountryLoginUseCaseProvider = getCountryLoginUseCaseProvider;
    this.setLiteModeUseCaseProvider = setLiteModeUseCaseProvider;
    this.setLocaleDataUseCaseProvider = setLocaleDataUseCaseProvider;
    this.setCapabilitiesUseCaseProvider = setCapabilitiesUseCaseProvider;
    // The dispatcher and scope providers sit at positions 34 and 35 here and in every other list
    // in this class. Moving one means moving it in the constructor, get(), create() and
    // newInstance() together.
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.appLoaderManagerProvider = appLoaderManagerProvider;
    this.webViewManagerProvider = webViewManagerProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
  }

  // Satisfies the Provider contract inherited through Factory. Every call builds a fresh
  // SessionManagerImpl; nothing here remembers an earlier result.
  @Override
  public SessionManagerImpl get() {
    // Java evaluates these arguments left to right, so providers are called in declaration order,
    // configManagerProvider first and deeplinkHandlerProvider last. For example, if the 20th
    // provider throws, the first 19 have already run and the remaining 19 are never asked. Whether
    // repeated get() calls receive the same dependency objects depends on each provider, not on
    // this method. Returned values, null included, are passed on without any check.
    return newInstance(configManagerProvider.get(), getUserCredentialsUseCaseProvider.get(), setUserCredentialsUseCaseProvider.get(), getMfaDataUseCaseProvider.get(), getRefreshTokenUseCaseProvider.get(), setRefreshTokenUseCaseProvider.get(), removeRefreshTokenUseCaseProvider.get(), removeSessionDataUseCaseProvider.get(), getSessionHashUseCaseProvider.get(), setSessionHashUseCaseProvider.get(), setNeedToForceGetServicesProvider.get(), getLoginResponseDataUseCaseProvider.get(), loginUseCaseProvider.get(), refreshLoginUseCaseProvider.get(), getNumInstUseCaseProvider.get(), setNumInstUseCaseProvider.get(), getRememberDeviceUseCaseProvider.get(), sessionGroupUseCaseProvider.get(), removePasswordUseCaseProvider.get(), removeRememberDeviceUseCaseProvider.get(), removeSessionTemporalTokenUseCaseProvider.get(), schedulersProvider.get(), clearPreferredInstallationUseCaseProvider.get(), clearInstallationsUseCaseProvider.get(), getLegalTermsReadUseCaseProvider.get(), getUsernameUseCaseProvider.get(), loginAuthenticationTypeToFunctionalityMapperProvider.get(), getLocaleDataUseCaseProvider.get(), setCountryLoginUseCaseProvider.get(), getCountryLoginUseCaseProvider.get(), setLiteModeUseCaseProvider.get(), setLocaleDataUseCaseProvider.get(), setCapabilitiesUseCaseProvider.get(), coroutineDispatcherProvider.get(), coroutineScopeProvider.get(), appLoaderManagerProvider.get(), webViewManagerProvider.get(), appConfigManagerProvider.get(), deeplinkHandlerProvider.get());
  }

  // Static alternative to the constructor, taking the same 39 providers in the same order. It
  // returns a new factory on each call and, like the constructor, resolves nothing until get() is
  // invoked.
  public static SessionManagerImpl_Factory create(Provider<ConfigManager> configManagerProvider,
      Provider<GetUserCredentialsUseCase> getUserCredentialsUseCaseProvider,
      Provider<SetUserCredentialsUseCase> setUserCredentialsUseCaseProvider,
      Provider<GetMfaDataUseCase> getMfaDataUseCaseProvider,
      Provider<GetRefreshTokenUseCase> getRefreshTokenUseCaseProvider,
      Provider<SetRefreshTokenUseCase> setRefreshTokenUseCaseProvider,
      Provider<RemoveRefreshTokenUseCase> removeRefreshTokenUseCaseProvider,
      Provider<RemoveSessionDataUseCase> removeSessionDataUseCaseProvider,
      Provider<GetSessionHashUseCase> getSessionHashUseCaseProvider,
      Provider<SetSessionHashUseCase> setSessionHashUseCaseProvider,
      Provider<SetNeedToForceGetServices> setNeedToForceGetServicesProvider,
      Provider<GetLoginResponseDataUseCase> getLoginResponseDataUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<RefreshLoginUseCase> refreshLoginUseCaseProvider,
      Provider<GetNumInstUseCase> getNumInstUseCaseProvider,
      Provider<SetNumInstUseCase> setNumInstUseCaseProvider,
      Provider<GetRememberDeviceUseCase> getRememberDeviceUseCaseProvider,
      Provider<SessionGroupUseCase> sessionGroupUseCaseProvider,
      Provider<RemovePasswordUseCase> removePasswordUseCaseProvider,
      Provider<RemoveRememberDeviceUseCase> removeRememberDeviceUseCaseProvider,
      Provider<RemoveSessionTemporalTokenUseCase> removeSessionTemporalTokenUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ClearPreferredInstallationUseCase> clearPreferredInstallationUseCaseProvider,
      Provider<ClearInstallationsUseCase> clearInstallationsUseCaseProvider,
      Provider<GetLegalTermsReadUseCase> getLegalTermsReadUseCaseProvider,
      Provider<GetUsernameUseCase> getUsernameUseCaseProvider,
      Provider<LoginAuthenticationTypeToFunctionalityMapper> loginAuthenticationTypeToFunctionalityMapperProvider,
      Provider<GetLocaleDataUseCase> getLocaleDataUseCaseProvider,
      Provider<SetCountryLoginUseCase> setCountryLoginUseCaseProvider,
      Provider<GetCountryLoginUseCase> getCountryLoginUseCaseProvider,
      Provider<SetLiteModeUseCase> setLiteModeUseCaseProvider,
      Provider<SetLocaleDataUseCase> setLocaleDataUseCaseProvider,
      Provider<SetCapabilitiesUseCase> setCapabilitiesUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CoroutineScope> coroutineScopeProvider, Provider<AppLoaderManager> appLoaderManagerProvider,
      Provider<WebViewManager> webViewManagerProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<DeeplinkHandler> deeplinkHandlerProvider) {
    // Straight forwarding to the constructor. The declared parameter types all differ, so a
    // swapped pair of arguments here or in newInstance() is rejected by the compiler unless one
    // type is assignable to the other.
    return new SessionManagerImpl_Factory(configManagerProvider, getUserCredentialsUseCaseProvider, setUserCredentialsUseCaseProvider, getMfaDataUseCaseProvider, getRefreshTokenUseCaseProvider, setRefreshTokenUseCaseProvider, removeRefreshTokenUseCaseProvider, removeSessionDataUseCaseProvider, getSessionHashUseCaseProvider, setSessionHashUseCaseProvider, setNeedToForceGetServicesProvider, getLoginResponseDataUseCaseProvider, loginUseCaseProvider, refreshLoginUseCaseProvider, getNumInstUseCaseProvider, setNumInstUseCaseProvider, getRememberDeviceUseCaseProvider, sessionGroupUseCaseProvider, removePasswordUseCaseProvider, removeRememberDeviceUseCaseProvider, removeSessionTemporalTokenUseCaseProvider, schedulersProvider, clearPreferredInstallationUseCaseProvider, clearInstallationsUseCaseProvider, getLegalTermsReadUseCaseProvider, getUsernameUseCaseProvider, loginAuthenticationTypeToFunctionalityMapperProvider, getLocaleDataUseCaseProvider, setCountryLoginUseCaseProvider, getCountryLoginUseCaseProvider, setLiteModeUseCaseProvider, setLocaleDataUseCaseProvider, setCapabilitiesUseCaseProvider, coroutineDispatcherProvider, coroutineScopeProvider, appLoaderManagerProvider, webViewManagerProvider, appConfigManagerProvider, deeplinkHandlerProvider);
  }

  // Builds a SessionManagerImpl directly from already-resolved dependencies, with no Provider
  // involved. get() also routes through here, so this is the only place in the class that invokes
  // the SessionManagerImpl constructor.
  public static SessionManagerImpl newInstance(ConfigManager configManager,
      GetUserCredentialsUseCase getUserCredentialsUseCase,
      SetUserCredentialsUseCase setUserCredentialsUseCase,
      GetMfaDataUseCase getMfaDataUseCase, GetRefreshTokenUseCase getRefreshTokenUseCase,
      SetRefreshTokenUseCase setRefreshTokenUseCase,
      RemoveRefreshTokenUseCase removeRefreshTokenUseCase,
      RemoveSessionDataUseCase removeSessionDataUseCase,
      GetSessionHashUseCase getSessionHashUseCase, SetSessionHashUseCase setSessionHashUseCase,
      SetNeedToForceGetServices setNeedToForceGetServices,
      GetLoginResponseDataUseCase getLoginResponseDataUseCase, LoginUseCase loginUseCase,
      RefreshLoginUseCase refreshLoginUseCase, GetNumInstUseCase getNumInstUseCase,
      SetNumInstUseCase setNumInstUseCase, GetRememberDeviceUseCase getRememberDeviceUseCase,
      SessionGroupUseCase sessionGroupUseCase, RemovePasswordUseCase removePasswordUseCase,
      RemoveRememberDeviceUseCase removeRememberDeviceUseCase,
      RemoveSessionTemporalTokenUseCase removeSessionTemporalTokenUseCase,
      SchedulersProvider schedulersProvider,
      ClearPreferredInstallationUseCase clearPreferredInstallationUseCase,
      ClearInstallationsUseCase clearInstallationsUseCase,
      GetLegalTermsReadUseCase getLegalTermsReadUseCase, GetUsernameUseCase getUsernameUseCase,
      LoginAuthenticationTypeToFunctionalityMapper loginAuthenticationTypeToFunctionalityMapper,
      GetLocaleDataUseCase getLocaleDataUseCase, SetCountryLoginUseCase setCountryLoginUseCase,
      GetCountryLoginUseCase getCountryLoginUseCase, SetLiteModeUseCase setLiteModeUseCase,
      SetLocaleDataUseCase setLocaleDataUseCase, SetCapabilitiesUseCase setCapabilitiesUseCase,
      CoroutineDispatcher coroutineDispatcher, CoroutineScope coroutineScope,
      AppLoaderManager appLoaderManager, WebViewManager webViewManager,
      AppConfigManager appConfigManager, DeeplinkHandler deeplinkHandler) {
    // Arguments reach the constructor in the order they arrive, and that order must match
    // SessionManagerImpl's own parameter list. Adding or removing a dependency there means editing
    // the field list, the constructor, get(), create() and this call together.
    return new SessionManagerImpl(configManager, getUserCredentialsUseCase, setUserCredentialsUseCase, getMfaDataUseCase, getRefreshTokenUseCase, setRefreshTokenUseCase, removeRefreshTokenUseCase, removeSessionDataUseCase, getSessionHashUseCase, setSessionHashUseCase, setNeedToForceGetServices, getLoginResponseDataUseCase, loginUseCase, refreshLoginUseCase, getNumInstUseCase, setNumInstUseCase, getRememberDeviceUseCase, sessionGroupUseCase, removePasswordUseCase, removeRememberDeviceUseCase, removeSessionTemporalTokenUseCase, schedulersProvider, clearPreferredInstallationUseCase, clearInstallationsUseCase, getLegalTermsReadUseCase, getUsernameUseCase, loginAuthenticationTypeToFunctionalityMapper, getLocaleDataUseCase, setCountryLoginUseCase, getCountryLoginUseCase, setLiteModeUseCase, setLocaleDataUseCase, setCapabilitiesUseCase, coroutineDispatcher, coroutineScope, appLoaderManager, webViewManager, appConfigManager, deeplinkHandler);
  }
}
