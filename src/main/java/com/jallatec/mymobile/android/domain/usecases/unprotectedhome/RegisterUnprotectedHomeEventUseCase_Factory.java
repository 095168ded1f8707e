/*
 * Builds RegisterUnprotectedHomeEventUseCase objects for Dagger from a single
 * UnprotectedHomeRepository provider. The provider is kept from the constructor or create(); get()
 * resolves it, and newInstance() wraps the repository in a new use case.
 */
package com.jallatec.mymobile.android.domain.usecases.unprotectedhome;

import com.jallatec.mymobile.android.domain.repositories.UnprotectedHomeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterUnprotectedHomeEventUseCase_Factory implements Factory<RegisterUnprotectedHomeEventUseCase> {
  public final Provider<UnprotectedHomeRepository> unprotectedHomeRepositoryProvider;

  public RegisterUnprotectedHomeEventUseCase_Factory(
      Provider<UnprotectedHomeRepository> unprotectedHomeRepositoryProvider) {
    this.unprotectedHomeRepositoryProvider = unprotectedHomeRepositoryProvider;
  }

  @Override
  public RegisterUnprotectedHomeEventUseCase get() {
    // Two get() calls give two use case objects, each holding whatever the repository provider
    // returned at that moment.
    return newInstance(unprotectedHomeRepositoryProvider.get());
  }

  public static RegisterUnprotectedHomeEventUseCase_Factory create(
      Provider<UnprotectedHomeRepository> unprotectedHomeRepositoryProvider) {
    return new RegisterUnprotectedHomeEventUseCase_Factory(unprotectedHomeRepositoryProvider);
  }

  // Static path for callers that already have a repository; get() delegates here, so a change to
  // the use case constructor only needs this line updated.
  public static RegisterUnprotectedHomeEventUseCase newInstance(
      UnprotectedHomeRepository unprotectedHomeRepository) {
    return new RegisterUnprotectedHomeEventUseCase(unprotectedHomeRepository);
  }
}
