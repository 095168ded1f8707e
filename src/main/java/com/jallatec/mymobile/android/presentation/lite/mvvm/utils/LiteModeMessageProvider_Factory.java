/*
 * Creates LiteModeMessageProvider objects from an injected Context. The QualifierMetadata ties
 * that Context to the ApplicationContext binding rather than to any unqualified Context. get reads
 * the context from contextProvider on every call and passes it to newInstance.
 */
package com.jallatec.mymobile.android.presentation.lite.mvvm.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext")
@DaggerGenerated
public final class LiteModeMessageProvider_Factory implements Factory<LiteModeMessageProvider> {
  public final Provider<Context> contextProvider;

  public LiteModeMessageProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiteModeMessageProvider get() {
    return newInstance(contextProvider.get());
  }

  public static LiteModeMessageProvider_Factory create(Provider<Context> contextProvider) {
    return new LiteModeMessageProvider_Factory(contextProvider);
  }

  /**
   * Works without a Provider: it forwards whatever Context it is given straight to the
   * constructor, so a provider can be built by hand with any Context.
   */
  public static LiteModeMessageProvider newInstance(Context context) {
    return new LiteModeMessageProvider(context);
  }
}
