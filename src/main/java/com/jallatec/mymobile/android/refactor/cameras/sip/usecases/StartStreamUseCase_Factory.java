/*
 * Builds StartStreamUseCase objects for dependency injection. The factory holds a provider of
 * RequestStreamUseCase, and each get call takes a dependency from that provider and passes it to
 * newInstance, which runs the constructor.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartStreamUseCase_Factory implements Factory<StartStreamUseCase> {
  public final Provider<RequestStreamUseCase> requestStreamUseCaseProvider;

  public StartStreamUseCase_Factory(Provider<RequestStreamUseCase> requestStreamUseCaseProvider) {
    this.requestStreamUseCaseProvider = requestStreamUseCaseProvider;
  }

  @Override
  public StartStreamUseCase get() {
    // Each call builds a new use case and asks the provider again. Whether the
    // RequestStreamUseCase inside is shared therefore depends on that provider's scope, not on
    // this factory.
    return newInstance(requestStreamUseCaseProvider.get());
  }

  public static StartStreamUseCase_Factory create(
      Provider<RequestStreamUseCase> requestStreamUseCaseProvider) {
    return new StartStreamUseCase_Factory(requestStreamUseCaseProvider);
  }

  public static StartStreamUseCase newInstance(RequestStreamUseCase requestStreamUseCase) {
    return new StartStreamUseCase(requestStreamUseCase);
  }
}
