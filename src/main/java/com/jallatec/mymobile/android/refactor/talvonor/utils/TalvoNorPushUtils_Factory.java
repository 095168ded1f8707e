/*
 * Supplies a new TalvoNorPushUtils on every get() call, built from the
 * ApplicationContext-qualified Context that the provider returns.
 */
package com.jallatec.mymobile.android.refactor.talvonor.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext")
@DaggerGenerated
public final class TalvoNorPushUtils_Factory implements Factory<TalvoNorPushUtils> {
  public final Provider<Context> contextProvider;

  public TalvoNorPushUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Provider lookup happens here and not in the constructor or create, so building the factory
   * never touches the Context.
   */
  @Override
  public TalvoNorPushUtils get() {
    return newInstance(contextProvider.get());
  }

  public static TalvoNorPushUtils_Factory create(Provider<Context> contextProvider) {
    return new TalvoNorPushUtils_Factory(contextProvider);
  }

  /**
   * Bypasses the provider when a Context is already at hand.
   */
  public static TalvoNorPushUtils newInstance(Context context) {
    return new TalvoNorPushUtils(context);
  }
}
