/*
 * Builds SendAudioToCameraStreamUseCaseParams objects from a single SipStreamingRepository
 * provider. Although the name ends in Params, it is built like the use cases here, from the
 * repository alone, and SipUseCaseGroup_Factory takes it as one of its twelve members.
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
public final class SendAudioToCameraStreamUseCaseParams_Factory implements Factory<SendAudioToCameraStreamUseCaseParams> {
  public final Provider<SipStreamingRepository> repositoryProvider;

  public SendAudioToCameraStreamUseCaseParams_Factory(
      Provider<SipStreamingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendAudioToCameraStreamUseCaseParams get() {
    // Resolves the repository at call time and returns a new object on each call, since no scope
    // is recorded.
    return newInstance(repositoryProvider.get());
  }

  public static SendAudioToCameraStreamUseCaseParams_Factory create(
      Provider<SipStreamingRepository> repositoryProvider) {
    return new SendAudioToCameraStreamUseCaseParams_Factory(repositoryProvider);
  }

  public static SendAudioToCameraStreamUseCaseParams newInstance(SipStreamingRepository repository) {
    return new SendAudioToCameraStreamUseCaseParams(repository);
  }
}
