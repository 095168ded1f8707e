/*
 * Supplies GetIsLiteWebCrashUseCase to Dagger from one user preferences provider. The constructor
 * and create() keep the provider as it is. get() resolves it and constructs a new use case each
 * time; the scope metadata is empty, so nothing is cached.
 */
package com.jallatec.mymobile.android.domain.usecases.userpreferences;

import com.jallatec.mymobile.android.domain.repositories.UserPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetIsLiteWebCrashUseCase_Factory implements Factory<GetIsLiteWebCrashUseCase> {
  public final Provider<UserPreferencesRepository> repositoryProvider;

  public GetIsLiteWebCrashUseCase_Factory(Provider<UserPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetIsLiteWebCrashUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetIsLiteWebCrashUseCase_Factory create(Provider<UserPreferencesRepository> repositoryProvider) {
    return new GetIsLiteWebCrashUseCase_Factory(repositoryProvider);
  }

  /**
   * A static path from a ready repository; get() ends here after resolving its provider.
   */
  public static GetIsLiteWebCrashUseCase newInstance(UserPreferencesRepository repository) {
    return new GetIsLiteWebCrashUseCase(repository);
  }
}
