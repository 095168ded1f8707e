/*
 * Supplies UpdateBiometryEncryptedUserCredentialsUseCase to the injector. create() keeps a
 * BiometryRepository provider, and each get() resolves it and passes the repository to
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
public final class UpdateBiometryEncryptedUserCredentialsUseCase_Factory implements Factory<UpdateBiometryEncryptedUserCredentialsUseCase> {
  public final Provider<BiometryRepository> biometryRepositoryProvider;

  /**
   * Only stores the provider, so making the factory requests no repository.
   */
  public UpdateBiometryEncryptedUserCredentialsUseCase_Factory(Provider<BiometryRepository> biometryRepositoryProvider) {
    this.biometryRepositoryProvider = biometryRepositoryProvider;
  }

  @Override
  public UpdateBiometryEncryptedUserCredentialsUseCase get() {
    // An exception from the provider leaves get() before any use case is built.
    return newInstance(biometryRepositoryProvider.get());
  }

  public static UpdateBiometryEncryptedUserCredentialsUseCase_Factory create(Provider<BiometryRepository> biometryRepositoryProvider) {
    return new UpdateBiometryEncryptedUserCredentialsUseCase_Factory(biometryRepositoryProvider);
  }

  /**
   * For callers that already hold a repository.
   */
  public static UpdateBiometryEncryptedUserCredentialsUseCase newInstance(BiometryRepository biometryRepository) {
    return new UpdateBiometryEncryptedUserCredentialsUseCase(biometryRepository);
  }
}
