/*
 * Supplies FirebaseManagerImpl to the Dagger graph. get reads the remote config, locale and
 * coroutine scope providers on each call, in constructor order, and passes them to newInstance, so
 * every call builds a new instance. create only wraps the three providers, and newInstance can
 * also be called directly with ready values.
 */
package com.jallatec.mymobile.android.refactor.firebase;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jallatec.mymobile.android.domain.providers.LocaleProvider;
import kotlinx.coroutines.CoroutineScope;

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
public final class FirebaseManagerImpl_Factory implements Factory<FirebaseManagerImpl> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<LocaleProvider> localeProviderProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  // Stores the providers without reading them; nothing is resolved until get.
  public FirebaseManagerImpl_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<LocaleProvider> localeProviderProvider, Provider<CoroutineScope> applicationScopeProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.localeProviderProvider = localeProviderProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public FirebaseManagerImpl get() {
    // The providers are read at each call, so each instance gets whatever they supply at that
    // moment.
    return newInstance(remoteConfigProvider.get(), localeProviderProvider.get(), applicationScopeProvider.get());
  }

  public static FirebaseManagerImpl_Factory create(Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<LocaleProvider> localeProviderProvider, Provider<CoroutineScope> applicationScopeProvider) {
    return new FirebaseManagerImpl_Factory(remoteConfigProvider, localeProviderProvider, applicationScopeProvider);
  }

  public static FirebaseManagerImpl newInstance(FirebaseRemoteConfig remoteConfig, LocaleProvider localeProvider, CoroutineScope applicationScope) {
    return new FirebaseManagerImpl(remoteConfig, localeProvider, applicationScope);
  }
}
