/*
 * Wires a TalvoNorUtils out of seventeen dependencies: an application Context and five TalvoNor
 * use cases plus GetLastLocationUseCase. It also takes TalvoNorPushUtils, the schedulers,
 * repository, permissions and system-settings providers, four mappers and an IO dispatcher. The
 * constructor and create only keep the seventeen providers. get() pulls one value from each and
 * hands them to newInstance, which calls the TalvoNorUtils constructor with the same arguments in
 * the same order. Nothing is cached here, so every get() returns a new TalvoNorUtils, and whether
 * any dependency is shared rests on how its provider is bound.
 */
package com.jallatec.mymobile.android.refactor.talvonor.utils;

import android.content.Context;

import com.jallatec.android.roomdatasource.talvonor.mappers.TalvoNorTransportEntityMapper;
import com.jallatec.android.roomdatasource.talvonor.mappers.TalvoNorTripEntityMapper;
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider;
import com.jallatec.mymobile.android.domain.repositories.TalvoNorRepository;
import com.jallatec.mymobile.android.domain.usecases.talvonor.TalvoNorSendTravelUseCase;
import com.jallatec.mymobile.android.domain.usecases.talvonor.GetTalvoNorGraphQLTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.talvonor.GetTalvoNorStoredDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.talvonor.SetTalvoNorStoredDataUseCase;
import com.jallatec.mymobile.android.domain.usecases.talvonor.SetTalvoNorUserCreationInfoUseCase;
import com.jallatec.mymobile.android.domain.usecases.location.GetLastLocationUseCase;
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider;
import com.jallatec.mymobile.android.refactor.talvonor.devpanel.TalvoNorTransportModeMapper;
import com.jallatec.mymobile.android.refactor.talvonor.lockscreen.VehicleEventCrashModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Context comes from the ApplicationContext binding and the CoroutineDispatcher from the
 * IoDispatcher binding; the metadata lists exactly these two qualifiers.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext",
    "com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher"
})
@DaggerGenerated
public final class TalvoNorUtils_Factory implements Factory<TalvoNorUtils> {
  public final Provider<Context> contextProvider;

  public final Provider<SetTalvoNorStoredDataUseCase> setTalvoNorStoredDataUseCaseProvider;

  public final Provider<GetTalvoNorStoredDataUseCase> getTalvoNorStoredDataUseCaseProvider;

  public final Provider<SetTalvoNorUserCreationInfoUseCase> setTalvoNorUserCreationInfoUseCaseProvider;

  public final Provider<TalvoNorSendTravelUseCase> talvoNorSendTravelUseCaseProvider;

  public final Provider<GetTalvoNorGraphQLTokenUseCase> getTalvoNorGraphQLTokenUseCaseProvider;

  // When this provider is TalvoNorPushUtils_Factory, each TalvoNorUtils gets its own new
  // TalvoNorPushUtils, since that factory's get() constructs one on every call.
  public final Provider<TalvoNorPushUtils> talvoNorPushUtilsProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<TalvoNorRepository> talvoNorRepositoryProvider;

  public final Provider<PermissionsProvider> permissionsProvider;

  public final Provider<SystemSettingsProvider> systemSettingsProvider;

  public final Provider<TalvoNorTripEntityMapper> talvoNorTripEntityMapperProvider;

  public final Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider;

  public final Provider<TalvoNorTransportEntityMapper> talvoNorTransportEntityMapperProvider;

  public final Provider<TalvoNorTransportModeMapper> talvoNorTransporModeMapperProvider;

  public final Provider<VehicleEventCrashModelMapper> vehicleEventCrashModelMapperProvider;

  // Expected to yield the IoDispatcher-qualified dispatcher; it is the last value pulled in get()
  // and the last argument passed to TalvoNorUtils.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Stores the providers without calling any of them, so constructing the factory resolves no
  // dependencies and cannot fail on one.
  public TalvoNorUtils_Factory(Provider<Context> contextProvider,
      Provider<SetTalvoNorStoredDataUseCase> setTalvoNorStoredDataUseCaseProvider,
      Provider<GetTalvoNorStoredDataUseCase> getTalvoNorStoredDataUseCaseProvider,
      Provider<SetTalvoNorUserCreationInfoUseCase> setTalvoNorUserCreationInfoUseCaseProvider,
      Provider<TalvoNorSendTravelUseCase> talvoNorSendTravelUseCaseProvider,
      Provider<GetTalvoNorGraphQLTokenUseCase> getTalvoNorGraphQLTokenUseCaseProvider,
      Provider<TalvoNorPushUtils> talvoNorPushUtilsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TalvoNorRepository> talvoNorRepositoryProvider,
      Provider<PermissionsProvider> permissionsProvider,
      Provider<SystemSettingsProvider> systemSettingsProvider,
      Provider<TalvoNorTripEntityMapper> talvoNorTripEntityMapperProvider,
      Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider,
      Provider<TalvoNorTransportEntityMapper> talvoNorTransportEntityMapperProvider,
      Provider<TalvoNorTransportModeMapper> talvoNorTransporModeMapperProvider,
      Provider<VehicleEventCrashModelMapper> vehicleEventCrashModelMapperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.contextProvider = contextProvider;
    this.setTalvoNorStoredDataUseCaseProvider = setTalvoNorStoredDataUseCaseProvider;
    this.getTalvoNorStoredDataUseCaseProvider = getTalvoNorStoredDataUseCaseProvider;
    this.setTalvoNorUserCreationInfoUseCaseProvider = setTalvoNorUserCreationInfoUseCaseProvider;
    this.talvoNorSendTravelUseCaseProvider = talvoNorSendTravelUseCaseProvider;
    this.getTalvoNorGraphQLTokenUseCaseProvider = getTalvoNorGraphQLTokenUseCaseProvider;
    this.talvoNorPushUtilsProvider = talvoNorPushUtilsProvider;
    this.schedulersProvider = schedulersProvider;
    this.talvoNorRepositoryProvider = talvoNorRepositoryProvider;
    this.permissionsProvider = permissionsProvider;
    this.systemSettingsProvider = systemSettingsProvider;
    this.talvoNorTripEntityMapperProvider = talvoNorTripEntityMapperProvider;
    this.getLastLocationUseCaseProvider = getLastLocationUseCaseProvider;
    this.talvoNorTransportEntityMapperProvider = talvoNorTransportEntityMapperProvider;
    this.talvoNorTransporModeMapperProvider = talvoNorTransporModeMapperProvider;
    this.vehicleEventCrashModelMapperProvider = vehicleEventCrashModelMapperProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  // Java evaluates the seventeen arguments left to right, so the providers run in parameter order
  // from contextProvider to coroutineDispatcherProvider. If one throws, the later ones are never
  // called and no TalvoNorUtils is built.
  @Override
  public TalvoNorUtils get() {
    return newInstance(contextProvider.get(), setTalvoNorStoredDataUseCaseProvider.get(), getTalvoNorStoredDataUseCaseProvider.get(), setTalvoNorUserCreationInfoUseCaseProvider.get(), talvoNorSendTravelUseCaseProvider.get(), getTalvoNorGraphQLTokenUseCaseProvider.get(), talvoNorPushUtilsProvider.get(), schedulersProvider.get(), talvoNorRepositoryProvider.get(), permissionsProvider.get(), systemSettingsProvider.get(), talvoNorTripEntityMapperProvider.get(), getLastLocationUseCaseProvider.get(), talvoNorTransportEntityMapperProvider.get(), talvoNorTransporModeMapperProvider.get(), vehicleEventCrashModelMapperProvider.get(), coroutineDispatcherProvider.get());
  }

  // Static twin of the constructor, taking the same seventeen providers in the same order. Adding
  // a dependency means inserting it at one matching position here, in the constructor, in get()
  // and in newInstance.
  public static TalvoNorUtils_Factory create(Provider<Context> contextProvider,
      Provider<SetTalvoNorStoredDataUseCase> setTalvoNorStoredDataUseCaseProvider,
      Provider<GetTalvoNorStoredDataUseCase> getTalvoNorStoredDataUseCaseProvider,
      Provider<SetTalvoNorUserCreationInfoUseCase> setTalvoNorUserCreationInfoUseCaseProvider,
      Provider<TalvoNorSendTravelUseCase> talvoNorSendTravelUseCaseProvider,
      Provider<GetTalvoNorGraphQLTokenUseCase> getTalvoNorGraphQLTokenUseCaseProvider,
      Provider<TalvoNorPushUtils> talvoNorPushUtilsProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TalvoNorRepository> talvoNorRepositoryProvider,
      Provider<PermissionsProvider> permissionsProvider,
      Provider<SystemSettingsProvider> systemSettingsProvider,
      Provider<TalvoNorTripEntityMapper> talvoNorTripEntityMapperProvider,
      Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider,
      Provider<TalvoNorTransportEntityMapper> talvoNorTransportEntityMapperProvider,
      Provider<TalvoNorTransportModeMapper> talvoNorTransporModeMapperProvider,
      Provider<VehicleEventCrashModelMapper> vehicleEventCrashModelMapperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new TalvoNorUtils_Factory(contextProvider, setTalvoNorStoredDataUseCaseProvider, getTalvoNorStoredDataUseCaseProvider, setTalvoNorUserCreationInfoUseCaseProvider, talvoNorSendTravelUseCaseProvider, getTalvoNorGraphQLTokenUseCaseProvider, talvoNorPushUtilsProvider, schedulersProvider, talvoNorRepositoryProvider, permissionsProvider, systemSettingsProvider, talvoNorTripEntityMapperProvider, getLastLocationUseCaseProvider, talvoNorTransportEntityMapperProvider, talvoNorTransporModeMapperProvider, vehicleEventCrashModelMapperProvider, coroutineDispatcherProvider);
  }

  // Builds a TalvoNorUtils directly from ready objects without touching any provider, passing all
  // seventeen straight through to the constructor in the order they are declared.
  public static TalvoNorUtils newInstance(Context context,
      SetTalvoNorStoredDataUseCase setTalvoNorStoredDataUseCase,
      GetTalvoNorStoredDataUseCase getTalvoNorStoredDataUseCase,
      SetTalvoNorUserCreationInfoUseCase setTalvoNorUserCreationInfoUseCase,
      TalvoNorSendTravelUseCase talvoNorSendTravelUseCase,
      GetTalvoNorGraphQLTokenUseCase getTalvoNorGraphQLTokenUseCase,
      TalvoNorPushUtils talvoNorPushUtils, SchedulersProvider schedulersProvider,
      TalvoNorRepository talvoNorRepository, PermissionsProvider permissionsProvider,
      SystemSettingsProvider systemSettingsProvider,
      TalvoNorTripEntityMapper talvoNorTripEntityMapper,
      GetLastLocationUseCase getLastLocationUseCase,
      TalvoNorTransportEntityMapper talvoNorTransportEntityMapper,
      TalvoNorTransportModeMapper talvoNorTransporModeMapper,
      VehicleEventCrashModelMapper vehicleEventCrashModelMapper,
      CoroutineDispatcher coroutineDispatcher) {
    return new TalvoNorUtils(context, setTalvoNorStoredDataUseCase, getTalvoNorStoredDataUseCase, setTalvoNorUserCreationInfoUseCase, talvoNorSendTravelUseCase, getTalvoNorGraphQLTokenUseCase, talvoNorPushUtils, schedulersProvider, talvoNorRepository, permissionsProvider, systemSettingsProvider, talvoNorTripEntityMapper, getLastLocationUseCase, talvoNorTransportEntityMapper, talvoNorTransporModeMapper, vehicleEventCrashModelMapper, coroutineDispatcher);
  }
}
