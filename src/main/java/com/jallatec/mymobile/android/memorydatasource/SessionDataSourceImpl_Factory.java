/*
 * Provides SessionDataSourceImpl to Dagger: get() reads the Context provider and passes the result
 * to newInstance, which constructs the data source.
 */
package com.jallatec.mymobile.android.memorydatasource;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata: this factory caches nothing, so each get() yields a separate
 * SessionDataSourceImpl.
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
public final class SessionDataSourceImpl_Factory implements Factory<SessionDataSourceImpl> {
  private final Provider<Context> contextProvider;

  public SessionDataSourceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionDataSourceImpl get() {
    // The provider is consulted on each call, so each data source gets whatever Context the
    // binding returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static SessionDataSourceImpl_Factory create(Provider<Context> contextProvider) {
    return new SessionDataSourceImpl_Factory(contextProvider);
  }

  public static SessionDataSourceImpl newInstance(Context context) {
    return new SessionDataSourceImpl(context);
  }
}
