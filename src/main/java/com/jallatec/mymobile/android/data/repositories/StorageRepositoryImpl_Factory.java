/*
 * Builds StorageRepositoryImpl for Dagger. The StorageDataSource provider is kept until get(),
 * which resolves it and hands it to newInstance, the only place the constructor is called.
 */
package com.jallatec.mymobile.android.data.repositories;

import com.jallatec.mymobile.android.data.datasources.StorageDataSource;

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
public final class StorageRepositoryImpl_Factory implements Factory<StorageRepositoryImpl> {
  private final Provider<StorageDataSource> storageDataSourceProvider;

  public StorageRepositoryImpl_Factory(Provider<StorageDataSource> storageDataSourceProvider) {
    this.storageDataSourceProvider = storageDataSourceProvider;
  }

  // Builds a new repository per call. The factory caches nothing, so sharing of the storage source
  // rests with the provider.
  @Override
  public StorageRepositoryImpl get() {
    return newInstance(storageDataSourceProvider.get());
  }

  public static StorageRepositoryImpl_Factory create(Provider<StorageDataSource> storageDataSourceProvider) {
    return new StorageRepositoryImpl_Factory(storageDataSourceProvider);
  }

  // Lets code that already holds a StorageDataSource build the repository without a provider.
  public static StorageRepositoryImpl newInstance(StorageDataSource storageDataSource) {
    return new StorageRepositoryImpl(storageDataSource);
  }
}
