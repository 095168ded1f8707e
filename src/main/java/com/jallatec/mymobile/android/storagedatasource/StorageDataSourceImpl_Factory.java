/*
 * Lets Dagger build StorageDataSourceImpl from a Context provider. create stores the provider, and
 * each get reads it and calls the constructor through newInstance, so no instance is kept here.
 */
package com.jallatec.mymobile.android.storagedatasource;

import android.content.Context;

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
public final class StorageDataSourceImpl_Factory implements Factory<StorageDataSourceImpl> {
  private final Provider<Context> contextProvider;

  public StorageDataSourceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageDataSourceImpl get() {
    // The Context is read when an instance is built, not when the factory is created.
    return newInstance(contextProvider.get());
  }

  public static StorageDataSourceImpl_Factory create(Provider<Context> contextProvider) {
    return new StorageDataSourceImpl_Factory(contextProvider);
  }

  public static StorageDataSourceImpl newInstance(Context context) {
    return new StorageDataSourceImpl(context);
  }
}
