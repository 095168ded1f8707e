/*
 * Dagger factory that builds TalvoNorInitializerImpl from two providers, one for the SDK manager
 * and one for the transport manager. get() reads both providers and passes the values to the
 * constructor through newInstance, while create() only stores the providers for later.
 */
package com.cylevel.mobile.android.jallatec.startup.components.initializer;

import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorSdkManager;
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorTransportManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata are empty, so the binding is unscoped and get() builds a new
 * initializer on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TalvoNorInitializerImpl_Factory implements Factory<TalvoNorInitializerImpl> {
  private final Provider<TalvoNorSdkManager> talvoNorSdkManagerProvider;

  private final Provider<TalvoNorTransportManager> talvoNorTransportManagerProvider;

  public TalvoNorInitializerImpl_Factory(Provider<TalvoNorSdkManager> talvoNorSdkManagerProvider, Provider<TalvoNorTransportManager> talvoNorTransportManagerProvider) {
    this.talvoNorSdkManagerProvider = talvoNorSdkManagerProvider;
    this.talvoNorTransportManagerProvider = talvoNorTransportManagerProvider;
  }

  @Override
  public TalvoNorInitializerImpl get() {
    // Both providers are read in constructor order on each call, and nothing is cached here.
    return newInstance(talvoNorSdkManagerProvider.get(), talvoNorTransportManagerProvider.get());
  }

  public static TalvoNorInitializerImpl_Factory create(Provider<TalvoNorSdkManager> talvoNorSdkManagerProvider, Provider<TalvoNorTransportManager> talvoNorTransportManagerProvider) {
    return new TalvoNorInitializerImpl_Factory(talvoNorSdkManagerProvider, talvoNorTransportManagerProvider);
  }

  // Skips the providers for callers that already hold both managers.
  public static TalvoNorInitializerImpl newInstance(TalvoNorSdkManager talvoNorSdkManager, TalvoNorTransportManager talvoNorTransportManager) {
    return new TalvoNorInitializerImpl(talvoNorSdkManager, talvoNorTransportManager);
  }
}
