/*
 * Builds UnprotectedRepositoryImpl for Dagger. get() resolves the stored MemoryDataSource provider
 * and passes the result to newInstance, the only constructor call.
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
public final class UnprotectedRepositoryImpl_Factory implements Factory<UnprotectedRepositoryImpl> {
  private final Provider<MemoryDataSource> memoryDataSourceProvider;

  public UnprotectedRepositoryImpl_Factory(Provider<MemoryDataSource> memoryDataSourceProvider) {
    this.memoryDataSourceProvider = memoryDataSourceProvider;
  }

  // Every call yields a new repository. Because the repository holds nothing itself, two instances
  // see the same values only when the provider hands them the same memory source.
  @Override
  public UnprotectedRepositoryImpl get() {
    return newInstance(memoryDataSourceProvider.get());
  }

  // Wraps the provider without resolving it.
  public static UnprotectedRepositoryImpl_Factory create(Provider<MemoryDataSource> memoryDataSourceProvider) {
    return new UnprotectedRepositoryImpl_Factory(memoryDataSourceProvider);
  }

  public static UnprotectedRepositoryImpl newInstance(MemoryDataSource memoryDataSource) {
    return new UnprotectedRepositoryImpl(memoryDataSource);
  }
}
