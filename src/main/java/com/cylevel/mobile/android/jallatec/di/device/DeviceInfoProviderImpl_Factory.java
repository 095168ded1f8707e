/*
 * Builds DeviceInfoProviderImpl for Dagger from the ApplicationContext-qualified Context, a
 * DeviceUidProvider and a BatteryLevelProvider. Each comes from its own provider only when get
 * runs, and the two interface dependencies are bound to implementations by the component, not
 * here. Nothing is cached, so every get call gives a new instance.
 */
package com.cylevel.mobile.android.jallatec.di.device;

import android.content.Context;

import com.jallatec.mymobile.android.domain.providers.BatteryLevelProvider;
import com.jallatec.mymobile.android.domain.providers.DeviceUidProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext")
@DaggerGenerated
public final class DeviceInfoProviderImpl_Factory implements Factory<DeviceInfoProviderImpl> {
  public final Provider<Context> contextProvider;

  /**
   * Holds a Dagger Provider that yields a DeviceUidProvider; the field wraps the dependency rather
   * than being the dependency itself.
   */
  public final Provider<DeviceUidProvider> deviceUidProviderProvider;

  public final Provider<BatteryLevelProvider> batteryLevelProviderProvider;

  public DeviceInfoProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<DeviceUidProvider> deviceUidProviderProvider,
      Provider<BatteryLevelProvider> batteryLevelProviderProvider) {
    this.contextProvider = contextProvider;
    this.deviceUidProviderProvider = deviceUidProviderProvider;
    this.batteryLevelProviderProvider = batteryLevelProviderProvider;
  }

  @Override
  public DeviceInfoProviderImpl get() {
    // Providers are resolved left to right: context first, then device UID, then battery level.
    return newInstance(contextProvider.get(), deviceUidProviderProvider.get(), batteryLevelProviderProvider.get());
  }

  public static DeviceInfoProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<DeviceUidProvider> deviceUidProviderProvider,
      Provider<BatteryLevelProvider> batteryLevelProviderProvider) {
    return new DeviceInfoProviderImpl_Factory(contextProvider, deviceUidProviderProvider, batteryLevelProviderProvider);
  }

  /**
   * Lets callers that already hold all three dependencies build an instance without going through
   * providers.
   */
  public static DeviceInfoProviderImpl newInstance(Context context,
      DeviceUidProvider deviceUidProvider, BatteryLevelProvider batteryLevelProvider) {
    return new DeviceInfoProviderImpl(context, deviceUidProvider, batteryLevelProvider);
  }
}
