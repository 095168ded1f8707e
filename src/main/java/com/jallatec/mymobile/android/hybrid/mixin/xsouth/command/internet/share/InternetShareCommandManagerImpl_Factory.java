/*
 * Supplies InternetShareCommandManagerImpl objects, which take no dependencies, so the factory
 * holds no state.
 */
package com.jallatec.mymobile.android.hybrid.mixin.xsouth.command.internet.share;

import instances.ByteStringSourceFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InternetShareCommandManagerImpl_Factory implements Factory<InternetShareCommandManagerImpl> {
  @Override
  public InternetShareCommandManagerImpl get() {
    return newInstance();
  }

  /**
   * Returns a shared factory constant held by ByteStringSourceFactory rather than a new factory.
   * Its get() still builds a fresh manager on each call.
   */
  public static InternetShareCommandManagerImpl_Factory create() {
    return ByteStringSourceFactory.INTERNET_SHARE_COMMAND_MANAGER_IMPL_FACTORY;
  }

  public static InternetShareCommandManagerImpl newInstance() {
    return new InternetShareCommandManagerImpl();
  }
}
