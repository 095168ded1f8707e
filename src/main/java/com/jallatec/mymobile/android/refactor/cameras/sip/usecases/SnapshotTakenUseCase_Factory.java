/*
 * Builds SnapshotTakenUseCase objects for Dagger from a single repository provider stored at
 * construction.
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
public final class SnapshotTakenUseCase_Factory implements Factory<SnapshotTakenUseCase> {
  public final Provider<SipStreamingRepository> repositoryProvider;

  public SnapshotTakenUseCase_Factory(Provider<SipStreamingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SnapshotTakenUseCase get() {
    // The repository is looked up on every call, not once in the constructor, so the provider
    // decides whether successive use cases share a repository. The use case itself is always new.
    return newInstance(repositoryProvider.get());
  }

  public static SnapshotTakenUseCase_Factory create(
      Provider<SipStreamingRepository> repositoryProvider) {
    return new SnapshotTakenUseCase_Factory(repositoryProvider);
  }

  // Same construction as get(), for callers that already hold a repository.
  public static SnapshotTakenUseCase newInstance(SipStreamingRepository repository) {
    return new SnapshotTakenUseCase(repository);
  }
}
