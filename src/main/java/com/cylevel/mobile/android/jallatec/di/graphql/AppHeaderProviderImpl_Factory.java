/*
 * Dagger factory for AppHeaderProviderImpl, which takes no dependencies, so get calls the
 * no-argument constructor and returns a new object each time.
 */
package com.cylevel.mobile.android.jallatec.di.graphql;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import graphqlfactories.AppHeaderFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppHeaderProviderImpl_Factory implements Factory<AppHeaderProviderImpl> {
  @Override
  public AppHeaderProviderImpl get() {
    return newInstance();
  }

  /**
   * Hands back the shared AppHeaderFactoryHolder.INSTANCE instead of creating a factory, since the
   * factory carries no state.
   */
  public static AppHeaderProviderImpl_Factory create() {
    return AppHeaderFactoryHolder.INSTANCE;
  }

  public static AppHeaderProviderImpl newInstance() {
    return new AppHeaderProviderImpl();
  }
}
