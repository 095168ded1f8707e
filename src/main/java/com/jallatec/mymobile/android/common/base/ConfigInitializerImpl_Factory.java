/*
 * Builds ConfigInitializerImpl for Dagger from four providers, one per constructor argument, in
 * constructor order. get pulls a value from each provider and passes them to newInstance. The
 * factory keeps no instance, so each get call constructs a new ConfigInitializerImpl.
 */
package com.jallatec.mymobile.android.common.base;

import com.jallatec.mymobile.android.domain.helpers.session.SessionManager;
import com.jallatec.mymobile.android.domain.providers.JSBusProvider;
import com.jallatec.mymobile.android.presentation.common.login.biometry.BiometryManager;
import kotlinx.coroutines.CoroutineDispatcher;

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
public final class ConfigInitializerImpl_Factory implements Factory<ConfigInitializerImpl> {
  // Each provider is asked for its value only inside get, not when the factory is built.
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BiometryManager> biometryManagerProvider;

  private final Provider<JSBusProvider> jsBusProviderProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ConfigInitializerImpl_Factory(Provider<SessionManager> sessionManagerProvider, Provider<BiometryManager> biometryManagerProvider, Provider<JSBusProvider> jsBusProviderProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.biometryManagerProvider = biometryManagerProvider;
    this.jsBusProviderProvider = jsBusProviderProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  // Each call asks all four providers again, so whether dependencies are shared depends on how
  // those providers are bound.
  @Override
  public ConfigInitializerImpl get() {
    return newInstance(sessionManagerProvider.get(), biometryManagerProvider.get(), jsBusProviderProvider.get(), ioDispatcherProvider.get());
  }

  // Static entry for building the factory; same as calling the constructor.
  public static ConfigInitializerImpl_Factory create(Provider<SessionManager> sessionManagerProvider, Provider<BiometryManager> biometryManagerProvider, Provider<JSBusProvider> jsBusProviderProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ConfigInitializerImpl_Factory(sessionManagerProvider, biometryManagerProvider, jsBusProviderProvider, ioDispatcherProvider);
  }

  // Builds the instance directly from ready values, bypassing the providers.
  public static ConfigInitializerImpl newInstance(SessionManager sessionManager, BiometryManager biometryManager, JSBusProvider jsBusProvider, CoroutineDispatcher ioDispatcher) {
    return new ConfigInitializerImpl(sessionManager, biometryManager, jsBusProvider, ioDispatcher);
  }
}
