/*
 * Supplies GetBiometryEncryptedUserCredentialsUseCase to the injector. The BiometryRepository
 * provider passed to create() is kept, and each get() resolves it and passes the repository to
 * newInstance, which constructs a new use case.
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
public final class GetBiometryEncryptedUserCredentialsUseCase_Factory implements Factory<GetBiometryEncryptedUserCredentialsUseCase> {
  /**
   * Held as a provider, so the repository is looked up at each get() rather than when the factory
   * is made.
   */
  public final Provider<BiometryRepository> biometryRepositoryProvider;

  public GetBiometryEncryptedUserCredentialsUseCase_Factory(Provider<BiometryRepository> biometryRepositoryProvider) {
    this.biometryRepositoryProvider = biometryRepositoryProvider;
  }

  @Override
  public GetBiometryEncryptedUserCredentialsUseCase get() {
    return newInstance(biometryRepositoryProvider.get());
  }

  public static GetBiometryEncryptedUserCredentialsUseCase_Factory create(Provider<BiometryRepository> biometryRepositoryProvider) {
    return new GetBiometryEncryptedUserCredentialsUseCase_Factory(biometryRepositoryProvider);
  }

  /**
   * Bypasses the provider for callers that already hold a repository.
   */
  public static GetBiometryEncryptedUserCredentialsUseCase newInstance(BiometryRepository biometryRepository) {
    return new GetBiometryEncryptedUserCredentialsUseCase(biometryRepository);
  }
}
