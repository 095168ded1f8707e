/*
 * Dagger factory for BiometryManagerImpl. It holds a provider for each of the seven constructor
 * parameters and resolves all of them whenever get is called. The @PerApplication scope on the
 * class is not applied here: get itself builds a new instance on every call. create wraps
 * providers, while newInstance takes values already resolved.
 */
package com.jallatec.mymobile.android.refactor.biometry;

import android.content.Context;
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager;
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.domain.usecases.biometry.BiometryUseCaseGroup;
import com.jallatec.mymobile.android.presentation.common.login.cryptography.CryptographyCipherManager;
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
public final class BiometryManagerImpl_Factory implements Factory<BiometryManagerImpl> {
  private final Provider<Context> contextProvider;

  // The provider type is plain CoroutineDispatcher; the dispatcher it yields is decided by
  // whatever binding supplies this provider, matching the @IoDispatcher qualifier on the
  // constructor parameter.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CryptographyCipherManager> cipherManagerProvider;

  private final Provider<AppConfigManager> appConfigManagerProvider;

  private final Provider<AppInfoProvider> appInfoProviderProvider;

  private final Provider<BiometryUseCaseGroup> useCasesProvider;

  private final Provider<VsLogProvider> vsLogProviderProvider;

  // Stores the providers without calling them, so no dependency is created until get.
  public BiometryManagerImpl_Factory(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CryptographyCipherManager> cipherManagerProvider, Provider<AppConfigManager> appConfigManagerProvider, Provider<AppInfoProvider> appInfoProviderProvider, Provider<BiometryUseCaseGroup> useCasesProvider, Provider<VsLogProvider> vsLogProviderProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.cipherManagerProvider = cipherManagerProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.appInfoProviderProvider = appInfoProviderProvider;
    this.useCasesProvider = useCasesProvider;
    this.vsLogProviderProvider = vsLogProviderProvider;
  }

  @Override
  public BiometryManagerImpl get() {
    // Argument order must match the BiometryManagerImpl constructor: context, IO dispatcher,
    // cipher manager, config, app info, use cases, log provider. Every parameter type differs, so
    // a mismatch fails to compile rather than silently swapping values.
    return newInstance(contextProvider.get(), ioDispatcherProvider.get(), cipherManagerProvider.get(), appConfigManagerProvider.get(), appInfoProviderProvider.get(), useCasesProvider.get(), vsLogProviderProvider.get());
  }

  // Builds the factory from providers without resolving any of them.
  public static BiometryManagerImpl_Factory create(Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<CryptographyCipherManager> cipherManagerProvider, Provider<AppConfigManager> appConfigManagerProvider, Provider<AppInfoProvider> appInfoProviderProvider, Provider<BiometryUseCaseGroup> useCasesProvider, Provider<VsLogProvider> vsLogProviderProvider) {
    return new BiometryManagerImpl_Factory(contextProvider, ioDispatcherProvider, cipherManagerProvider, appConfigManagerProvider, appInfoProviderProvider, useCasesProvider, vsLogProviderProvider);
  }

  // Takes resolved values and calls the constructor directly, for callers that already hold the
  // dependencies.
  public static BiometryManagerImpl newInstance(Context context, CoroutineDispatcher ioDispatcher, CryptographyCipherManager cipherManager, AppConfigManager appConfigManager, AppInfoProvider appInfoProvider, BiometryUseCaseGroup useCases, VsLogProvider vsLogProvider) {
    return new BiometryManagerImpl(context, ioDispatcher, cipherManager, appConfigManager, appInfoProvider, useCases, vsLogProvider);
  }
}
