/*
 * Supplies MuteStreamUseCase objects to Dagger by wrapping one repository provider. get() asks
 * that provider for a SipStreamingRepository and builds the use case through newInstance().
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases;

import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier lists are empty: the binding is unscoped and the repository parameter
 * unqualified, so every get() yields a fresh use case object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MuteStreamUseCase_Factory implements Factory<MuteStreamUseCase> {
  public final Provider<SipStreamingRepository> repositoryProvider;

  public MuteStreamUseCase_Factory(Provider<SipStreamingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MuteStreamUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static MuteStreamUseCase_Factory create(
      Provider<SipStreamingRepository> repositoryProvider) {
    return new MuteStreamUseCase_Factory(repositoryProvider);
  }

  public static MuteStreamUseCase newInstance(SipStreamingRepository repository) {
    return new MuteStreamUseCase(repository);
  }
}
