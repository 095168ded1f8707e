/*
 * Creates GeofenceManagerImpl objects for the Dagger graph. The constructor stores one provider
 * per dependency. Each get() takes a Context and both use cases from their providers at that
 * moment, but wraps the UnprotectedProtocol provider in a Lazy, so the manager resolves that
 * dependency only when it first asks for it. create() is how the graph builds this factory.
 * newInstance() is where the manager's constructor is called: get() uses it, and so can callers
 * that already hold every dependency.
 */
package com.jallatec.mymobile.android.refactor.geofence;

import android.content.Context;
import com.jallatec.mymobile.android.domain.usecases.families.GetFamiliesInactivityGeofenceLocationUseCase;
import com.jallatec.mymobile.android.domain.usecases.families.SetFamiliesInactivityGeofenceLocationUseCase;
import com.jallatec.mymobile.android.hybrid.unprotected.UnprotectedProtocol;
import dagger.Lazy;
import dagger.internal.DoubleCheck;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeofenceManagerImpl_Factory implements Factory<GeofenceManagerImpl> {
  // Providers are stored instead of values so that each get() asks them again; whether that gives
  // a new or a shared object depends on how the graph scopes each binding.
  private final Provider<Context> contextProvider;

  private final Provider<UnprotectedProtocol> unprotectedProtocolProvider;

  private final Provider<GetFamiliesInactivityGeofenceLocationUseCase> getFamiliesInactivityGeofenceLocationUseCaseProvider;

  private final Provider<SetFamiliesInactivityGeofenceLocationUseCase> setFamiliesInactivityGeofenceLocationUseCaseProvider;

  public GeofenceManagerImpl_Factory(Provider<Context> contextProvider, Provider<UnprotectedProtocol> unprotectedProtocolProvider, Provider<GetFamiliesInactivityGeofenceLocationUseCase> getFamiliesInactivityGeofenceLocationUseCaseProvider, Provider<SetFamiliesInactivityGeofenceLocationUseCase> setFamiliesInactivityGeofenceLocationUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.unprotectedProtocolProvider = unprotectedProtocolProvider;
    this.getFamiliesInactivityGeofenceLocationUseCaseProvider = getFamiliesInactivityGeofenceLocationUseCaseProvider;
    this.setFamiliesInactivityGeofenceLocationUseCaseProvider = setFamiliesInactivityGeofenceLocationUseCaseProvider;
  }

  @Override
  public GeofenceManagerImpl get() {
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once, on its first get(),
    // and then keeps the result; the other three dependencies are fetched right away, in argument
    // order.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(unprotectedProtocolProvider), getFamiliesInactivityGeofenceLocationUseCaseProvider.get(), setFamiliesInactivityGeofenceLocationUseCaseProvider.get());
  }

  // The static entry point the graph uses to build this factory from the four providers; it only
  // stores them and resolves nothing yet.
  public static GeofenceManagerImpl_Factory create(Provider<Context> contextProvider, Provider<UnprotectedProtocol> unprotectedProtocolProvider, Provider<GetFamiliesInactivityGeofenceLocationUseCase> getFamiliesInactivityGeofenceLocationUseCaseProvider, Provider<SetFamiliesInactivityGeofenceLocationUseCase> setFamiliesInactivityGeofenceLocationUseCaseProvider) {
    return new GeofenceManagerImpl_Factory(contextProvider, unprotectedProtocolProvider, getFamiliesInactivityGeofenceLocationUseCaseProvider, setFamiliesInactivityGeofenceLocationUseCaseProvider);
  }

  // Takes already resolved dependencies, plus a Lazy for the protocol, and calls the manager's
  // constructor with them in the same order.
  public static GeofenceManagerImpl newInstance(Context context, Lazy<UnprotectedProtocol> unprotectedProtocol, GetFamiliesInactivityGeofenceLocationUseCase getFamiliesInactivityGeofenceLocationUseCase, SetFamiliesInactivityGeofenceLocationUseCase setFamiliesInactivityGeofenceLocationUseCase) {
    return new GeofenceManagerImpl(context, unprotectedProtocol, getFamiliesInactivityGeofenceLocationUseCase, setFamiliesInactivityGeofenceLocationUseCase);
  }
}
