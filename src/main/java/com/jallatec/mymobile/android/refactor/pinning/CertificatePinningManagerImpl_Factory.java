/*
 * Dagger factory for CertificatePinningManagerImpl, holding one Provider for each of its four
 * dependencies: the Firebase manager and the locale, environment and dev menu settings providers.
 * create stores the providers, and get resolves them and calls newInstance, which runs the
 * constructor directly.
 */
package com.jallatec.mymobile.android.refactor.pinning;

import com.jallatec.mymobile.android.domain.helpers.firebase.FirebaseManager;
import com.jallatec.mymobile.android.domain.providers.DevMenuSettingsProvider;
import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider;
import com.jallatec.mymobile.android.domain.providers.LocaleProvider;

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
public final class CertificatePinningManagerImpl_Factory implements Factory<CertificatePinningManagerImpl> {
  // The providers are resolved only in get, so building this factory builds none of the
  // dependencies.
  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  private final Provider<EnvironmentProvider> environmentProviderProvider;

  private final Provider<DevMenuSettingsProvider> devMenuSettingsProviderProvider;

  // Keeps the providers in the constructor's parameter order, which get and newInstance follow.
  public CertificatePinningManagerImpl_Factory(Provider<FirebaseManager> firebaseManagerProvider, Provider<LocaleProvider> localeProviderProvider, Provider<EnvironmentProvider> environmentProviderProvider, Provider<DevMenuSettingsProvider> devMenuSettingsProviderProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.environmentProviderProvider = environmentProviderProvider;
    this.devMenuSettingsProviderProvider = devMenuSettingsProviderProvider;
  }

  @Override
  public CertificatePinningManagerImpl get() {
    // Resolves all four providers on every call and returns a new manager each time.
    return newInstance(firebaseManagerProvider.get(), localeProviderProvider.get(), environmentProviderProvider.get(), devMenuSettingsProviderProvider.get());
  }

  // Only wraps the providers; nothing is resolved here.
  public static CertificatePinningManagerImpl_Factory create(Provider<FirebaseManager> firebaseManagerProvider, Provider<LocaleProvider> localeProviderProvider, Provider<EnvironmentProvider> environmentProviderProvider, Provider<DevMenuSettingsProvider> devMenuSettingsProviderProvider) {
    return new CertificatePinningManagerImpl_Factory(firebaseManagerProvider, localeProviderProvider, environmentProviderProvider, devMenuSettingsProviderProvider);
  }

  // Builds the manager from values already resolved, without going through the providers.
  public static CertificatePinningManagerImpl newInstance(FirebaseManager firebaseManager, LocaleProvider localeProvider, EnvironmentProvider environmentProvider, DevMenuSettingsProvider devMenuSettingsProvider) {
    return new CertificatePinningManagerImpl(firebaseManager, localeProvider, environmentProvider, devMenuSettingsProvider);
  }
}
