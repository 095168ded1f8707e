/*
 * Produces SendSosUseCase objects for Dagger: the RedButtonSosRepository provider given to the
 * constructor or create() is resolved on each get(), and newInstance() passes the result to the
 * use case constructor.
 */
package com.jallatec.mymobile.android.domain.usecases.redbuttonsos;

import com.jallatec.mymobile.android.domain.repositories.RedButtonSosRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendSosUseCase_Factory implements Factory<SendSosUseCase> {
  public final Provider<RedButtonSosRepository> redButtonSosRepositoryProvider;

  public SendSosUseCase_Factory(
      Provider<RedButtonSosRepository> redButtonSosRepositoryProvider) {
    this.redButtonSosRepositoryProvider = redButtonSosRepositoryProvider;
  }

  @Override
  public SendSosUseCase get() {
    // Each call yields a new SendSosUseCase; only the repository inside it may be shared between
    // calls, depending on how the provider is bound.
    return newInstance(redButtonSosRepositoryProvider.get());
  }

  public static SendSosUseCase_Factory create(
      Provider<RedButtonSosRepository> redButtonSosRepositoryProvider) {
    return new SendSosUseCase_Factory(redButtonSosRepositoryProvider);
  }

  public static SendSosUseCase newInstance(RedButtonSosRepository redButtonSosRepository) {
    return new SendSosUseCase(redButtonSosRepository);
  }
}
