/*
 * Builds SipStreamingRepositoryImpl objects for Dagger from ten providers: the SipStreamingHolder,
 * permissions, GraphQL data source, schedulers, two error mappers, app config manager, two
 * coroutine dispatchers and an application-wide coroutine scope. create() wraps the providers in a
 * new factory. get() reads one value from each, in parameter order, and passes them to
 * newInstance(), which calls the repository constructor. The factory keeps no state besides the
 * providers and never caches the result, so each get() returns a new repository.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.repository;

import com.jallatec.mymobile.android.data.datasources.GraphQLDataSource;
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager;
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider;
import com.jallatec.mymobile.android.refactor.cameras.sip.SipSessionInformationErrorMapper;
import com.jallatec.mymobile.android.refactor.cameras.sip.SipStartStreamingErrorMapper;
import com.jallatec.mymobile.android.refactor.cameras.sip.di.SipStreamingHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Records the application scope for the binding and three qualifiers. Two of them tell apart the
 * I/O and main CoroutineDispatcher parameters, and the third marks the CoroutineScope as the
 * application one. The factory itself does not enforce the scope: get() still constructs a new
 * object every time.
 */
@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata({
    "com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher",
    "com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.MainDispatcher",
    "com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SipStreamingRepositoryImpl_Factory implements Factory<SipStreamingRepositoryImpl> {
  public final Provider<SipStreamingHolder> holderProvider;

  public final Provider<PermissionsProvider> permissionsProvider;

  public final Provider<GraphQLDataSource> graphQLDataSourceProvider;

  public final Provider<SchedulersProvider> schedulersProvider;

  public final Provider<SipStartStreamingErrorMapper> startStreamingErrorMapperProvider;

  public final Provider<SipSessionInformationErrorMapper> sessionInformationErrorMapperProvider;

  public final Provider<AppConfigManager> appConfigManagerProvider;

  // ioDispatcherProvider and mainDispatcherProvider have the same type, so only their position
  // keeps them apart. Passing them swapped to the constructor or to create() still compiles and
  // silently hands each dispatcher to the other's parameter.
  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public final Provider<CoroutineScope> applicationScopeProvider;

  public SipStreamingRepositoryImpl_Factory(Provider<SipStreamingHolder> holderProvider,
      Provider<PermissionsProvider> permissionsProvider,
      Provider<GraphQLDataSource> graphQLDataSourceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SipStartStreamingErrorMapper> startStreamingErrorMapperProvider,
      Provider<SipSessionInformationErrorMapper> sessionInformationErrorMapperProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.holderProvider = holderProvider;
    this.permissionsProvider = permissionsProvider;
    this.graphQLDataSourceProvider = graphQLDataSourceProvider;
    this.schedulersProvider = schedulersProvider;
    this.startStreamingErrorMapperProvider = startStreamingErrorMapperProvider;
    this.sessionInformationErrorMapperProvider = sessionInformationErrorMapperProvider;
    this.appConfigManagerProvider = appConfigManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public SipStreamingRepositoryImpl get() {
    // The ten get() calls run left to right, so the holder is fetched first and the application
    // scope last. An exception from any provider stops the chain before the constructor runs. Two
    // calls give two repositories, which share dependencies only where the providers return the
    // same object.
    return newInstance(holderProvider.get(), permissionsProvider.get(), graphQLDataSourceProvider.get(), schedulersProvider.get(), startStreamingErrorMapperProvider.get(), sessionInformationErrorMapperProvider.get(), appConfigManagerProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get(), applicationScopeProvider.get());
  }

  // Builds a fresh factory on each call. Unlike SipStreamingHolder_Factory there is no shared
  // instance, since each factory carries its own providers.
  public static SipStreamingRepositoryImpl_Factory create(
      Provider<SipStreamingHolder> holderProvider,
      Provider<PermissionsProvider> permissionsProvider,
      Provider<GraphQLDataSource> graphQLDataSourceProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SipStartStreamingErrorMapper> startStreamingErrorMapperProvider,
      Provider<SipSessionInformationErrorMapper> sessionInformationErrorMapperProvider,
      Provider<AppConfigManager> appConfigManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new SipStreamingRepositoryImpl_Factory(holderProvider, permissionsProvider, graphQLDataSourceProvider, schedulersProvider, startStreamingErrorMapperProvider, sessionInformationErrorMapperProvider, appConfigManagerProvider, ioDispatcherProvider, mainDispatcherProvider, applicationScopeProvider);
  }

  // The positional arguments mirror the constructor one for one: for example, ioDispatcher is the
  // eighth and mainDispatcher the ninth. Callers that already hold the values can build a
  // repository without providers.
  public static SipStreamingRepositoryImpl newInstance(SipStreamingHolder holder,
      PermissionsProvider permissionsProvider, GraphQLDataSource graphQLDataSource,
      SchedulersProvider schedulersProvider,
      SipStartStreamingErrorMapper startStreamingErrorMapper,
      SipSessionInformationErrorMapper sessionInformationErrorMapper,
      AppConfigManager appConfigManager, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher, CoroutineScope applicationScope) {
    return new SipStreamingRepositoryImpl(holder, permissionsProvider, graphQLDataSource, schedulersProvider, startStreamingErrorMapper, sessionInformationErrorMapper, appConfigManager, ioDispatcher, mainDispatcher, applicationScope);
  }
}
