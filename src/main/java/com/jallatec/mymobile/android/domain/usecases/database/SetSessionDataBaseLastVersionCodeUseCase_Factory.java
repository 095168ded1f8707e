/*
 * Builds SetSessionDataBaseLastVersionCodeUseCase objects from a single DataBaseRepository
 * provider and creates a new use case on every get() call. Unlike the credential factories beside
 * it, it needs no dispatcher or encryption manager.
 */
package com.jallatec.mymobile.android.domain.usecases.database;

import com.jallatec.mymobile.android.domain.repositories.DataBaseRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetSessionDataBaseLastVersionCodeUseCase_Factory implements Factory<SetSessionDataBaseLastVersionCodeUseCase> {
  public final Provider<DataBaseRepository> dataBaseRepositoryProvider;

  public SetSessionDataBaseLastVersionCodeUseCase_Factory(
      Provider<DataBaseRepository> dataBaseRepositoryProvider) {
    this.dataBaseRepositoryProvider = dataBaseRepositoryProvider;
  }

  @Override
  public SetSessionDataBaseLastVersionCodeUseCase get() {
    // The repository is requested from the provider on each call. Whether the same repository
    // comes back each time depends on how it is bound.
    return newInstance(dataBaseRepositoryProvider.get());
  }

  public static SetSessionDataBaseLastVersionCodeUseCase_Factory create(
      Provider<DataBaseRepository> dataBaseRepositoryProvider) {
    return new SetSessionDataBaseLastVersionCodeUseCase_Factory(dataBaseRepositoryProvider);
  }

  public static SetSessionDataBaseLastVersionCodeUseCase newInstance(
      DataBaseRepository dataBaseRepository) {
    return new SetSessionDataBaseLastVersionCodeUseCase(dataBaseRepository);
  }
}
