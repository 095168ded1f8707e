/*
 * Builds NoHashIdProviderImpl for Dagger from a CallByProvider pulled out of the stored Dagger
 * provider each time get is called.
 */
package com.cylevel.mobile.android.jallatec.di.graphql;

import com.jallatec.mymobile.android.domain.providers.CallByProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NoHashIdProviderImpl_Factory implements Factory<NoHashIdProviderImpl> {
  /**
   * This field is a Dagger Provider wrapping the CallByProvider dependency, not the CallByProvider
   * itself.
   */
  public final Provider<CallByProvider> callByProvider;

  public NoHashIdProviderImpl_Factory(Provider<CallByProvider> callByProvider) {
    this.callByProvider = callByProvider;
  }

  @Override
  public NoHashIdProviderImpl get() {
    // Builds one new instance per call, with no caching in this factory.
    return newInstance(callByProvider.get());
  }

  public static NoHashIdProviderImpl_Factory create(Provider<CallByProvider> callByProvider) {
    return new NoHashIdProviderImpl_Factory(callByProvider);
  }

  public static NoHashIdProviderImpl newInstance(CallByProvider callByProvider) {
    return new NoHashIdProviderImpl(callByProvider);
  }
}
