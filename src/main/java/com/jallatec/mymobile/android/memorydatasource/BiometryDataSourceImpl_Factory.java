/*
 * Builds a new BiometryDataSourceImpl on each get() call from the Context the provider returns,
 * which the qualifier metadata marks as the ApplicationContext binding.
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
public final class BiometryDataSourceImpl_Factory implements Factory<BiometryDataSourceImpl> {
  public final Provider<Context> contextProvider;

  public BiometryDataSourceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BiometryDataSourceImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * create only wraps the provider, while newInstance skips the provider and builds straight from
   * a Context the caller already has.
   */
  public static BiometryDataSourceImpl_Factory create(Provider<Context> contextProvider) {
    return new BiometryDataSourceImpl_Factory(contextProvider);
  }

  public static BiometryDataSourceImpl newInstance(Context context) {
    return new BiometryDataSourceImpl(context);
  }
}
