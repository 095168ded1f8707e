/*
 * Creates RequestStreamUseCase objects for Dagger from one repository provider. It follows the
 * same create(), get(), newInstance() chain as the other use case factories in this package.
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
public final class RequestStreamUseCase_Factory implements Factory<RequestStreamUseCase> {
  public final Provider<SipStreamingRepository> repositoryProvider;

  public RequestStreamUseCase_Factory(Provider<SipStreamingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestStreamUseCase get() {
    // Every call returns a new use case. The repository it wraps comes from a fresh provider
    // lookup, which may or may not return a shared object.
    return newInstance(repositoryProvider.get());
  }

  public static RequestStreamUseCase_Factory create(
      Provider<SipStreamingRepository> repositoryProvider) {
    return new RequestStreamUseCase_Factory(repositoryProvider);
  }

  public static RequestStreamUseCase newInstance(SipStreamingRepository repository) {
    return new RequestStreamUseCase(repository);
  }
}
