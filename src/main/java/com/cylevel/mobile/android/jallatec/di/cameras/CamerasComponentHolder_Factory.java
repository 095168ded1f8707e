/*
 * Builds CamerasComponentHolder for Dagger from a CamerasFeatureComponent.Factory and a
 * SipStreamingHolder, each pulled from its own provider when get runs. The scope metadata names
 * LoggedInScope, but the factory does no caching itself. Keeping one instance per logged-in scope
 * is left to the component that wraps this factory.
 */
package com.cylevel.mobile.android.jallatec.di.cameras;

import com.jallatec.cysatro.sipstreaming.SipStreamingHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.LoggedInScope")
@QualifierMetadata
@DaggerGenerated
public final class CamerasComponentHolder_Factory implements Factory<CamerasComponentHolder> {
  /**
   * Supplies the factory used to build the cameras feature component, not the component itself.
   */
  public final Provider<CamerasFeatureComponent.Factory> featureComponentFactoryProvider;

  public final Provider<SipStreamingHolder> sipStreamingHolderProvider;

  public CamerasComponentHolder_Factory(
      Provider<CamerasFeatureComponent.Factory> featureComponentFactoryProvider,
      Provider<SipStreamingHolder> sipStreamingHolderProvider) {
    this.featureComponentFactoryProvider = featureComponentFactoryProvider;
    this.sipStreamingHolderProvider = sipStreamingHolderProvider;
  }

  @Override
  public CamerasComponentHolder get() {
    // Java evaluates arguments left to right, so the feature component factory is resolved before
    // the SIP streaming holder, and each call builds a new holder.
    return newInstance(featureComponentFactoryProvider.get(), sipStreamingHolderProvider.get());
  }

  public static CamerasComponentHolder_Factory create(
      Provider<CamerasFeatureComponent.Factory> featureComponentFactoryProvider,
      Provider<SipStreamingHolder> sipStreamingHolderProvider) {
    return new CamerasComponentHolder_Factory(featureComponentFactoryProvider, sipStreamingHolderProvider);
  }

  /**
   * Direct construction path that skips the providers, for callers that already hold both
   * dependencies.
   */
  public static CamerasComponentHolder newInstance(
      CamerasFeatureComponent.Factory featureComponentFactory,
      SipStreamingHolder sipStreamingHolder) {
    return new CamerasComponentHolder(featureComponentFactory, sipStreamingHolder);
  }
}
