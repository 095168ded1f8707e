/*
 * Builds DatabaseDataSourceImpl for Dagger from a single Context provider: the factory stores the
 * provider, and each get() resolves it and passes the Context to newInstance.
 */
package com.jallatec.mymobile.android.memorydatasource;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata lists are empty: no scope, so each get() gives a new data source, and the Context
 * is the unqualified binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DatabaseDataSourceImpl_Factory implements Factory<DatabaseDataSourceImpl> {
  private final Provider<Context> contextProvider;

  public DatabaseDataSourceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DatabaseDataSourceImpl get() {
    // The Context is read here, at each call, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static DatabaseDataSourceImpl_Factory create(Provider<Context> contextProvider) {
    return new DatabaseDataSourceImpl_Factory(contextProvider);
  }

  public static DatabaseDataSourceImpl newInstance(Context context) {
    return new DatabaseDataSourceImpl(context);
  }
}
