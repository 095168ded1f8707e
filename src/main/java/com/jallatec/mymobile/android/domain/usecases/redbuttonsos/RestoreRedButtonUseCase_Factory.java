/*
 * Creates RestoreRedButtonUseCase objects for Dagger from one RedButtonSosRepository provider,
 * which the constructor or create() stores and get() resolves on every call before newInstance()
 * builds a new use case.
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
public final class RestoreRedButtonUseCase_Factory implements Factory<RestoreRedButtonUseCase> {
  public final Provider<RedButtonSosRepository> redButtonSosRepositoryProvider;

  public RestoreRedButtonUseCase_Factory(
      Provider<RedButtonSosRepository> redButtonSosRepositoryProvider) {
    this.redButtonSosRepositoryProvider = redButtonSosRepositoryProvider;
  }

  @Override
  public RestoreRedButtonUseCase get() {
    // The repository is fetched here rather than in the constructor, so storing the provider never
    // triggers creation of the repository, and a null provider only fails at this call.
    return newInstance(redButtonSosRepositoryProvider.get());
  }

  public static RestoreRedButtonUseCase_Factory create(
      Provider<RedButtonSosRepository> redButtonSosRepositoryProvider) {
    return new RestoreRedButtonUseCase_Factory(redButtonSosRepositoryProvider);
  }

  public static RestoreRedButtonUseCase newInstance(
      RedButtonSosRepository redButtonSosRepository) {
    return new RestoreRedButtonUseCase(redButtonSosRepository);
  }
}
