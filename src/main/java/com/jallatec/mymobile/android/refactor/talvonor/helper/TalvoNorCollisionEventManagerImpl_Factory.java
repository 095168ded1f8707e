/*
 * Builds TalvoNorCollisionEventManagerImpl for dependency injection from three providers that it
 * keeps from creation. Nothing is resolved in create() or in the constructor. Each get() queries
 * all three providers and constructs a new manager, and newInstance serves callers that already
 * hold the dependencies.
 */
package com.jallatec.mymobile.android.refactor.talvonor.helper;

import com.jallatec.mymobile.android.domain.providers.DeviceInfoProvider;
import com.jallatec.mymobile.android.domain.usecases.talvonor.TalvoNorSendCrashEventUseCase;
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata are empty, so the manager is unscoped and takes no qualified
 * dependency.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TalvoNorCollisionEventManagerImpl_Factory implements Factory<TalvoNorCollisionEventManagerImpl> {
  // Supplies the scheduler source on which the manager subscribes each report.
  private final Provider<SchedulersProvider> schedulersProviderProvider;

  // Supplies the use case that sends each crash event.
  private final Provider<TalvoNorSendCrashEventUseCase> talvoNorSendCrashEventUseCaseProvider;

  // Supplies the source of the device id that goes into each report.
  private final Provider<DeviceInfoProvider> deviceInfoProviderProvider;

  public TalvoNorCollisionEventManagerImpl_Factory(Provider<SchedulersProvider> schedulersProviderProvider, Provider<TalvoNorSendCrashEventUseCase> talvoNorSendCrashEventUseCaseProvider, Provider<DeviceInfoProvider> deviceInfoProviderProvider) {
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.talvoNorSendCrashEventUseCaseProvider = talvoNorSendCrashEventUseCaseProvider;
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
  }

  @Override
  public TalvoNorCollisionEventManagerImpl get() {
    // The providers are queried in the manager's constructor order on every call, so no instance
    // is shared through this factory.
    return newInstance(schedulersProviderProvider.get(), talvoNorSendCrashEventUseCaseProvider.get(), deviceInfoProviderProvider.get());
  }

  public static TalvoNorCollisionEventManagerImpl_Factory create(Provider<SchedulersProvider> schedulersProviderProvider, Provider<TalvoNorSendCrashEventUseCase> talvoNorSendCrashEventUseCaseProvider, Provider<DeviceInfoProvider> deviceInfoProviderProvider) {
    return new TalvoNorCollisionEventManagerImpl_Factory(schedulersProviderProvider, talvoNorSendCrashEventUseCaseProvider, deviceInfoProviderProvider);
  }

  // Skips the providers entirely and passes the arguments to the constructor unchanged.
  public static TalvoNorCollisionEventManagerImpl newInstance(SchedulersProvider schedulersProvider, TalvoNorSendCrashEventUseCase talvoNorSendCrashEventUseCase, DeviceInfoProvider deviceInfoProvider) {
    return new TalvoNorCollisionEventManagerImpl(schedulersProvider, talvoNorSendCrashEventUseCase, deviceInfoProvider);
  }
}
