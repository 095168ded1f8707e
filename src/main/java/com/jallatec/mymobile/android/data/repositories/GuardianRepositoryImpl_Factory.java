package com.jallatec.mymobile.android.data.repositories;

import com.jallatec.mymobile.android.data.datasources.MemoryDataSource;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GuardianRepositoryImpl_Factory implements Factory<GuardianRepositoryImpl> {
  private final Provider<MemoryDataSource> memoryDataSourceProvider;

  public GuardianRepositoryImpl_Factory(Provider<MemoryDataSource> memoryDataSourceProvider) {
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  @Override
  public GuardianRepositoryImpl get() {
    return newInstance(memoryDataSourceProvider.get());
  }

  public static GuardianRepositoryImpl_Factory create(Provider<MemoryDataSource> memoryDataSourceProvider) {
    return new GuardianRepositoryImpl_Factory(memoryDataSourceProvider);
  }

  public static GuardianRepositoryImpl newInstance(MemoryDataSource memoryDataSource) {
    return new GuardianRepositoryImpl(memoryDataSource);
  }
}
