/*
 * Supplies ClearBiometryEncryptedUserCredentialsUseCase to the injector from a BiometryRepository
 * provider. create() stores the provider, and each get() resolves one repository and passes it to
 * newInstance, which always constructs a new use case object.
 */
package com.jallatec.mymobile.android.domain.usecases.biometry;

import com.jallatec.mymobile.android.domain.repositories.BiometryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearBiometryEncryptedUserCredentialsUseCase_Factory implements Factory<ClearBiometryEncryptedUserCredentialsUseCase> {
  public final Provider<BiometryRepository> biometryRepositoryProvider;

  public ClearBiometryEncryptedUserCredentialsUseCase_Factory(Provider<BiometryRepository> biometryRepositoryProvider) {
    this.biometryRepositoryProvider = biometryRepositoryProvider;
  }

  @Override
  public ClearBiometryEncryptedUserCredentialsUseCase get() {
    // A provider that throws makes get() throw as well, before any use case exists.
    return newInstance(biometryRepositoryProvider.get());
  }

  public static ClearBiometryEncryptedUserCredentialsUseCase_Factory create(Provider<BiometryRepository> biometryRepositoryProvider) {
    return new ClearBiometryEncryptedUserCredentialsUseCase_Factory(biometryRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository, bypassing the provider.
   */
  public static ClearBiometryEncryptedUserCredentialsUseCase newInstance(BiometryRepository biometryRepository) {
    return new ClearBiometryEncryptedUserCredentialsUseCase(biometryRepository);
  }
}
