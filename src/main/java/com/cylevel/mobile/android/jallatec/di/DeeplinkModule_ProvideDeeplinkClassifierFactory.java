/*
 * Supplies the DeeplinkClassifier by calling provideDeeplinkClassifier on a DeeplinkModule object,
 * not on a companion, passing it the AppInfoProvider fetched from its provider.
 */
package com.cylevel.mobile.android.jallatec.di;

import com.jallatec.mymobile.android.domain.handler.deeplink.DeeplinkClassifier;
import com.jallatec.mymobile.android.domain.providers.AppInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class DeeplinkModule_ProvideDeeplinkClassifierFactory implements Factory<DeeplinkClassifier> {
  // Kept because the provide method is an instance method. The same module object serves every
  // get().
  private final DeeplinkModule module;

  // Read on each get(), just before the module call, not at construction.
  private final Provider<AppInfoProvider> appInfoProviderProvider;

  public DeeplinkModule_ProvideDeeplinkClassifierFactory(DeeplinkModule module, Provider<AppInfoProvider> appInfoProviderProvider) {
    this.module = module;
    this.appInfoProviderProvider = appInfoProviderProvider;
  }

  @Override
  public DeeplinkClassifier get() {
    return provideDeeplinkClassifier(module, appInfoProviderProvider.get());
  }

  public static DeeplinkModule_ProvideDeeplinkClassifierFactory create(DeeplinkModule module, Provider<AppInfoProvider> appInfoProviderProvider) {
    return new DeeplinkModule_ProvideDeeplinkClassifierFactory(module, appInfoProviderProvider);
  }

  public static DeeplinkClassifier provideDeeplinkClassifier(DeeplinkModule module, AppInfoProvider appInfoProvider) {
    // A null from the module throws NullPointerException here, so callers never receive a null
    // classifier.
    return Preconditions.checkNotNullFromProvides(module.provideDeeplinkClassifier(appInfoProvider));
  }
}
