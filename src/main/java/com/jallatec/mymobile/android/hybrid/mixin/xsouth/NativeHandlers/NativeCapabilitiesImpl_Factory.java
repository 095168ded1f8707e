/*
 * Builds NativeCapabilitiesImpl objects for Dagger from four providers: device info, biometry
 * manager, storage system and permission state resolver. create wraps the providers in a factory,
 * and get asks each provider for a value and hands the four results to newInstance, which calls
 * the constructor. The factory keeps no cached instance, so each get call yields a new object, and
 * the PerApplication scope named on the class is only metadata here.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers;

import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider;
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.NativeHandlers.NativeInterfaces.StorageSystem;
import com.jallatec.mymobile.android.permission.PermissionStateResolver;
import com.jallatec.mymobile.android.presentation.common.login.biometry.BiometryManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NativeCapabilitiesImpl_Factory implements Factory<NativeCapabilitiesImpl> {
  public final Provider<DeviceInfoProvider> deviceInfoProvider;

  public final Provider<BiometryManager> biometryManagerProvider;

  public final Provider<StorageSystem> storageSystemProvider;

  public final Provider<PermissionStateResolver> permissionStateResolverProvider;

  public NativeCapabilitiesImpl_Factory(Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<BiometryManager> biometryManagerProvider,
      Provider<StorageSystem> storageSystemProvider,
      Provider<PermissionStateResolver> permissionStateResolverProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.biometryManagerProvider = biometryManagerProvider;
    this.storageSystemProvider = storageSystemProvider;
    this.permissionStateResolverProvider = permissionStateResolverProvider;
  }

  @Override
  public NativeCapabilitiesImpl get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order, with
    // device info first and the permission resolver last. If one of them throws, the later ones
    // are not asked and no object is built.
    return newInstance(deviceInfoProvider.get(), biometryManagerProvider.get(), storageSystemProvider.get(), permissionStateResolverProvider.get());
  }

  // Static entry point that does the same as the constructor and keeps no reference to earlier
  // factories, so two calls give two distinct factories.
  public static NativeCapabilitiesImpl_Factory create(
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<BiometryManager> biometryManagerProvider,
      Provider<StorageSystem> storageSystemProvider,
      Provider<PermissionStateResolver> permissionStateResolverProvider) {
    return new NativeCapabilitiesImpl_Factory(deviceInfoProvider, biometryManagerProvider, storageSystemProvider, permissionStateResolverProvider);
  }

  public static NativeCapabilitiesImpl newInstance(DeviceInfoProvider deviceInfoProvider,
      BiometryManager biometryManager, StorageSystem storageSystem,
      PermissionStateResolver permissionStateResolver) {
    return new NativeCapabilitiesImpl(deviceInfoProvider, biometryManager, storageSystem, permissionStateResolver);
  }
}
