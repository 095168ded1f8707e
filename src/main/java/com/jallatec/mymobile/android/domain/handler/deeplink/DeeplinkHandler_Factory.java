/*
 * Dagger factory that builds DeeplinkHandler from four providers, one per constructor argument.
 * The constructor only stores the providers, and nothing is resolved until get() runs. At that
 * point the classifier, log and locale providers are resolved at once, but the session manager is
 * handed over inside a lazy wrapper. create() and newInstance() are static entry points: the first
 * wraps providers in a factory, the second builds a handler from ready values.
 */
package com.jallatec.mymobile.android.domain.handler.deeplink;

import com.jallatec.mymobile.android.domain.helpers.session.SessionManager;
import com.jallatec.mymobile.android.domain.providers.LocaleProvider;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeeplinkHandler_Factory implements Factory<DeeplinkHandler> {
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<DeeplinkClassifier> deeplinkClassifierProvider;

  public final Provider<VsLogProvider> vsLogProviderProvider;

  public final Provider<LocaleProvider> localeProviderProvider;

  public DeeplinkHandler_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<DeeplinkClassifier> deeplinkClassifierProvider,
      Provider<VsLogProvider> vsLogProviderProvider,
      Provider<LocaleProvider> localeProviderProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.deeplinkClassifierProvider = deeplinkClassifierProvider;
    this.vsLogProviderProvider = vsLogProviderProvider;
    this.localeProviderProvider = localeProviderProvider;
  }

  /**
   * Each call builds a new handler. DoubleCheck.lazy holds off resolving SessionManager until the
   * handler first calls get() on it, then caches it, so neither object needs the other when it is
   * constructed.
   */
  @Override
  public DeeplinkHandler get() {
    return newInstance(DoubleCheck.lazy(sessionManagerProvider), deeplinkClassifierProvider.get(), vsLogProviderProvider.get(), localeProviderProvider.get());
  }

  public static DeeplinkHandler_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<DeeplinkClassifier> deeplinkClassifierProvider,
      Provider<VsLogProvider> vsLogProviderProvider,
      Provider<LocaleProvider> localeProviderProvider) {
    return new DeeplinkHandler_Factory(sessionManagerProvider, deeplinkClassifierProvider, vsLogProviderProvider, localeProviderProvider);
  }

  public static DeeplinkHandler newInstance(Lazy<SessionManager> sessionManager, DeeplinkClassifier deeplinkClassifier, VsLogProvider vsLogProvider, LocaleProvider localeProvider) {
    return new DeeplinkHandler(sessionManager, deeplinkClassifier, vsLogProvider, localeProvider);
  }
}
