/*
 * Creates StreamingPushDeferralManagerImpl, which needs no dependencies, so one factory instance
 * is shared while every get builds a new manager.
 */
package com.jallatec.mymobile.android.refactor.push;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreamingPushDeferralManagerImpl_Factory implements Factory<StreamingPushDeferralManagerImpl> {
  @Override
  public StreamingPushDeferralManagerImpl get() {
    return newInstance();
  }

  /**
   * Returns the shared factory from the holder class, which the JVM initializes lazily and once,
   * on first use.
   */
  public static StreamingPushDeferralManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StreamingPushDeferralManagerImpl newInstance() {
    return new StreamingPushDeferralManagerImpl();
  }

  private static final class InstanceHolder {
    private static final StreamingPushDeferralManagerImpl_Factory INSTANCE = new StreamingPushDeferralManagerImpl_Factory();
  }
}
