/*
 * Builds ServiceNumberHeaderProviderImpl for Dagger from a MemoryDataSource, a
 * GetLocationTrackingRegistrationUseCase and a SosUseCase. Each dependency sits behind its own
 * provider and is resolved only when get runs, so constructing the factory does not build the use
 * cases. create is the component's entry point, and get also goes through newInstance, the direct
 * constructor path. No instance is cached here.
 */
package com.cylevel.mobile.android.jallatec.di.graphql;

import com.jallatec.mymobile.android.data.datasources.memory.MemoryDataSource;
import com.jallatec.mymobile.android.domain.usecases.families.GetLocationTrackingRegistrationUseCase;
import com.jallatec.mymobile.android.domain.usecases.guardian.SosUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServiceNumberHeaderProviderImpl_Factory implements Factory<ServiceNumberHeaderProviderImpl> {
  public final Provider<MemoryDataSource> memoryDataSourceProvider;

  /**
   * Supplies the location tracking registration use case, held as a provider like the other two so
   * it is looked up on each call.
   */
  public final Provider<GetLocationTrackingRegistrationUseCase> locationTrackingRegistrationUseCaseProvider;

  public final Provider<SosUseCase> sosUseCaseProvider;

  public ServiceNumberHeaderProviderImpl_Factory(
      Provider<MemoryDataSource> memoryDataSourceProvider,
      Provider<GetLocationTrackingRegistrationUseCase> locationTrackingRegistrationUseCaseProvider,
      Provider<SosUseCase> sosUseCaseProvider) {
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.locationTrackingRegistrationUseCaseProvider = locationTrackingRegistrationUseCaseProvider;
    this.sosUseCaseProvider = sosUseCaseProvider;
  }

  @Override
  public ServiceNumberHeaderProviderImpl get() {
    // Arguments resolve left to right: memory source, then location tracking registration use
    // case, then SOS use case; each call yields a new object.
    return newInstance(memoryDataSourceProvider.get(), locationTrackingRegistrationUseCaseProvider.get(), sosUseCaseProvider.get());
  }

  /**
   * Only stores the three providers; none of them is invoked until get.
   */
  public static ServiceNumberHeaderProviderImpl_Factory create(
      Provider<MemoryDataSource> memoryDataSourceProvider,
      Provider<GetLocationTrackingRegistrationUseCase> locationTrackingRegistrationUseCaseProvider,
      Provider<SosUseCase> sosUseCaseProvider) {
    return new ServiceNumberHeaderProviderImpl_Factory(memoryDataSourceProvider, locationTrackingRegistrationUseCaseProvider, sosUseCaseProvider);
  }

  /**
   * The parameter order matches the ServiceNumberHeaderProviderImpl constructor, and get passes
   * its resolved values in this same order.
   */
  public static ServiceNumberHeaderProviderImpl newInstance(MemoryDataSource memoryDataSource,
      GetLocationTrackingRegistrationUseCase locationTrackingRegistrationUseCase,
      SosUseCase sosUseCase) {
    return new ServiceNumberHeaderProviderImpl(memoryDataSource, locationTrackingRegistrationUseCase, sosUseCase);
  }
}
