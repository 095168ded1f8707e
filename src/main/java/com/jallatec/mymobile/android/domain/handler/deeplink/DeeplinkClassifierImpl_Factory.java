/*
 * Produces DeeplinkClassifierImpl objects for Dagger, each given the AppInfoProvider obtained from
 * the stored Provider at the moment get runs.
 */
package com.jallatec.mymobile.android.domain.handler.deeplink;

import com.jallatec.mymobile.android.domain.providers.AppInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeeplinkClassifierImpl_Factory implements Factory<DeeplinkClassifierImpl> {
  public final Provider<AppInfoProvider> appInfoProvider;

  public DeeplinkClassifierImpl_Factory(Provider<AppInfoProvider> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public DeeplinkClassifierImpl get() {
    // Returns a new classifier per call; since no scope is named above, sharing one classifier
    // would have to come from the component that owns this factory.
    return newInstance(appInfoProvider.get());
  }

  public static DeeplinkClassifierImpl_Factory create(Provider<AppInfoProvider> appInfoProvider) {
    return new DeeplinkClassifierImpl_Factory(appInfoProvider);
  }

  // Direct construction path, also used by get.
  public static DeeplinkClassifierImpl newInstance(AppInfoProvider appInfoProvider) {
    return new DeeplinkClassifierImpl(appInfoProvider);
  }
}
