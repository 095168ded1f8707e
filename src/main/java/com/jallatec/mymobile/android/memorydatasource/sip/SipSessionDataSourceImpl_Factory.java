/*
 * Supplies SipSessionDataSourceImpl objects for Dagger from a single Context provider. get pulls
 * the context and passes it to newInstance, which calls the constructor.
 */
package com.jallatec.mymobile.android.memorydatasource.sip;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records ApplicationContext for the Context dependency. No scope is named,
 * and get builds a new object on every call because the factory stores nothing but the provider.
 */
@ScopeMetadata
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SipSessionDataSourceImpl_Factory implements Factory<SipSessionDataSourceImpl> {
  public final Provider<Context> contextProvider;

  public SipSessionDataSourceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SipSessionDataSourceImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SipSessionDataSourceImpl_Factory create(Provider<Context> contextProvider) {
    return new SipSessionDataSourceImpl_Factory(contextProvider);
  }

  public static SipSessionDataSourceImpl newInstance(Context context) {
    return new SipSessionDataSourceImpl(context);
  }
}
