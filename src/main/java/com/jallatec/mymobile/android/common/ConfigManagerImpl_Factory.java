/*
 * Builds ConfigManagerImpl objects for Dagger from twenty providers of user-preference use cases.
 * The constructor, or the static create, only stores the providers. Each get() call then asks
 * every provider for an instance, in a fixed order, and passes all of them to newInstance, which
 * calls the ConfigManagerImpl constructor. The factory keeps no built object, so every get()
 * returns a new ConfigManagerImpl. Code that already holds resolved use cases can call newInstance
 * directly and bypass the providers.
 */
package com.jallatec.mymobile.android.common;

import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetCountryLoginUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetDemoModeUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetIsLiteWebCrashUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetIsLiteWithTemporalFullModeUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetIsWebViewFailedToLoadUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLiteModeUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetLocaleDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetMigratingCredentialsUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetMigrationEndedUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetPushNotificationUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GetRememberDeviceUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetDemoModeUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetIsLiteWebCrashUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetIsWebViewFailedToLoadUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetLiteModeUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetLocaleDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetMigratedCredentialsUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetMigrationEndedUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetPushNotificationUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.SetTemporalFullModeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded only as a string of metadata for Dagger. Nothing in this class caches by
 * scope, so any one-per-application behaviour must come from whatever wraps this factory.
 */
@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
public final class ConfigManagerImpl_Factory implements Factory<ConfigManagerImpl> {
  /**
   * Each provider field is final and is assigned once in the constructor. It is only read inside
   * get(), so a provider is not asked for an instance until a ConfigManagerImpl is actually
   * requested.
   */
  public final Provider<GetLocaleDataUseCase> getLocaleDataUseCaseProvider;

  public final Provider<SetLocaleDataUseCase> setLocaleDataUseCaseProvider;

  public final Provider<GetLiteModeUseCase> getLiteModeUseCaseProvider;

  public final Provider<SetLiteModeUseCase> setLiteModeUseCaseProvider;

  public final Provider<GetDemoModeUseCase> getDemoModeUseCaseProvider;

  public final Provider<SetDemoModeUseCase> setDemoModeUseCaseProvider;

  /**
   * The temporal full mode state is read through this combined lite-mode check and written through
   * setTemporalFullModeUseCaseProvider further down. It has no getter and setter pair of the same
   * name, so look for both fields when changing it.
   */
  public final Provider<GetIsLiteWithTemporalFullModeUseCase> getIsLiteWithTemporalFullModeUseCaseProvider;

  public final Provider<GetIsWebViewFailedToLoadUseCase> getIsWebViewFailedToLoadUseCaseProvider;

  public final Provider<SetIsWebViewFailedToLoadUseCase> setIsWebViewFailedToLoadUseCaseProvider;

  public final Provider<GetIsLiteWebCrashUseCase> getIsLiteWebCrashUseCaseProvider;

  public final Provider<SetIsLiteWebCrashUseCase> setIsLiteWebCrashUseCaseProvider;

  public final Provider<SetTemporalFullModeUseCase> setTemporalFullModeUseCaseProvider;

  public final Provider<GetCountryLoginUseCase> getCountryLoginUseCaseProvider;

  public final Provider<GetMigrationEndedUseCase> getMigrationEndedUseCaseProvider;

  public final Provider<SetMigrationEndedUseCase> setMigrationEndedUseCaseProvider;

  public final Provider<SetMigratedCredentialsUseCase> setMigratedCredentialsUseCaseProvider;

  public final Provider<GetRememberDeviceUseCase> getRememberDeviceUseCaseProvider;

  public final Provider<GetMigratingCredentialsUseCase> getMigratingCredentialsUseCaseProvider;

  public final Provider<SetPushNotificationUseCase> setPushNotificationUseCaseProvider;

  public final Provider<GetPushNotificationUseCase> getPushNotificationUseCaseProvider;

  /**
   * The providers are stored as passed, without null checks. A null provider only fails later,
   * when get() dereferences it.
   */
  public ConfigManagerImpl_Factory(
      Provider<GetLocaleDataUseCase> getLocaleDataUseCaseProvider,
      Provider<SetLocaleDataUseCase> setLocaleDataUseCaseProvider,
      Provider<GetLiteModeUseCase> getLiteModeUseCaseProvider,
      Provider<SetLiteModeUseCase> setLiteModeUseCaseProvider,
      Provider<GetDemoModeUseCase> getDemoModeUseCaseProvider,
      Provider<SetDemoModeUseCase> setDemoModeUseCaseProvider,
      Provider<GetIsLiteWithTemporalFullModeUseCase> getIsLiteWithTemporalFullModeUseCaseProvider,
      Provider<GetIsWebViewFailedToLoadUseCase> getIsWebViewFailedToLoadUseCaseProvider,
      Provider<SetIsWebViewFailedToLoadUseCase> setIsWebViewFailedToLoadUseCaseProvider,
      Provider<GetIsLiteWebCrashUseCase> getIsLiteWebCrashUseCaseProvider,
      Provider<SetIsLiteWebCrashUseCase> setIsLiteWebCrashUseCaseProvider,
      Provider<SetTemporalFullModeUseCase> setTemporalFullModeUseCaseProvider,
      Provider<GetCountryLoginUseCase> getCountryLoginUseCaseProvider,
      Provider<GetMigrationEndedUseCase> getMigrationEndedUseCaseProvider,
      Provider<SetMigrationEndedUseCase> setMigrationEndedUseCaseProvider,
      Provider<SetMigratedCredentialsUseCase> setMigratedCredentialsUseCaseProvider,
      Provider<GetRememberDeviceUseCase> getRememberDeviceUseCaseProvider,
      Provider<GetMigratingCredentialsUseCase> getMigratingCredentialsUseCaseProvider,
      Provider<SetPushNotificationUseCase> setPushNotificationUseCaseProvider,
      Provider<GetPushNotificationUseCase> getPushNotificationUseCaseProvider) {
    // Every parameter has a distinct use-case type. Passing arguments in the wrong order therefore
    // fails to compile instead of wiring the wrong use case into a field.
    this.getLocaleDataUseCaseProvider = getLocaleDataUseCaseProvider;
    this.setLocaleDataUseCaseProvider = setLocaleDataUseCaseProvider;
    this.getLiteModeUseCaseProvider = getLiteModeUseCaseProvider;
    this.setLiteModeUseCaseProvider = setLiteModeUseCaseProvider;
    this.getDemoModeUseCaseProvider = getDemoModeUseCaseProvider;
    this.setDemoModeUseCaseProvider = setDemoModeUseCaseProvider;
    this.getIsLiteWithTemporalFullModeUseCaseProvider = getIsLiteWithTemporalFullModeUseCaseProvider;
    this.getIsWebViewFailedToLoadUseCaseProvider = getIsWebViewFailedToLoadUseCaseProvider;
    this.setIsWebViewFailedToLoadUseCaseProvider = setIsWebViewFailedToLoadUseCaseProvider;
    this.getIsLiteWebCrashUseCaseProvider = getIsLiteWebCrashUseCaseProvider;
    this.setIsLiteWebCrashUseCaseProvider = setIsLiteWebCrashUseCaseProvider;
    this.setTemporalFullModeUseCaseProvider = setTemporalFullModeUseCaseProvider;
    this.getCountryLoginUseCaseProvider = getCountryLoginUseCaseProvider;
    this.getMigrationEndedUseCaseProvider = getMigrationEndedUseCaseProvider;
    this.setMigrationEndedUseCaseProvider = setMigrationEndedUseCaseProvider;
    this.setMigratedCredentialsUseCaseProvider = setMigratedCredentialsUseCaseProvider;
    this.getRememberDeviceUseCaseProvider = getRememberDeviceUseCaseProvider;
    this.getMigratingCredentialsUseCaseProvider = getMigratingCredentialsUseCaseProvider;
    this.setPushNotificationUseCaseProvider = setPushNotificationUseCaseProvider;
    this.getPushNotificationUseCaseProvider = getPushNotificationUseCaseProvider;
  }

  /**
   * Resolution happens here, not at construction time. If one provider throws, the exception
   * propagates, no ConfigManagerImpl is created, and use cases already resolved earlier in the
   * argument list are simply dropped.
   */
  @Override
  public ConfigManagerImpl get() {
    // Java evaluates the arguments left to right, so the providers are asked in declaration order,
    // from locale data through to push notifications. Any provider with side effects on get() sees
    // that order.
    return newInstance(getLocaleDataUseCaseProvider.get(), setLocaleDataUseCaseProvider.get(), getLiteModeUseCaseProvider.get(), setLiteModeUseCaseProvider.get(), getDemoModeUseCaseProvider.get(), setDemoModeUseCaseProvider.get(), getIsLiteWithTemporalFullModeUseCaseProvider.get(), getIsWebViewFailedToLoadUseCaseProvider.get(), setIsWebViewFailedToLoadUseCaseProvider.get(), getIsLiteWebCrashUseCaseProvider.get(), setIsLiteWebCrashUseCaseProvider.get(), setTemporalFullModeUseCaseProvider.get(), getCountryLoginUseCaseProvider.get(), getMigrationEndedUseCaseProvider.get(), setMigrationEndedUseCaseProvider.get(), setMigratedCredentialsUseCaseProvider.get(), getRememberDeviceUseCaseProvider.get(), getMigratingCredentialsUseCaseProvider.get(), setPushNotificationUseCaseProvider.get(), getPushNotificationUseCaseProvider.get());
  }

  /**
   * This static entry point is the same as the public constructor. The twenty providers must be
   * given in exactly the order that the constructor and newInstance use.
   */
  public static ConfigManagerImpl_Factory create(
      Provider<GetLocaleDataUseCase> getLocaleDataUseCaseProvider,
      Provider<SetLocaleDataUseCase> setLocaleDataUseCaseProvider,
      Provider<GetLiteModeUseCase> getLiteModeUseCaseProvider,
      Provider<SetLiteModeUseCase> setLiteModeUseCaseProvider,
      Provider<GetDemoModeUseCase> getDemoModeUseCaseProvider,
      Provider<SetDemoModeUseCase> setDemoModeUseCaseProvider,
      Provider<GetIsLiteWithTemporalFullModeUseCase> getIsLiteWithTemporalFullModeUseCaseProvider,
      Provider<GetIsWebViewFailedToLoadUseCase> getIsWebViewFailedToLoadUseCaseProvider,
      Provider<SetIsWebViewFailedToLoadUseCase> setIsWebViewFailedToLoadUseCaseProvider,
      Provider<GetIsLiteWebCrashUseCase> getIsLiteWebCrashUseCaseProvider,
      Provider<SetIsLiteWebCrashUseCase> setIsLiteWebCrashUseCaseProvider,
      Provider<SetTemporalFullModeUseCase> setTemporalFullModeUseCaseProvider,
      Provider<GetCountryLoginUseCase> getCountryLoginUseCaseProvider,
      Provider<GetMigrationEndedUseCase> getMigrationEndedUseCaseProvider,
      Provider<SetMigrationEndedUseCase> setMigrationEndedUseCaseProvider,
      Provider<SetMigratedCredentialsUseCase> setMigratedCredentialsUseCaseProvider,
      Provider<GetRememberDeviceUseCase> getRememberDeviceUseCaseProvider,
      Provider<GetMigratingCredentialsUseCase> getMigratingCredentialsUseCaseProvider,
      Provider<SetPushNotificationUseCase> setPushNotificationUseCaseProvider,
      Provider<GetPushNotificationUseCase> getPushNotificationUseCaseProvider) {
    // The providers are forwarded unchanged, so the new factory shares the caller's provider
    // objects rather than copies of them.
    return new ConfigManagerImpl_Factory(getLocaleDataUseCaseProvider, setLocaleDataUseCaseProvider, getLiteModeUseCaseProvider, setLiteModeUseCaseProvider, getDemoModeUseCaseProvider, setDemoModeUseCaseProvider, getIsLiteWithTemporalFullModeUseCaseProvider, getIsWebViewFailedToLoadUseCaseProvider, setIsWebViewFailedToLoadUseCaseProvider, getIsLiteWebCrashUseCaseProvider, setIsLiteWebCrashUseCaseProvider, setTemporalFullModeUseCaseProvider, getCountryLoginUseCaseProvider, getMigrationEndedUseCaseProvider, setMigrationEndedUseCaseProvider, setMigratedCredentialsUseCaseProvider, getRememberDeviceUseCaseProvider, getMigratingCredentialsUseCaseProvider, setPushNotificationUseCaseProvider, getPushNotificationUseCaseProvider);
  }

  /**
   * This builds a ConfigManagerImpl directly from already resolved use cases. get() relies on it,
   * and code that constructs the manager by hand, for example with test doubles, can call it as
   * well.
   */
  public static ConfigManagerImpl newInstance(GetLocaleDataUseCase getLocaleDataUseCase,
      SetLocaleDataUseCase setLocaleDataUseCase, GetLiteModeUseCase getLiteModeUseCase,
      SetLiteModeUseCase setLiteModeUseCase, GetDemoModeUseCase getDemoModeUseCase,
      SetDemoModeUseCase setDemoModeUseCase,
      GetIsLiteWithTemporalFullModeUseCase getIsLiteWithTemporalFullModeUseCase,
      GetIsWebViewFailedToLoadUseCase getIsWebViewFailedToLoadUseCase,
      SetIsWebViewFailedToLoadUseCase setIsWebViewFailedToLoadUseCase,
      GetIsLiteWebCrashUseCase getIsLiteWebCrashUseCase,
      SetIsLiteWebCrashUseCase setIsLiteWebCrashUseCase,
      SetTemporalFullModeUseCase setTemporalFullModeUseCase,
      GetCountryLoginUseCase getCountryLoginUseCase, GetMigrationEndedUseCase getMigrationEndedUseCase,
      SetMigrationEndedUseCase setMigrationEndedUseCase,
      SetMigratedCredentialsUseCase setMigratedCredentialsUseCase,
      GetRememberDeviceUseCase getRememberDeviceUseCase,
      GetMigratingCredentialsUseCase getMigratingCredentialsUseCase,
      SetPushNotificationUseCase setPushNotificationUseCase,
      GetPushNotificationUseCase getPushNotificationUseCase) {
    // The argument order here must match the ConfigManagerImpl constructor. If a parameter is
    // added there, it must be added here, in get(), in create and in the constructor, each in the
    // same position.
    return new ConfigManagerImpl(getLocaleDataUseCase, setLocaleDataUseCase, getLiteModeUseCase, setLiteModeUseCase, getDemoModeUseCase, setDemoModeUseCase, getIsLiteWithTemporalFullModeUseCase, getIsWebViewFailedToLoadUseCase, setIsWebViewFailedToLoadUseCase, getIsLiteWebCrashUseCase, setIsLiteWebCrashUseCase, setTemporalFullModeUseCase, getCountryLoginUseCase, getMigrationEndedUseCase, setMigrationEndedUseCase, setMigratedCredentialsUseCase, getRememberDeviceUseCase, getMigratingCredentialsUseCase, setPushNotificationUseCase, getPushNotificationUseCase);
  }
}
