/*
 * Supplies TalvoNorMemoryDataSourceImpl objects to Dagger. newInstance builds each one from the
 * Context that the stored provider returns when get() is called.
 */
package com.jallatec.mymobile.android.memorydatasource;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: no instance is kept, so repeated get() calls build separate data sources, all over the
 * unqualified Context binding.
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
public final class TalvoNorMemoryDataSourceImpl_Factory implements Factory<TalvoNorMemoryDataSourceImpl> {
  private final Provider<Context> contextProvider;

  public TalvoNorMemoryDataSourceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TalvoNorMemoryDataSourceImpl get() {
    return newInstance(contextProvider.get());
  }

  // Wraps the provider without reading it; resolution waits until get().
  public static TalvoNorMemoryDataSourceImpl_Factory create(Provider<Context> contextProvider) {
    return new TalvoNorMemoryDataSourceImpl_Factory(contextProvider);
  }

  public static TalvoNorMemoryDataSourceImpl newInstance(Context context) {
    return new TalvoNorMemoryDataSourceImpl(context);
  }
}
