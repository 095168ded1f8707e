/*
 * Supplies StopAllStreamsUseCase objects for dependency injection. The constructor, or create,
 * stores a provider of SipStreamingRepository. Each get call asks that provider for a repository
 * and hands it to newInstance.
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
public final class StopAllStreamsUseCase_Factory implements Factory<StopAllStreamsUseCase> {
  public final Provider<SipStreamingRepository> sipStreamingRepositoryProvider;

  public StopAllStreamsUseCase_Factory(
      Provider<SipStreamingRepository> sipStreamingRepositoryProvider) {
    this.sipStreamingRepositoryProvider = sipStreamingRepositoryProvider;
  }

  @Override
  public StopAllStreamsUseCase get() {
    // A new use case is built on every call. The repository passed in is whatever the provider
    // returns, so repository sharing across use cases follows the provider's scope.
    return newInstance(sipStreamingRepositoryProvider.get());
  }

  public static StopAllStreamsUseCase_Factory create(
      Provider<SipStreamingRepository> sipStreamingRepositoryProvider) {
    return new StopAllStreamsUseCase_Factory(sipStreamingRepositoryProvider);
  }

  /**
   * Static, so callers that already hold a repository can build the use case without a provider.
   */
  public static StopAllStreamsUseCase newInstance(SipStreamingRepository sipStreamingRepository) {
    return new StopAllStreamsUseCase(sipStreamingRepository);
  }
}
