/*
 * Supplies SnapshotResponseReceivedUseCase objects, each built around the SipStreamingRepository
 * the stored provider returns at get() time. create() wraps a provider, and newInstance() wraps a
 * ready repository.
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
public final class SnapshotResponseReceivedUseCase_Factory implements Factory<SnapshotResponseReceivedUseCase> {
  public final Provider<SipStreamingRepository> repositoryProvider;

  public SnapshotResponseReceivedUseCase_Factory(
      Provider<SipStreamingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SnapshotResponseReceivedUseCase get() {
    // Unscoped and uncached: each call means one provider lookup and one new use case, so
    // SipUseCaseGroup_Factory gets a fresh one per group when given this factory.
    return newInstance(repositoryProvider.get());
  }

  public static SnapshotResponseReceivedUseCase_Factory create(
      Provider<SipStreamingRepository> repositoryProvider) {
    return new SnapshotResponseReceivedUseCase_Factory(repositoryProvider);
  }

  public static SnapshotResponseReceivedUseCase newInstance(SipStreamingRepository repository) {
    return new SnapshotResponseReceivedUseCase(repository);
  }
}
