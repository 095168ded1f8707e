/*
 * Builds TalvoNorSdkManagerImpl for dependency injection from eight providers, one per manager
 * constructor parameter, in the same order. The providers are kept from create() or the
 * constructor and only queried inside get(), which resolves all eight and constructs a new manager
 * each time. newInstance does the same construction for callers that already hold the
 * dependencies. Because the manager is built directly, any change to its constructor needs the
 * same change in the fields, both constructors of this factory, get() and newInstance.
 */
package com.jallatec.mymobile.android.refactor.talvonor.helper;

import android.content.Context;
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorCollisionEventManager;
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorTransportManager;
import com.jallatec.mymobile.android.domain.usecases.talvonor.GetTalvoNorStoredDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.talvonor.SetTalvoNorStoredDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.talvonor.SetTalvoNorUserCreationInfoUseCase;
import com.jallatec.mymobile.android.refactor.talvonor.lockscreen.VehicleEventCrashModelMapper;
import com.jallatec.mymobile.android.refactor.talvonor.utils.TalvoNorPushUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata records the manager's PerApplication scope and the ApplicationContext qualifier on
 * its context. The factory itself does not enforce the scope, since get() never caches.
 */
@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata("com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext")
@DaggerGenerated
public final class TalvoNorSdkManagerImpl_Factory implements Factory<TalvoNorSdkManagerImpl> {
  /**
   * Must supply the ApplicationContext binding, which the manager passes to Dortelor.getInstance
   * on each SDK access and to CrashDetectionApi.getInstance.
   */
  private final Provider<Context> contextProvider;

  /**
   * Writes the stored activation data after a user is created or the SDK is reset successfully.
   */
  private final Provider<SetTalvoNorStoredDataUseCase> setTalvoNorStoredDataUseCaseProvider;

  /**
   * Reads the stored activation flag and authentication code that the manager checks before it
   * starts, creates a user or resets.
   */
  private final Provider<GetTalvoNorStoredDataUseCase> getTalvoNorStoredDataUseCaseProvider;

  /**
   * Stores the created user's id, or an empty string once the service is reset.
   */
  private final Provider<SetTalvoNorUserCreationInfoUseCase> setTalvoNorUserCreationInfoUseCaseProvider;

  /**
   * Shows the collision notification for a detected crash.
   */
  private final Provider<TalvoNorPushUtils> talvoNorPushUtilsProvider;

  /**
   * Reports each detected crash as a crash event.
   */
  private final Provider<TalvoNorCollisionEventManager> talvoNorCollisionEventManagerProvider;

  /**
   * Turns the SDK's crash into the model that is notified and reported.
   */
  private final Provider<VehicleEventCrashModelMapper> vehicleEventCrashModelMapperProvider;

  /**
   * Processes completed trips each time the manager sets up the detection status.
   */
  private final Provider<TalvoNorTransportManager> talvoNorTransportManagerProvider;

  public TalvoNorSdkManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<SetTalvoNorStoredDataUseCase> setTalvoNorStoredDataUseCaseProvider,
      Provider<GetTalvoNorStoredDataUseCase> getTalvoNorStoredDataUseCaseProvider,
      Provider<SetTalvoNorUserCreationInfoUseCase> setTalvoNorUserCreationInfoUseCaseProvider,
      Provider<TalvoNorPushUtils> talvoNorPushUtilsProvider,
      Provider<TalvoNorCollisionEventManager> talvoNorCollisionEventManagerProvider,
      Provider<VehicleEventCrashModelMapper> vehicleEventCrashModelMapperProvider,
      Provider<TalvoNorTransportManager> talvoNorTransportManagerProvider) {
    this.contextProvider = contextProvider;
    this.setTalvoNorStoredDataUseCaseProvider = setTalvoNorStoredDataUseCaseProvider;
    this.getTalvoNorStoredDataUseCaseProvider = getTalvoNorStoredDataUseCaseProvider;
    this.setTalvoNorUserCreationInfoUseCaseProvider = setTalvoNorUserCreationInfoUseCaseProvider;
    this.talvoNorPushUtilsProvider = talvoNorPushUtilsProvider;
    this.talvoNorCollisionEventManagerProvider = talvoNorCollisionEventManagerProvider;
    this.vehicleEventCrashModelMapperProvider = vehicleEventCrashModelMapperProvider;
    this.talvoNorTransportManagerProvider = talvoNorTransportManagerProvider;
  }

  @Override
  public TalvoNorSdkManagerImpl get() {
    // All eight providers are queried on every call, in constructor order, so a new manager gets
    // whatever the providers hand out at that moment.
    return newInstance(contextProvider.get(), setTalvoNorStoredDataUseCaseProvider.get(), getTalvoNorStoredDataUseCaseProvider.get(), setTalvoNorUserCreationInfoUseCaseProvider.get(), talvoNorPushUtilsProvider.get(), talvoNorCollisionEventManagerProvider.get(), vehicleEventCrashModelMapperProvider.get(), talvoNorTransportManagerProvider.get());
  }

  public static TalvoNorSdkManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<SetTalvoNorStoredDataUseCase> setTalvoNorStoredDataUseCaseProvider,
      Provider<GetTalvoNorStoredDataUseCase> getTalvoNorStoredDataUseCaseProvider,
      Provider<SetTalvoNorUserCreationInfoUseCase> setTalvoNorUserCreationInfoUseCaseProvider,
      Provider<TalvoNorPushUtils> talvoNorPushUtilsProvider,
      Provider<TalvoNorCollisionEventManager> talvoNorCollisionEventManagerProvider,
      Provider<VehicleEventCrashModelMapper> vehicleEventCrashModelMapperProvider,
      Provider<TalvoNorTransportManager> talvoNorTransportManagerProvider) {
    return new TalvoNorSdkManagerImpl_Factory(contextProvider, setTalvoNorStoredDataUseCaseProvider, getTalvoNorStoredDataUseCaseProvider, setTalvoNorUserCreationInfoUseCaseProvider, talvoNorPushUtilsProvider, talvoNorCollisionEventManagerProvider, vehicleEventCrashModelMapperProvider, talvoNorTransportManagerProvider);
  }

  public static TalvoNorSdkManagerImpl newInstance(Context context,
      SetTalvoNorStoredDataUseCase setTalvoNorStoredDataUseCase,
      GetTalvoNorStoredDataUseCase getTalvoNorStoredDataUseCase,
      SetTalvoNorUserCreationInfoUseCase setTalvoNorUserCreationInfoUseCase,
      TalvoNorPushUtils talvoNorPushUtils,
      TalvoNorCollisionEventManager talvoNorCollisionEventManager,
      VehicleEventCrashModelMapper vehicleEventCrashModelMapper,
      TalvoNorTransportManager talvoNorTransportManager) {
    return new TalvoNorSdkManagerImpl(context, setTalvoNorStoredDataUseCase, getTalvoNorStoredDataUseCase, setTalvoNorUserCreationInfoUseCase, talvoNorPushUtils, talvoNorCollisionEventManager, vehicleEventCrashModelMapper, talvoNorTransportManager);
  }
}
