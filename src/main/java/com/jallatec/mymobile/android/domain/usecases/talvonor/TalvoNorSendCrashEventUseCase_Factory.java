/*
 * Supplies TalvoNorSendCrashEventUseCase to Dagger from one repository provider; get() resolves it
 * and constructs a new use case on each call.
 */
package com.jallatec.mymobile.android.domain.usecases.talvonor;

import com.jallatec.mymobile.android.domain.repositories.TalvoNorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The suppressions silence unchecked, raw-type and Kotlin-internal warnings for this class only.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TalvoNorSendCrashEventUseCase_Factory implements Factory<TalvoNorSendCrashEventUseCase> {
  // This provider field is private, unlike the public provider fields of the other factories, so
  // only get() can reach it. Outside code goes through create() or newInstance().
  private final Provider<TalvoNorRepository> repositoryProvider;

  public TalvoNorSendCrashEventUseCase_Factory(Provider<TalvoNorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TalvoNorSendCrashEventUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static TalvoNorSendCrashEventUseCase_Factory create(Provider<TalvoNorRepository> repositoryProvider) {
    return new TalvoNorSendCrashEventUseCase_Factory(repositoryProvider);
  }

  public static TalvoNorSendCrashEventUseCase newInstance(TalvoNorRepository repository) {
    return new TalvoNorSendCrashEventUseCase(repository);
  }
}
