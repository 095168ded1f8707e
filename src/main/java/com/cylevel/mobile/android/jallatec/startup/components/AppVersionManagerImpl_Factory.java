/*
 * Supplies AppVersionManagerImpl objects to Dagger: get reads a Context from the stored provider
 * and hands it to newInstance, which calls the constructor.
 */
package com.cylevel.mobile.android.jallatec.startup.components;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
public final class AppVersionManagerImpl_Factory implements Factory<AppVersionManagerImpl> {
  public final Provider<Context> contextProvider;

  public AppVersionManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppVersionManagerImpl get() {
    // A new instance is built on every call and nothing is cached here, so keeping one instance
    // per application depends on how this factory is held.
    return newInstance(contextProvider.get());
  }

  public static AppVersionManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new AppVersionManagerImpl_Factory(contextProvider);
  }

  public static AppVersionManagerImpl newInstance(Context context) {
    return new AppVersionManagerImpl(context);
  }
}
