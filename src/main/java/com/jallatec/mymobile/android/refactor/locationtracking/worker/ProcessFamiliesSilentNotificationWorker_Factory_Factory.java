/*
 * Supplies Dagger with the Factory nested in ProcessFamiliesSilentNotificationWorker, whose only
 * dependency is a provider of the push notification priority mapper. The provider is stored at
 * construction and passed along unresolved, so the mapper is obtained only when the created
 * Factory asks for it.
 */
package com.jallatec.mymobile.android.refactor.locationtracking.worker;

import com.jallatec.mymobile.android.refactor.push.mapper.PushNotificationPriorityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProcessFamiliesSilentNotificationWorker_Factory_Factory implements Factory<ProcessFamiliesSilentNotificationWorker.Factory> {
  public final Provider<PushNotificationPriorityMapper> pushNotificationPriorityMapperProvider;

  public ProcessFamiliesSilentNotificationWorker_Factory_Factory(
      Provider<PushNotificationPriorityMapper> pushNotificationPriorityMapperProvider) {
    this.pushNotificationPriorityMapperProvider = pushNotificationPriorityMapperProvider;
  }

  /**
   * Creates a new Factory on every call with no caching; the mapper provider is forwarded as is,
   * without calling get on it.
   */
  @Override
  public ProcessFamiliesSilentNotificationWorker.Factory get() {
    return newInstance(pushNotificationPriorityMapperProvider);
  }

  public static ProcessFamiliesSilentNotificationWorker_Factory_Factory create(
      Provider<PushNotificationPriorityMapper> pushNotificationPriorityMapperProvider) {
    return new ProcessFamiliesSilentNotificationWorker_Factory_Factory(pushNotificationPriorityMapperProvider);
  }

  /**
   * Takes a javax.inject.Provider, so the dagger.internal provider held in the field can be passed
   * in directly because it is a subtype of that interface.
   */
  public static ProcessFamiliesSilentNotificationWorker.Factory newInstance(
      javax.inject.Provider<PushNotificationPriorityMapper> pushNotificationPriorityMapperProvider) {
    return new ProcessFamiliesSilentNotificationWorker.Factory(pushNotificationPriorityMapperProvider);
  }
}
