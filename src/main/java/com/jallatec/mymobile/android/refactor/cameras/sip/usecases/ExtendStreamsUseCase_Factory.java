/*
 * Builds ExtendStreamsUseCase objects from a single SipStreamingRepository provider. create()
 * stores the provider, and get() fetches a repository and passes it to newInstance(), which calls
 * the constructor.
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
public final class ExtendStreamsUseCase_Factory implements Factory<ExtendStreamsUseCase> {
  public final Provider<SipStreamingRepository> repositoryProvider;

  public ExtendStreamsUseCase_Factory(Provider<SipStreamingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExtendStreamsUseCase get() {
    // No caching happens here: each call constructs a new use case, though all of them share one
    // repository whenever the provider returns the same instance.
    return newInstance(repositoryProvider.get());
  }

  public static ExtendStreamsUseCase_Factory create(
      Provider<SipStreamingRepository> repositoryProvider) {
    return new ExtendStreamsUseCase_Factory(repositoryProvider);
  }

  public static ExtendStreamsUseCase newInstance(SipStreamingRepository repository) {
    return new ExtendStreamsUseCase(repository);
  }
}
