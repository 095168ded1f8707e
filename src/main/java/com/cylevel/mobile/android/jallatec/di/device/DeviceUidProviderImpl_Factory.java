/*
 * Builds DeviceUidProviderImpl for Dagger from the Context bound under the ApplicationContext
 * qualifier, fetching it from contextProvider each time get is called.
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
public final class DeviceUidProviderImpl_Factory implements Factory<DeviceUidProviderImpl> {
  public final Provider<Context> contextProvider;

  public DeviceUidProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceUidProviderImpl get() {
    // Gives a new instance on every call; sharing one across the graph depends on the component,
    // not on this factory.
    return newInstance(contextProvider.get());
  }

  /**
   * The component calls this to wrap its Context binding; the provider is not invoked here.
   */
  public static DeviceUidProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new DeviceUidProviderImpl_Factory(contextProvider);
  }

  public static DeviceUidProviderImpl newInstance(Context context) {
    return new DeviceUidProviderImpl(context);
  }
}
