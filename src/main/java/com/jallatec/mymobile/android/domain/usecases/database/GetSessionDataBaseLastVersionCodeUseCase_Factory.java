/*
 * Supplies GetSessionDataBaseLastVersionCodeUseCase objects, each built from the single
 * DataBaseRepository pulled from the stored provider on every get() call. Nothing is cached, so
 * each call yields a new use case.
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
public final class GetSessionDataBaseLastVersionCodeUseCase_Factory implements Factory<GetSessionDataBaseLastVersionCodeUseCase> {
  public final Provider<DataBaseRepository> dataBaseRepositoryProvider;

  public GetSessionDataBaseLastVersionCodeUseCase_Factory(
      Provider<DataBaseRepository> dataBaseRepositoryProvider) {
    this.dataBaseRepositoryProvider = dataBaseRepositoryProvider;
  }

  @Override
  public GetSessionDataBaseLastVersionCodeUseCase get() {
    return newInstance(dataBaseRepositoryProvider.get());
  }

  public static GetSessionDataBaseLastVersionCodeUseCase_Factory create(
      Provider<DataBaseRepository> dataBaseRepositoryProvider) {
    return new GetSessionDataBaseLastVersionCodeUseCase_Factory(dataBaseRepositoryProvider);
  }

  /**
   * This is the direct construction path that get() shares, and it can be used when a repository
   * is already in hand.
   */
  public static GetSessionDataBaseLastVersionCodeUseCase newInstance(
      DataBaseRepository dataBaseRepository) {
    return new GetSessionDataBaseLastVersionCodeUseCase(dataBaseRepository);
  }
}
