/*
 * Builds SosProtocol objects from six providers. get resolves each provider and passes the values,
 * in a fixed order, to newInstance, which calls SosProtocol's constructor. create wraps a set of
 * providers into a factory, and newInstance can also be called directly with ready values.
 */
package com.jallatec.mymobile.android.hybrid.redbuttonsos;

import com.jallatec.mymobile.android.domain.providers.DeviceUidProvider;
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider;
import com.jallatec.mymobile.android.domain.usecases.guardian.SosUseCase;
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuardianTokenUseCase;
import com.jallatec.mymobile.android.hybrid.guardian.GuardianLocationHelper;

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
public final class SosProtocol_Factory implements Factory<SosProtocol> {
  // One provider per constructor argument; they are only stored, and nothing is resolved until
  // get.
  private final Provider<SosUseCase> sosUseCaseProvider;

  private final Provider<GuardianTokenUseCase> guardianTokenUseCaseProvider;

  private final Provider<SystemSettingsProvider> systemSettingsProviderProvider;

  private final Provider<PermissionsProvider> permissionsProviderProvider;

  private final Provider<GuardianLocationHelper> guardianLocationHelperProvider;

  private final Provider<DeviceUidProvider> deviceUidProviderProvider;

  // A null provider is not caught here; it fails only when get is called.
  public SosProtocol_Factory(Provider<SosUseCase> sosUseCaseProvider, Provider<GuardianTokenUseCase> guardianTokenUseCaseProvider, Provider<SystemSettingsProvider> systemSettingsProviderProvider, Provider<PermissionsProvider> permissionsProviderProvider, Provider<GuardianLocationHelper> guardianLocationHelperProvider, Provider<DeviceUidProvider> deviceUidProviderProvider) {
    this.sosUseCaseProvider = sosUseCaseProvider;
    this.guardianTokenUseCaseProvider = guardianTokenUseCaseProvider;
    this.systemSettingsProviderProvider = systemSettingsProviderProvider;
    this.permissionsProviderProvider = permissionsProviderProvider;
    this.guardianLocationHelperProvider = guardianLocationHelperProvider;
    this.deviceUidProviderProvider = deviceUidProviderProvider;
  }

  // Every call asks each of the six providers again. Whether two SosProtocol objects share their
  // dependencies therefore depends on the providers, not on this factory.
  @Override
  public SosProtocol get() {
    return newInstance(sosUseCaseProvider.get(), guardianTokenUseCaseProvider.get(), systemSettingsProviderProvider.get(), permissionsProviderProvider.get(), guardianLocationHelperProvider.get(), deviceUidProviderProvider.get());
  }

  // Static entry point equal to the constructor, taking the providers in the same order.
  public static SosProtocol_Factory create(Provider<SosUseCase> sosUseCaseProvider, Provider<GuardianTokenUseCase> guardianTokenUseCaseProvider, Provider<SystemSettingsProvider> systemSettingsProviderProvider, Provider<PermissionsProvider> permissionsProviderProvider, Provider<GuardianLocationHelper> guardianLocationHelperProvider, Provider<DeviceUidProvider> deviceUidProviderProvider) {
    return new SosProtocol_Factory(sosUseCaseProvider, guardianTokenUseCaseProvider, systemSettingsProviderProvider, permissionsProviderProvider, guardianLocationHelperProvider, deviceUidProviderProvider);
  }

  // The argument order follows SosProtocol's constructor: SOS use case, guardian token use case,
  // system settings, permissions, location helper and device id.
  public static SosProtocol newInstance(SosUseCase sosUseCase, GuardianTokenUseCase guardianTokenUseCase, SystemSettingsProvider systemSettingsProvider, PermissionsProvider permissionsProvider, GuardianLocationHelper guardianLocationHelper, DeviceUidProvider deviceUidProvider) {
    return new SosProtocol(sosUseCase, guardianTokenUseCase, systemSettingsProvider, permissionsProvider, guardianLocationHelper, deviceUidProvider);
  }
}
