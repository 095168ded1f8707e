/*
 * Builds RolloutManagerImpl objects for dependency injection from a FirebaseManager provider and a
 * DeviceInfoProvider provider. create() and the constructor only store the providers, and get()
 * queries both and constructs a new manager through newInstance. newInstance also serves callers
 * that already hold both dependencies.
 */
package com.jallatec.mymobile.android.refactor.rollout;

import com.jallatec.mymobile.android.domain.helpers.firebase.FirebaseManager;
import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata are empty, so the binding is unscoped and none of its
 * dependencies carries a qualifier.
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
public final class RolloutManagerImpl_Factory implements Factory<RolloutManagerImpl> {
  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<DeviceInfoProvider> deviceInfoProviderProvider;

  public RolloutManagerImpl_Factory(Provider<FirebaseManager> firebaseManagerProvider, Provider<DeviceInfoProvider> deviceInfoProviderProvider) {
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
  }

  @Override
  public RolloutManagerImpl get() {
    // Both providers are queried on every call, FirebaseManager first, so each manager gets
    // whatever instances the providers hand out at that moment.
    return newInstance(firebaseManagerProvider.get(), deviceInfoProviderProvider.get());
  }

  public static RolloutManagerImpl_Factory create(Provider<FirebaseManager> firebaseManagerProvider, Provider<DeviceInfoProvider> deviceInfoProviderProvider) {
    return new RolloutManagerImpl_Factory(firebaseManagerProvider, deviceInfoProviderProvider);
  }

  public static RolloutManagerImpl newInstance(FirebaseManager firebaseManager, DeviceInfoProvider deviceInfoProvider) {
    return new RolloutManagerImpl(firebaseManager, deviceInfoProvider);
  }
}
