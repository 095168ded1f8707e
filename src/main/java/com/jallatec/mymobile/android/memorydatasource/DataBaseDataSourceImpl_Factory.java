/*
 * Produces a new DatabaseDataSourceImpl per get() call, passing in the Context supplied by the
 * provider, which carries the ApplicationContext qualifier.
 */
package com.jallatec.mymobile.android.memorydatasource;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext")
@DaggerGenerated
public final class DataBaseDataSourceImpl_Factory implements Factory<DatabaseDataSourceImpl> {
  public final Provider<Context> contextProvider;

  public DataBaseDataSourceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Resolves the Context when get() is called, not at construction, so the factory can exist
   * before the provider is ever asked for a value.
   */
  @Override
  public DatabaseDataSourceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static DataBaseDataSourceImpl_Factory create(Provider<Context> contextProvider) {
    return new DataBaseDataSourceImpl_Factory(contextProvider);
  }

  public static DatabaseDataSourceImpl newInstance(Context context) {
    return new DatabaseDataSourceImpl(context);
  }
}
