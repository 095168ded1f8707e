/*
 * Creates ObserveSnapshotInProgressUseCase instances, each wired to the SipStreamingRepository
 * taken from the stored provider at the moment get() runs.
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
public final class ObserveSnapshotInProgressUseCase_Factory implements Factory<ObserveSnapshotInProgressUseCase> {
  public final Provider<SipStreamingRepository> repositoryProvider;

  public ObserveSnapshotInProgressUseCase_Factory(
      Provider<SipStreamingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveSnapshotInProgressUseCase get() {
    // The repository is fetched on each call rather than in the constructor, so the provider is
    // not touched until a use case is actually requested.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveSnapshotInProgressUseCase_Factory create(
      Provider<SipStreamingRepository> repositoryProvider) {
    return new ObserveSnapshotInProgressUseCase_Factory(repositoryProvider);
  }

  // Lets a caller that already holds a repository skip the provider; the result is built the same
  // way get() builds it.
  public static ObserveSnapshotInProgressUseCase newInstance(SipStreamingRepository repository) {
    return new ObserveSnapshotInProgressUseCase(repository);
  }
}
