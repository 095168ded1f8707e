/*
 * Builds LiteModeInstallationEventHandler objects for Dagger from nine stored providers, which
 * cover use cases, app config and loader managers, error mapping, messages and schedulers. Nothing
 * is resolved when the factory is created. Each get() queries all nine providers in constructor
 * order and passes the results to newInstance(), the single call to the handler's constructor.
 * Three of the provider types also appear in the dialog event handler factory: the error mapper,
 * the message provider and the schedulers provider. Whether the two handlers share those objects
 * depends on the providers, not on this code.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.handler;

import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager;
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager;
import com.jallatec.mymobile.android.domain.usecases.installation.GetServicesUseCase;
import com.jallatec.mymobile.android.domain.usecases.installation.GetStoredInstallationsUseCase;
import com.jallatec.mymobile.android.domain.usecases.litemode.alarm.LiteModeValidateInstallationChangeUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase;
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider;
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.AlarmUiErrorMapper;
import com.jallatec.mymobile.android.presentation.lite.mvvm.utils.LiteModeMessageProvider;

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
public final class LiteModeInstallationEventHandler_Factory implements Factory<LiteModeInstallationEventHandler> {
  // Each of the nine fields is public and final, so other code can read a provider but never
  // replace it.
  public final Provider<LiteModeValidateInstallationChangeUseCase> validateInstallationChangeUseCaseProvider;

  // Its name drops the "Get" of GetServicesUseCase; the same pattern applies to the
  // stored-installations and locale-data providers below.
  public final Provider<GetServicesUseCase> servicesUseCaseProvider;

  public final Provider<GetStoredInstallationsUseCase> storedInstallationsUseCaseProvider;

  public final Provider<GetLocaleDataUseCase> localeDataUseCaseProvider;

  public final Provider<AppConfigManager> appConfigManagerProvider;

  public final Provider<AppLoaderManager> appLoaderManagerProvider;

  public final Provider<AlarmUiErrorMapper> alarmUiErrorMapperProvider;

  // This field holds a Provider of LiteModeMessageProvider, not the message provider instance.
  public final Provider<LiteModeMessageProvider> messageProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  // Only copies references; a null provider is stored as is and fails with a NullPointerException
  // once get() dereferences it.
  public LiteModeInstallationEventHandler_Factory(
      Provider<LiteModeValidateInstallationChangeUseCase> validateInstallationChangeUseCaseProvider,
      Provider<GetServicesUseCase> servicesUseCaseProvider,
      Provider<GetStoredInstallationsUseCase> storedInstallationsUseCaseProvider,
      Provider<GetLocaleDataUseCase> localeDataUseCaseProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<AppLoaderManager> appLoaderManagerProvider,
      Provider<AlarmUiErrorMapper> alarmUiErrorMapperProvider,
      Provider<LiteModeMessageProvider> messageProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.validateInstallationChangeUseCaseProvider = validateInstallationChangeUseCaseProvider;
    this.servicesUseCaseProvider = servicesUseCaseProvider;
    this.storedInstallationsUseCaseProvider = storedInstallationsUseCaseProvider;
    this.localeDataUseCaseProvider = localeDataUseCaseProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.appLoaderManagerProvider = appLoaderManagerProvider;
    this.alarmUiErrorMapperProvider = alarmUiErrorMapperProvider;
    this.messageProvider = messageProvider;
    this.schedulersProvider = schedulersProvider;
  }

  // Resolves the providers from left to right, from the validation use case through to the
  // schedulers provider. If, for example, the fourth (locale data) throws, providers five to nine
  // are never called and no handler is built. Otherwise a new handler is returned on every call.
  @Override
  public LiteModeInstallationEventHandler get() {
    return newInstance(validateInstallationChangeUseCaseProvider.get(), servicesUseCaseProvider.get(), storedInstallationsUseCaseProvider.get(), localeDataUseCaseProvider.get(), appConfigManagerProvider.get(), appLoaderManagerProvider.get(), alarmUiErrorMapperProvider.get(), messageProvider.get(), schedulersProvider.get());
  }

  // Static equivalent of the constructor. It keeps the same parameter order and resolves nothing.
  public static LiteModeInstallationEventHandler_Factory create(
      Provider<LiteModeValidateInstallationChangeUseCase> validateInstallationChangeUseCaseProvider,
      Provider<GetServicesUseCase> servicesUseCaseProvider,
      Provider<GetStoredInstallationsUseCase> storedInstallationsUseCaseProvider,
      Provider<GetLocaleDataUseCase> localeDataUseCaseProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<AppLoaderManager> appLoaderManagerProvider,
      Provider<AlarmUiErrorMapper> alarmUiErrorMapperProvider,
      Provider<LiteModeMessageProvider> messageProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new LiteModeInstallationEventHandler_Factory(validateInstallationChangeUseCaseProvider, servicesUseCaseProvider, storedInstallationsUseCaseProvider, localeDataUseCaseProvider, appConfigManagerProvider, appLoaderManagerProvider, alarmUiErrorMapperProvider, messageProvider, schedulersProvider);
  }

  // All nine parameter types differ, so a reordering at the call site is caught at compile time.
  // The order must still follow the handler's constructor.
  public static LiteModeInstallationEventHandler newInstance(
      LiteModeValidateInstallationChangeUseCase validateInstallationChangeUseCase,
      GetServicesUseCase servicesUseCase, GetStoredInstallationsUseCase storedInstallationsUseCase,
      GetLocaleDataUseCase localeDataUseCase, AppConfigManager appConfigManager,
      AppLoaderManager appLoaderManager, AlarmUiErrorMapper alarmUiErrorMapper,
      LiteModeMessageProvider messageProvider, SchedulersProvider schedulersProvider) {
    return new LiteModeInstallationEventHandler(validateInstallationChangeUseCase, servicesUseCase, storedInstallationsUseCase, localeDataUseCase, appConfigManager, appLoaderManager, alarmUiErrorMapper, messageProvider, schedulersProvider);
  }
}
