/*
 * Builds ObserveStartStreamsErrorsUseCase objects for Dagger. The factory holds one repository
 * provider, and each get() reads it and forwards the repository to the use case constructor
 * through newInstance().
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases;

import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamingRepository;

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
    "rawtypes"
})
public final class ObserveStartStreamsErrorsUseCase_Factory implements Factory<ObserveStartStreamsErrorsUseCase> {
  public final Provider<SipStreamingRepository> repositoryProvider;

  // The provider is kept, not resolved, so building the factory does not require a repository to
  // exist yet.
  public ObserveStartStreamsErrorsUseCase_Factory(
      Provider<SipStreamingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveStartStreamsErrorsUseCase get() {
    // Whatever the provider returns, including null, is passed unchanged to the constructor, and a
    // new use case is built on each call.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveStartStreamsErrorsUseCase_Factory create(
      Provider<SipStreamingRepository> repositoryProvider) {
    return new ObserveStartStreamsErrorsUseCase_Factory(repositoryProvider);
  }

  public static ObserveStartStreamsErrorsUseCase newInstance(SipStreamingRepository repository) {
    return new ObserveStartStreamsErrorsUseCase(repository);
  }
}
