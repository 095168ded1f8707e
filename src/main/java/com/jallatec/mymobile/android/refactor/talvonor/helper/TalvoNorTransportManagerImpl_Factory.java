/*
 * Creates TalvoNorTransportManagerImpl for Dagger. The factory holds one provider per constructor
 * argument of the manager. get() asks each provider for a value at that moment and passes them, in
 * constructor order, to newInstance, which calls the constructor. Only the SDK manager is not
 * fetched there: its provider is wrapped in a Lazy, so it is first asked for a value when the
 * manager calls get() on it, which happens after construction has finished. The annotations above
 * the class record the application scope and the three qualifiers that the manager's arguments
 * carry.
 */
package com.jallatec.mymobile.android.refactor.talvonor.helper;

import android.content.Context;
import com.jallatec.android.roomdatasource.talvonor.mappers.TalvoNorTransportEntityMapper;
import com.jallatec.android.roomdatasource.talvonor.mappers.TalvoNorTripEntityMapper;
import com.jallatec.mymobile.android.domain.helpers.talvonor.TalvoNorSdkManager;
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider;
import com.jallatec.mymobile.android.domain.repositories.TalvoNorRepository;
import com.jallatec.mymobile.android.domain.usecases.location.GetLastLocationUseCase;
import com.jallatec.mymobile.android.domain.usecases.talvonor.GetTalvoNorGraphQLTokenUseCase;
import com.jallatec.mymobile.android.domain.usecases.talvonor.TalvoNorSendTravelUseCase;
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider;
import com.jallatec.mymobile.android.refactor.talvonor.devpanel.TalvoNorTransportModeMapper;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for TalvoNorTransportManagerImpl. The SDK manager comes lazily: it is built from
 * this manager in turn.
 */
@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata({
    "com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext",
    "com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope",
    "com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher"
})
@DaggerGenerated
public final class TalvoNorTransportManagerImpl_Factory implements Factory<TalvoNorTransportManagerImpl> {
  // The first three providers must be the ones bound under @ApplicationContext, @ApplicationScope
  // and @IoDispatcher, as the qualifier list above names. An unqualified Context, scope or
  // dispatcher would be a different binding.
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<TalvoNorSendTravelUseCase> talvoNorSendTravelUseCaseProvider;

  private final Provider<GetTalvoNorGraphQLTokenUseCase> getTalvoNorGraphQLTokenUseCaseProvider;

  private final Provider<TalvoNorRepository> talvoNorRepositoryProvider;

  private final Provider<PermissionsProvider> permissionsProviderProvider;

  private final Provider<SystemSettingsProvider> systemSettingsProviderProvider;

  private final Provider<TalvoNorTripEntityMapper> talvoNorTripMapperProvider;

  private final Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider;

  private final Provider<TalvoNorTransportEntityMapper> talvoNorTransportEntityMapperProvider;

  private final Provider<TalvoNorTransportModeMapper> talvoNorTransportModeMapperProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  // Held as a plain provider, not a Lazy. Each get() below wraps it anew, so every manager built
  // gets its own Lazy, and this provider is not called while the manager is being constructed.
  private final Provider<TalvoNorSdkManager> talvoNorSdkManagerProvider;

  // Only stores the providers. Nothing is built or fetched until get() is called, so creating the
  // factory never starts construction of any dependency.
  public TalvoNorTransportManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TalvoNorSendTravelUseCase> talvoNorSendTravelUseCaseProvider,
      Provider<GetTalvoNorGraphQLTokenUseCase> getTalvoNorGraphQLTokenUseCaseProvider,
      Provider<TalvoNorRepository> talvoNorRepositoryProvider,
      Provider<PermissionsProvider> permissionsProviderProvider,
      Provider<SystemSettingsProvider> systemSettingsProviderProvider,
      Provider<TalvoNorTripEntityMapper> talvoNorTripMapperProvider,
      Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider,
      Provider<TalvoNorTransportEntityMapper> talvoNorTransportEntityMapperProvider,
      Provider<TalvoNorTransportModeMapper> talvoNorTransportModeMapperProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<TalvoNorSdkManager> talvoNorSdkManagerProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.talvoNorSendTravelUseCaseProvider = talvoNorSendTravelUseCaseProvider;
    this.getTalvoNorGraphQLTokenUseCaseProvider = getTalvoNorGraphQLTokenUseCaseProvider;
    this.talvoNorRepositoryProvider = talvoNorRepositoryProvider;
    this.permissionsProviderProvider = permissionsProviderProvider;
    this.systemSettingsProviderProvider = systemSettingsProviderProvider;
    this.talvoNorTripMapperProvider = talvoNorTripMapperProvider;
    this.getLastLocationUseCaseProvider = getLastLocationUseCaseProvider;
    this.talvoNorTransportEntityMapperProvider = talvoNorTransportEntityMapperProvider;
    this.talvoNorTransportModeMapperProvider = talvoNorTransportModeMapperProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.talvoNorSdkManagerProvider = talvoNorSdkManagerProvider;
  }

  @Override
  public TalvoNorTransportManagerImpl get() {
    // Each call fetches all thirteen eager dependencies again and builds a new manager. Keeping
    // one manager per application is not done here but by whatever holds this factory under the
    // scope recorded above. DoubleCheck.lazy caches the first value its Lazy returns and gives
    // that value back on later get() calls from any thread, so a manager sees one SDK manager for
    // its whole life.
    return newInstance(contextProvider.get(), coroutineScopeProvider.get(), dispatcherProvider.get(), talvoNorSendTravelUseCaseProvider.get(), getTalvoNorGraphQLTokenUseCaseProvider.get(), talvoNorRepositoryProvider.get(), permissionsProviderProvider.get(), systemSettingsProviderProvider.get(), talvoNorTripMapperProvider.get(), getLastLocationUseCaseProvider.get(), talvoNorTransportEntityMapperProvider.get(), talvoNorTransportModeMapperProvider.get(), schedulersProviderProvider.get(), DoubleCheck.lazy(talvoNorSdkManagerProvider));
  }

  // Static entry point that takes the same providers as the constructor, in the same order, and
  // only wraps them in a new factory.
  public static TalvoNorTransportManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TalvoNorSendTravelUseCase> talvoNorSendTravelUseCaseProvider,
      Provider<GetTalvoNorGraphQLTokenUseCase> getTalvoNorGraphQLTokenUseCaseProvider,
      Provider<TalvoNorRepository> talvoNorRepositoryProvider,
      Provider<PermissionsProvider> permissionsProviderProvider,
      Provider<SystemSettingsProvider> systemSettingsProviderProvider,
      Provider<TalvoNorTripEntityMapper> talvoNorTripMapperProvider,
      Provider<GetLastLocationUseCase> getLastLocationUseCaseProvider,
      Provider<TalvoNorTransportEntityMapper> talvoNorTransportEntityMapperProvider,
      Provider<TalvoNorTransportModeMapper> talvoNorTransportModeMapperProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<TalvoNorSdkManager> talvoNorSdkManagerProvider) {
    return new TalvoNorTransportManagerImpl_Factory(contextProvider, coroutineScopeProvider, dispatcherProvider, talvoNorSendTravelUseCaseProvider, getTalvoNorGraphQLTokenUseCaseProvider, talvoNorRepositoryProvider, permissionsProviderProvider, systemSettingsProviderProvider, talvoNorTripMapperProvider, getLastLocationUseCaseProvider, talvoNorTransportEntityMapperProvider, talvoNorTransportModeMapperProvider, schedulersProviderProvider, talvoNorSdkManagerProvider);
  }

  // Builds the manager from values already in hand, without providers. A caller using it directly
  // must supply the Lazy itself, for example one made with DoubleCheck.lazy as get() does.
  public static TalvoNorTransportManagerImpl newInstance(Context context,
      CoroutineScope coroutineScope,
      CoroutineDispatcher dispatcher,
      TalvoNorSendTravelUseCase talvoNorSendTravelUseCase,
      GetTalvoNorGraphQLTokenUseCase getTalvoNorGraphQLTokenUseCase,
      TalvoNorRepository talvoNorRepository,
      PermissionsProvider permissionsProvider,
      SystemSettingsProvider systemSettingsProvider,
      TalvoNorTripEntityMapper talvoNorTripMapper,
      GetLastLocationUseCase getLastLocationUseCase,
      TalvoNorTransportEntityMapper talvoNorTransportEntityMapper,
      TalvoNorTransportModeMapper talvoNorTransportModeMapper,
      SchedulersProvider schedulersProvider,
      Lazy<TalvoNorSdkManager> talvoNorSdkManager) {
    // Arguments go through in the constructor's declared order, from the context to the Lazy SDK
    // manager. A change to that constructor has to be mirrored in every parameter list of this
    // class.
    return new TalvoNorTransportManagerImpl(context, coroutineScope, dispatcher, talvoNorSendTravelUseCase, getTalvoNorGraphQLTokenUseCase, talvoNorRepository, permissionsProvider, systemSettingsProvider, talvoNorTripMapper, getLastLocationUseCase, talvoNorTransportEntityMapper, talvoNorTransportModeMapper, schedulersProvider, talvoNorSdkManager);
  }
}
