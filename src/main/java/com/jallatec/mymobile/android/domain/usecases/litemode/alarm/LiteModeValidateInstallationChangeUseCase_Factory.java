/*
 * Builds LiteModeValidateInstallationChangeUseCase, whose only dependency is a VsLogProvider.
 * get() resolves that single provider and passes it to newInstance, and create returns a new
 * factory around the provider.
 */
package com.jallatec.mymobile.android.domain.usecases.litemode.alarm;

import com.jallatec.mymobile.android.domain.providers.VsLogProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LiteModeValidateInstallationChangeUseCase_Factory implements Factory<LiteModeValidateInstallationChangeUseCase> {
  public final Provider<VsLogProvider> vsLogProvider;

  public LiteModeValidateInstallationChangeUseCase_Factory(
      Provider<VsLogProvider> vsLogProvider) {
    this.vsLogProvider = vsLogProvider;
  }

  @Override
  public LiteModeValidateInstallationChangeUseCase get() {
    // The log provider is resolved on every call rather than once, so each request gets a new use
    // case and a fresh lookup.
    return newInstance(vsLogProvider.get());
  }

  public static LiteModeValidateInstallationChangeUseCase_Factory create(
      Provider<VsLogProvider> vsLogProvider) {
    return new LiteModeValidateInstallationChangeUseCase_Factory(vsLogProvider);
  }

  public static LiteModeValidateInstallationChangeUseCase newInstance(
      VsLogProvider vsLogProvider) {
    return new LiteModeValidateInstallationChangeUseCase(vsLogProvider);
  }
}
