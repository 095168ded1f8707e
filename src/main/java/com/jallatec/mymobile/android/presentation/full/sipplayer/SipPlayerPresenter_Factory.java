/*
 * Dagger factory for SipPlayerPresenter, which takes no dependencies; get() builds a new presenter
 * on each call through newInstance.
 */
package com.jallatec.mymobile.android.presentation.full.sipplayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sip.player.factory.SipPlayerFactoryHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SipPlayerPresenter_Factory implements Factory<SipPlayerPresenter> {
  public SipPlayerPresenter_Factory() {
  }

  @Override
  public SipPlayerPresenter get() {
    return newInstance();
  }

  public static SipPlayerPresenter_Factory create() {
    // Hands back the factory kept in SipPlayerFactoryHolder.factory instead of constructing one
    // here.
    return SipPlayerFactoryHolder.factory;
  }

  public static SipPlayerPresenter newInstance() {
    return new SipPlayerPresenter();
  }
}
