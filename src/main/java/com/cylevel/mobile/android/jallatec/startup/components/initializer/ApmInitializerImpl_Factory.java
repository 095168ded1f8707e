/*
 * Supplies ApmInitializerImpl as a Dagger Factory from one Provider of EnvironmentProvider. get
 * fetches the environment provider and passes it to newInstance, which calls the constructor.
 * create wraps a Provider in a new factory.
 */
package com.cylevel.mobile.android.jallatec.startup.components.initializer;

import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider;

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
public final class ApmInitializerImpl_Factory implements Factory<ApmInitializerImpl> {
  private final Provider<EnvironmentProvider> environmentProviderProvider;

  public ApmInitializerImpl_Factory(Provider<EnvironmentProvider> environmentProviderProvider) {
    this.environmentProviderProvider = environmentProviderProvider;
  }

  // Asks the Provider on every call and returns a new initializer each time; nothing is cached in
  // this factory.
  @Override
  public ApmInitializerImpl get() {
    return newInstance(environmentProviderProvider.get());
  }

  public static ApmInitializerImpl_Factory create(Provider<EnvironmentProvider> environmentProviderProvider) {
    return new ApmInitializerImpl_Factory(environmentProviderProvider);
  }

  public static ApmInitializerImpl newInstance(EnvironmentProvider environmentProvider) {
    return new ApmInitializerImpl(environmentProvider);
  }
}
