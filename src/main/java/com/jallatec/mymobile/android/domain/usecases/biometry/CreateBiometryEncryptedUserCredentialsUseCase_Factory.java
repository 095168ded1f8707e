/*
 * Supplies CreateBiometryEncryptedUserCredentialsUseCase to the injector. create() keeps a
 * BiometryRepository provider, and each get() resolves a repository from it and hands it to
 * newInstance. Every call therefore yields a separate use case object around whatever repository
 * instance the binding provides.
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
public final class CreateBiometryEncryptedUserCredentialsUseCase_Factory implements Factory<CreateBiometryEncryptedUserCredentialsUseCase> {
  public final Provider<BiometryRepository> biometryRepositoryProvider;

  /**
   * Only stores the provider; no repository is requested until get().
   */
  public CreateBiometryEncryptedUserCredentialsUseCase_Factory(Provider<BiometryRepository> biometryRepositoryProvider) {
    this.biometryRepositoryProvider = biometryRepositoryProvider;
  }

  @Override
  public CreateBiometryEncryptedUserCredentialsUseCase get() {
    return newInstance(biometryRepositoryProvider.get());
  }

  public static CreateBiometryEncryptedUserCredentialsUseCase_Factory create(Provider<BiometryRepository> biometryRepositoryProvider) {
    return new CreateBiometryEncryptedUserCredentialsUseCase_Factory(biometryRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already has.
   */
  public static CreateBiometryEncryptedUserCredentialsUseCase newInstance(BiometryRepository biometryRepository) {
    return new CreateBiometryEncryptedUserCredentialsUseCase(biometryRepository);
  }
}
