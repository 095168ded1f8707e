/*
 * Builds DeviceNetworkCommandManagerImpl for dependency injection. It holds one Provider per
 * constructor argument and, on each get(), asks each provider for its value and passes them to the
 * constructor through newInstance. create wraps ready providers in a new factory, and newInstance
 * builds the class from values already at hand. The factory keeps no instance, so each get() makes
 * a new object; keeping a single one per application is left to whatever holds this factory.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.device.network;

import android.content.Context;
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider;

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
public final class DeviceNetworkCommandManagerImpl_Factory implements Factory<DeviceNetworkCommandManagerImpl> {
  // Each provider is queried on every get(), not when the factory is made.
  private final Provider<Context> contextProvider;

  private final Provider<PermissionsProvider> permissionsProviderProvider;

  private final Provider<SystemSettingsProvider> systemSettingsProviderProvider;

  public DeviceNetworkCommandManagerImpl_Factory(Provider<Context> contextProvider, Provider<PermissionsProvider> permissionsProviderProvider, Provider<SystemSettingsProvider> systemSettingsProviderProvider) {
    this.contextProvider = contextProvider;
    this.permissionsProviderProvider = permissionsProviderProvider;
    this.systemSettingsProviderProvider = systemSettingsProviderProvider;
  }

  @Override
  public DeviceNetworkCommandManagerImpl get() {
    // Arguments are fetched in constructor order: context, permissions, then system settings.
    return newInstance(contextProvider.get(), permissionsProviderProvider.get(), systemSettingsProviderProvider.get());
  }

  public static DeviceNetworkCommandManagerImpl_Factory create(Provider<Context> contextProvider, Provider<PermissionsProvider> permissionsProviderProvider, Provider<SystemSettingsProvider> systemSettingsProviderProvider) {
    return new DeviceNetworkCommandManagerImpl_Factory(contextProvider, permissionsProviderProvider, systemSettingsProviderProvider);
  }

  // Builds directly from supplied values, with no provider involved.
  public static DeviceNetworkCommandManagerImpl newInstance(Context context, PermissionsProvider permissionsProvider, SystemSettingsProvider systemSettingsProvider) {
    return new DeviceNetworkCommandManagerImpl(context, permissionsProvider, systemSettingsProvider);
  }
}
