/*
 * Builds RemindersRepositoryImpl for Dagger. It stores a MemoryDataSource provider, and get()
 * resolves that provider and builds the repository through newInstance, the single constructor
 * call site.
 */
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
public final class RemindersRepositoryImpl_Factory implements Factory<RemindersRepositoryImpl> {
  private final Provider<MemoryDataSource> memoryDataSourceProvider;

  public RemindersRepositoryImpl_Factory(Provider<MemoryDataSource> memoryDataSourceProvider) {
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  // Builds a fresh repository per call. Any reminder value it shows comes from the resolved memory
  // source, not from the repository.
  @Override
  public RemindersRepositoryImpl get() {
    return newInstance(memoryDataSourceProvider.get());
  }

  // Stores the provider without resolving it.
  public static RemindersRepositoryImpl_Factory create(Provider<MemoryDataSource> memoryDataSourceProvider) {
    return new RemindersRepositoryImpl_Factory(memoryDataSourceProvider);
  }

  public static RemindersRepositoryImpl newInstance(MemoryDataSource memoryDataSource) {
    return new RemindersRepositoryImpl(memoryDataSource);
  }
}
