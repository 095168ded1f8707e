/*
 * Builds RequestRenderUseCaseUseCase objects, each holding the SipStreamingRepository that the
 * stored provider returns when get() is called.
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
public final class RequestRenderUseCaseUseCase_Factory implements Factory<RequestRenderUseCaseUseCase> {
  public final Provider<SipStreamingRepository> repositoryProvider;

  public RequestRenderUseCaseUseCase_Factory(Provider<SipStreamingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestRenderUseCaseUseCase get() {
    // The provider is asked once per call, and its result goes straight to the constructor via
    // newInstance(), with no null check or caching in between.
    return newInstance(repositoryProvider.get());
  }

  public static RequestRenderUseCaseUseCase_Factory create(
      Provider<SipStreamingRepository> repositoryProvider) {
    return new RequestRenderUseCaseUseCase_Factory(repositoryProvider);
  }

  // Direct construction path for a caller with a ready repository, bypassing the provider.
  public static RequestRenderUseCaseUseCase newInstance(SipStreamingRepository repository) {
    return new RequestRenderUseCaseUseCase(repository);
  }
}
