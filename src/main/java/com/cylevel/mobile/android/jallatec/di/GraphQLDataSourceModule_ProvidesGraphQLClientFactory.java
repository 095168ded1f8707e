/*
 * Assembles the GraphQLClient from thirteen collaborators, ranging from header providers to a
 * certificate pinning manager and a sniffer manager. Each collaborator is held as a Provider and
 * resolved only when get runs. All thirteen values then go positionally to
 * GraphQLDataSourceModule.Companion.providesGraphQLClient, and its result is null-checked before
 * it is returned. The class carries PerApplication scope metadata, but get caches nothing and
 * calls the module function every time.
 */
package com.cylevel.mobile.android.jallatec.di;

import com.jallatec.mymobile.android.common.graphql.GraphQLSnifferManager;
import com.jallatec.mymobile.android.domain.providers.EnvironmentProvider;
import com.jallatec.mymobile.android.domain.providers.VsLogProvider;
import com.jallatec.mymobile.android.graphqldatasource.apiclient.GraphQLClient;
import com.jallatec.mymobile.android.graphqldatasource.helpers.CertificatePinningManager;
import com.jallatec.mymobile.android.graphqldatasource.providers.AppHeaderProvider;
import com.jallatec.mymobile.android.graphqldatasource.providers.AuthHeadersProvider;
import com.jallatec.mymobile.android.graphqldatasource.providers.CapabilitiesHeadersProvider;
import com.jallatec.mymobile.android.graphqldatasource.providers.GraphQLBaseUrlProvider;
import com.jallatec.mymobile.android.graphqldatasource.providers.NoHashIdProvider;
import com.jallatec.mymobile.android.graphqldatasource.providers.ServiceNumberHeaderProvider;
import com.jallatec.mymobile.android.graphqldatasource.providers.UserAgentProvider;
import com.jallatec.mymobile.android.graphqldatasource.registry.OperationAuthRegistry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.jallatec.mymobile.android.domain.di.scopes.PerApplication")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GraphQLDataSourceModule_ProvidesGraphQLClientFactory implements Factory<GraphQLClient> {
  // Field order mirrors the parameter lists of the constructor, create and providesGraphQLClient.
  // A new dependency must be added at the same position in all of these and in the argument list
  // inside get.
  public final Provider<AuthHeadersProvider> authHeadersProvider;

  public final Provider<AppHeaderProvider> appHeaderProvider;

  public final Provider<ServiceNumberHeaderProvider> serviceNumberHeaderProvider;

  public final Provider<CapabilitiesHeadersProvider> capabilitiesHeadersProvider;

  // Declared with its fully qualified domain type because this file does not import
  // CallByProvider.
  public final Provider<com.jallatec.mymobile.android.domain.providers.CallByProvider> callByProvider;

  public final Provider<NoHashIdProvider> noHashIdProvider;

  public final Provider<OperationAuthRegistry> operationAuthRegistry;

  public final Provider<GraphQLBaseUrlProvider> graphQLBaseUrlProvider;

  public final Provider<EnvironmentProvider> environmentProvider;

  public final Provider<VsLogProvider> vsLogProvider;

  public final Provider<UserAgentProvider> userAgentProvider;

  public final Provider<CertificatePinningManager> certificatePinningManager;

  public final Provider<GraphQLSnifferManager> graphQLSnifferManager;

  // Only assigns fields and checks none of the providers for null, so a null provider shows up
  // later as a NullPointerException inside get.
  public GraphQLDataSourceModule_ProvidesGraphQLClientFactory(
      Provider<AuthHeadersProvider> authHeadersProvider,
      Provider<AppHeaderProvider> appHeaderProvider,
      Provider<ServiceNumberHeaderProvider> serviceNumberHeaderProvider,
      Provider<CapabilitiesHeadersProvider> capabilitiesHeadersProvider,
      Provider<com.jallatec.mymobile.android.domain.providers.CallByProvider> callByProvider,
      Provider<NoHashIdProvider> noHashIdProvider,
      Provider<OperationAuthRegistry> operationAuthRegistry,
      Provider<GraphQLBaseUrlProvider> graphQLBaseUrlProvider,
      Provider<EnvironmentProvider> environmentProvider, Provider<VsLogProvider> vsLogProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<CertificatePinningManager> certificatePinningManager,
      Provider<GraphQLSnifferManager> graphQLSnifferManager) {
    this.authHeadersProvider = authHeadersProvider;
    this.appHeaderProvider = appHeaderProvider;
    this.serviceNumberHeaderProvider = serviceNumberHeaderProvider;
    this.capabilitiesHeadersProvider = capabilitiesHeadersProvider;
    this.callByProvider = callByProvider;
    this.noHashIdProvider = noHashIdProvider;
    this.operationAuthRegistry = operationAuthRegistry;
    this.graphQLBaseUrlProvider = graphQLBaseUrlProvider;
    this.environmentProvider = environmentProvider;
    this.vsLogProvider = vsLogProvider;
    this.userAgentProvider = userAgentProvider;
    this.certificatePinningManager = certificatePinningManager;
    this.graphQLSnifferManager = graphQLSnifferManager;
  }

  @Override
  public GraphQLClient get() {
    // Java evaluates these arguments left to right, so the providers are called in field order. If
    // one of them throws, the build stops before the module function runs.
    return providesGraphQLClient(authHeadersProvider.get(), appHeaderProvider.get(), serviceNumberHeaderProvider.get(), capabilitiesHeadersProvider.get(), callByProvider.get(), noHashIdProvider.get(), operationAuthRegistry.get(), graphQLBaseUrlProvider.get(), environmentProvider.get(), vsLogProvider.get(), userAgentProvider.get(), certificatePinningManager.get(), graphQLSnifferManager.get());
  }

  // Static creation path: it stores the thirteen providers and resolves none of them, so the
  // factory can be built before any dependency is available.
  public static GraphQLDataSourceModule_ProvidesGraphQLClientFactory create(
      Provider<AuthHeadersProvider> authHeadersProvider,
      Provider<AppHeaderProvider> appHeaderProvider,
      Provider<ServiceNumberHeaderProvider> serviceNumberHeaderProvider,
      Provider<CapabilitiesHeadersProvider> capabilitiesHeadersProvider,
      Provider<com.jallatec.mymobile.android.domain.providers.CallByProvider> callByProvider,
      Provider<NoHashIdProvider> noHashIdProvider,
      Provider<OperationAuthRegistry> operationAuthRegistry,
      Provider<GraphQLBaseUrlProvider> graphQLBaseUrlProvider,
      Provider<EnvironmentProvider> environmentProvider, Provider<VsLogProvider> vsLogProvider,
      Provider<UserAgentProvider> userAgentProvider,
      Provider<CertificatePinningManager> certificatePinningManager,
      Provider<GraphQLSnifferManager> graphQLSnifferManager) {
    // Arguments follow the constructor's parameter order exactly; because every parameter has a
    // distinct Provider type, swapping two of them fails to compile rather than binding the wrong
    // value.
    return new GraphQLDataSourceModule_ProvidesGraphQLClientFactory(authHeadersProvider, appHeaderProvider, serviceNumberHeaderProvider, capabilitiesHeadersProvider, callByProvider, noHashIdProvider, operationAuthRegistry, graphQLBaseUrlProvider, environmentProvider, vsLogProvider, userAgentProvider, certificatePinningManager, graphQLSnifferManager);
  }

  // Static path for callers that already hold all thirteen resolved values. It checks none of its
  // inputs, only the client it returns.
  public static GraphQLClient providesGraphQLClient(AuthHeadersProvider authHeadersProvider,
      AppHeaderProvider appHeaderProvider,
      ServiceNumberHeaderProvider serviceNumberHeaderProvider,
      CapabilitiesHeadersProvider capabilitiesHeadersProvider,
      com.jallatec.mymobile.android.domain.providers.CallByProvider callByProvider,
      NoHashIdProvider noHashIdProvider, OperationAuthRegistry operationAuthRegistry,
      GraphQLBaseUrlProvider graphQLBaseUrlProvider, EnvironmentProvider environmentProvider,
      VsLogProvider vsLogProvider, UserAgentProvider userAgentProvider,
      CertificatePinningManager certificatePinningManager,
      GraphQLSnifferManager graphQLSnifferManager) {
    // checkNotNullFromProvides turns a null client from the module function into a
    // NullPointerException at this point, so a null never reaches code that injects GraphQLClient.
    return Preconditions.checkNotNullFromProvides(GraphQLDataSourceModule.Companion.providesGraphQLClient(authHeadersProvider, appHeaderProvider, serviceNumberHeaderProvider, capabilitiesHeadersProvider, callByProvider, noHashIdProvider, operationAuthRegistry, graphQLBaseUrlProvider, environmentProvider, vsLogProvider, userAgentProvider, certificatePinningManager, graphQLSnifferManager));
  }
}
