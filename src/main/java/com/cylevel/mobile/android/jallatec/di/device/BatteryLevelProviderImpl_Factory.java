/*
 * Builds BatteryLevelProviderImpl for Dagger from a Context. The qualifier metadata marks that
 * Context as the one bound under the ApplicationContext qualifier, so contextProvider hands out
 * that binding.
 */
package com.cylevel.mobile.android.jallatec.di.device;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext")
@DaggerGenerated
public final class BatteryLevelProviderImpl_Factory implements Factory<BatteryLevelProviderImpl> {
  public final Provider<Context> contextProvider;

  public BatteryLevelProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BatteryLevelProviderImpl get() {
    // No caching here: each call wraps whatever Context the provider returns in a new object.
    return newInstance(contextProvider.get());
  }

  public static BatteryLevelProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new BatteryLevelProviderImpl_Factory(contextProvider);
  }

  public static BatteryLevelProviderImpl newInstance(Context context) {
    return new BatteryLevelProviderImpl(context);
  }
}
