/*
 * Supplies Dagger with the Factory nested in ProcessPushNotificationWorker, built from providers
 * of the push service notification manager and the push notification priority mapper. Both
 * providers are stored at construction and forwarded to the Factory unresolved, so neither
 * dependency is created here, and each call to get yields a new, uncached Factory.
 */
package com.jallatec.mymobile.android.refactor.push;

import com.jallatec.mymobile.android.refactor.push.mapper.PushNotificationPriorityMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProcessPushNotificationWorker_Factory_Factory implements Factory<ProcessPushNotificationWorker.Factory> {
  public final Provider<PushServiceNotificationManager> pushServiceNotificationManagerProvider;

  public final Provider<PushNotificationPriorityMapper> pushNotificationPriorityMapperProvider;

  public ProcessPushNotificationWorker_Factory_Factory(
      Provider<PushServiceNotificationManager> pushServiceNotificationManagerProvider,
      Provider<PushNotificationPriorityMapper> pushNotificationPriorityMapperProvider) {
    this.pushServiceNotificationManagerProvider = pushServiceNotificationManagerProvider;
    this.pushNotificationPriorityMapperProvider = pushNotificationPriorityMapperProvider;
  }

  /**
   * Neither provider is resolved here; the created Factory decides when to call get on the
   * notification manager and mapper providers.
   */
  @Override
  public ProcessPushNotificationWorker.Factory get() {
    return newInstance(pushServiceNotificationManagerProvider, pushNotificationPriorityMapperProvider);
  }

  public static ProcessPushNotificationWorker_Factory_Factory create(
      Provider<PushServiceNotificationManager> pushServiceNotificationManagerProvider,
      Provider<PushNotificationPriorityMapper> pushNotificationPriorityMapperProvider) {
    return new ProcessPushNotificationWorker_Factory_Factory(pushServiceNotificationManagerProvider, pushNotificationPriorityMapperProvider);
  }

  /**
   * Argument order must match the Factory constructor: the notification manager provider first,
   * then the mapper provider.
   */
  public static ProcessPushNotificationWorker.Factory newInstance(
      javax.inject.Provider<PushServiceNotificationManager> pushServiceNotificationManagerProvider,
      javax.inject.Provider<PushNotificationPriorityMapper> pushNotificationPriorityMapperProvider) {
    return new ProcessPushNotificationWorker.Factory(pushServiceNotificationManagerProvider, pushNotificationPriorityMapperProvider);
  }
}
