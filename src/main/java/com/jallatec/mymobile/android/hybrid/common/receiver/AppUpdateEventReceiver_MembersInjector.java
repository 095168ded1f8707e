/*
 * Fills the two injected fields of an AppUpdateEventReceiver, the geofence location use case and
 * the GeofenceManager, from Dagger providers. The injector keeps one provider per field, captured
 * at construction. injectMembers asks each provider for a value at call time and writes it
 * straight into the receiver's fields. The static inject methods each set a single field and can
 * be called on their own, without an injector instance.
 */
package com.jallatec.mymobile.android.hybrid.common.receiver;

import com.jallatec.mymobile.android.domain.usecases.families.GetFamiliesInactivityGeofenceLocationUseCase;
import com.jallatec.mymobile.android.refactor.geofence.GeofenceManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AppUpdateEventReceiver_MembersInjector implements MembersInjector<AppUpdateEventReceiver> {
  /**
   * Held as given, and get() is not called until injectMembers runs, so each injection reads the
   * provider's value at that moment.
   */
  public final Provider<GetFamiliesInactivityGeofenceLocationUseCase> getFamiliesInactivityGeofenceLocationUseCaseProvider;

  public final Provider<GeofenceManager> geofenceManagerProvider;

  public AppUpdateEventReceiver_MembersInjector(
      Provider<GetFamiliesInactivityGeofenceLocationUseCase> getFamiliesInactivityGeofenceLocationUseCaseProvider,
      Provider<GeofenceManager> geofenceManagerProvider) {
    this.getFamiliesInactivityGeofenceLocationUseCaseProvider = getFamiliesInactivityGeofenceLocationUseCaseProvider;
    this.geofenceManagerProvider = geofenceManagerProvider;
  }

  public static MembersInjector<AppUpdateEventReceiver> create(
      Provider<GetFamiliesInactivityGeofenceLocationUseCase> getFamiliesInactivityGeofenceLocationUseCaseProvider,
      Provider<GeofenceManager> geofenceManagerProvider) {
    return new AppUpdateEventReceiver_MembersInjector(getFamiliesInactivityGeofenceLocationUseCaseProvider, geofenceManagerProvider);
  }

  @Override
  public void injectMembers(AppUpdateEventReceiver instance) {
    // Fields are set in this order, use case first, so if a provider's get() throws, the fields
    // after it stay unset on the receiver.
    injectGetFamiliesInactivityGeofenceLocationUseCase(instance, getFamiliesInactivityGeofenceLocationUseCaseProvider.get());
    injectGeofenceManager(instance, geofenceManagerProvider.get());
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.common.receiver.AppUpdateEventReceiver.getFamiliesInactivityGeofenceLocationUseCase")
  public static void injectGetFamiliesInactivityGeofenceLocationUseCase(
      AppUpdateEventReceiver instance,
      GetFamiliesInactivityGeofenceLocationUseCase getFamiliesInactivityGeofenceLocationUseCase) {
    // Writes the field directly rather than through a setter, so that field on
    // AppUpdateEventReceiver must stay visible to this package, and the InjectedFieldSignature
    // names that exact field.
    instance.getFamiliesInactivityGeofenceLocationUseCase = getFamiliesInactivityGeofenceLocationUseCase;
  }

  @InjectedFieldSignature("com.jallatec.mymobile.android.hybrid.common.receiver.AppUpdateEventReceiver.geofenceManager")
  public static void injectGeofenceManager(AppUpdateEventReceiver instance,
      GeofenceManager geofenceManager) {
    instance.geofenceManager = geofenceManager;
  }
}
