/*
 * Creates PushNotificationPriorityMapper with no dependencies, so a single shared factory instance
 * serves all callers while each get returns a new mapper.
 */
package com.jallatec.mymobile.android.refactor.push.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationPriorityMapper_Factory implements Factory<PushNotificationPriorityMapper> {
  @Override
  public PushNotificationPriorityMapper get() {
    return newInstance();
  }

  /**
   * Hands out the one factory held by the holder class, which is loaded and initialized only on
   * first access.
   */
  public static PushNotificationPriorityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationPriorityMapper newInstance() {
    return new PushNotificationPriorityMapper();
  }

  private static final class InstanceHolder {
    private static final PushNotificationPriorityMapper_Factory INSTANCE = new PushNotificationPriorityMapper_Factory();
  }
}
