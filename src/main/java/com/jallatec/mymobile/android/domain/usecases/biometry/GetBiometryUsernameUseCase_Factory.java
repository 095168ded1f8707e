/*
 * Supplies GetBiometryUsernameUseCase to the injector. create() keeps a BiometryRepository
 * provider, and each get() resolves a repository and wraps it in a new use case through
 * newInstance.
 */
package com.jallatec.mymobile.android.domain.usecases.biometry;

import com.jallatec.mymobile.android.domain.repositories.BiometryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped, unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetBiometryUsernameUseCase_Factory implements Factory<GetBiometryUsernameUseCase> {
  public final Provider<BiometryRepository> biometryRepositoryProvider;

  public GetBiometryUsernameUseCase_Factory(Provider<BiometryRepository> biometryRepositoryProvider) {
    this.biometryRepositoryProvider = biometryRepositoryProvider;
  }

  @Override
  public GetBiometryUsernameUseCase get() {
    // Resolution happens per call, so a failing provider shows up here rather than at factory
    // creation.
    return newInstance(biometryRepositoryProvider.get());
  }

  public static GetBiometryUsernameUseCase_Factory create(Provider<BiometryRepository> biometryRepositoryProvider) {
    return new GetBiometryUsernameUseCase_Factory(biometryRepositoryProvider);
  }

  /**
   * Direct construction from an existing repository.
   */
  public static GetBiometryUsernameUseCase newInstance(BiometryRepository biometryRepository) {
    return new GetBiometryUsernameUseCase(biometryRepository);
  }
}
