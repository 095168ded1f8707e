/*
 * Produces ObserveStreamTimeoutUseCase instances from a stored SipStreamingRepository provider.
 * get() resolves the repository and delegates construction to newInstance().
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
public final class ObserveStreamTimeoutUseCase_Factory implements Factory<ObserveStreamTimeoutUseCase> {
  public final Provider<SipStreamingRepository> repositoryProvider;

  public ObserveStreamTimeoutUseCase_Factory(Provider<SipStreamingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveStreamTimeoutUseCase get() {
    // The binding is unscoped, so two calls give two use case objects. They observe the same
    // repository only if the provider hands back the same one.
    return newInstance(repositoryProvider.get());
  }

  // Each call allocates a separate factory around the given provider.
  public static ObserveStreamTimeoutUseCase_Factory create(
      Provider<SipStreamingRepository> repositoryProvider) {
    return new ObserveStreamTimeoutUseCase_Factory(repositoryProvider);
  }

  public static ObserveStreamTimeoutUseCase newInstance(SipStreamingRepository repository) {
    return new ObserveStreamTimeoutUseCase(repository);
  }
}
