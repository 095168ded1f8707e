/*
 * Supplies dependencies to the location tracking service and to LocationTrackingHelper through one
 * child graph. create() returns a LocationTrackingComponentImpl holding the AppComponentImpl, and
 * each inject method writes fields directly into its target. Repositories, providers and managers
 * come from the application component, while most use cases are constructed on the spot around
 * LocationTrackingRepository or LocationRepository. Nothing is cached here, so calling inject
 * again replaces every field with newly built use cases.
 */
package app.di;

import com.cylevel.mobile.android.jallatec.di.coroutines.CoroutinesDispatchersModule_Companion_ProvidesDefaultDispatcherFactory;
import com.cylevel.mobile.android.jallatec.di.coroutines.CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory;
import com.jallatec.mymobile.android.domain.helpers.config.ServiceConfigManager;
import com.jallatec.mymobile.android.domain.helpers.rollout.RolloutManager;
import com.jallatec.mymobile.android.domain.providers.DevMenuSettingsProvider;
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider;
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider;
import com.jallatec.mymobile.android.domain.repositories.LocationRepository;
import com.jallatec.mymobile.android.domain.repositories.LocationTrackingRepository;
import com.jallatec.mymobile.android.domain.usecases.families.GetAddressFromCoordinatesUseCase;
import com.jallatec.mymobile.android.domain.usecases.families.GetFamiliesInactivityGeofenceLocationUseCase;
import com.jallatec.mymobile.android.domain.usecases.families.GetIsLocationTrackingEnabledUseCase;
import com.jallatec.mymobile.android.domain.usecases.families.GetIsLocationTrackingServiceSleepingUseCase;
import com.jallatec.mymobile.android.domain.usecases.families.GetLocationTrackingRegistrationUseCase;
import com.jallatec.mymobile.android.domain.usecases.families.SendFamiliesDeviceLastLocationUseCase;
import com.jallatec.mymobile.android.domain.usecases.families.SendFamiliesDevicesLocationUseCase;
import com.jallatec.mymobile.android.domain.usecases.families.SetFamiliesInactivityGeofenceLocationUseCase;
import com.jallatec.mymobile.android.domain.usecases.families.SetIsLocationTrackingEnabledUseCase;
import com.jallatec.mymobile.android.domain.usecases.families.SetIsLocationTrackingServiceSleepingUseCase;
import com.jallatec.mymobile.android.domain.usecases.families.SetLocationTrackingRegistrationUseCase;
import com.jallatec.mymobile.android.domain.usecases.location.GetLastLocationOrRetrieveUseCase;
import com.jallatec.mymobile.android.locationdatasource.mappers.AndroidLocationMapper;
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider;
import com.jallatec.mymobile.android.refactor.geofence.GeofenceManager;
import com.jallatec.mymobile.android.refactor.locationtracking.FamiliesDebugNotificationsProviderImpl;
import com.jallatec.mymobile.android.refactor.locationtracking.LocationTrackingHelper;
import com.jallatec.mymobile.android.refactor.locationtracking.LocationTrackingService;
import com.jallatec.mymobile.android.refactor.locationtracking.di.LocationTrackingComponent;

/**
 * Subcomponent factory that AppComponentImpl hands out for LocationTrackingComponent. Each create() gives a new
 * child graph that reads the shared instances from the application component's providers.
 */
final class LocationTrackingComponentFactory implements LocationTrackingComponent.Factory {
    private final AppComponentImpl component;

    LocationTrackingComponentFactory(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public LocationTrackingComponent create() {
        return new LocationTrackingComponentImpl(component);
    }

    static final class LocationTrackingComponentImpl implements LocationTrackingComponent {
        private final AppComponentImpl component;

        LocationTrackingComponentImpl(AppComponentImpl component) {
            this.component = component;
        }

        /**
         * Assigns nine fields of an already created service. A repeat call overwrites them all
         * rather than merging with earlier values.
         */
        @Override
        public void inject(LocationTrackingService target) {
            target.locationRepository = (LocationRepository) component.locationRepository.get();
            // The service gets its own send use case over the tracking repository, a separate
            // object from the one built inside SendFamiliesDeviceLastLocationUseCase for the
            // helper.
            target.sendFamiliesDevicesLocationUseCase = new SendFamiliesDevicesLocationUseCase((LocationTrackingRepository) component.locationTrackingRepository.get());
            target.permissionsProvider = (PermissionsProvider) component.permissionsProvider.get();
            target.androidLocationMapper = new AndroidLocationMapper();
            // The target field is spelled setIsLocationTackingServiceSleepingUseCase, and this
            // assignment binds by that exact name, so renaming the field on the service requires
            // the same change here.
            target.setIsLocationTackingServiceSleepingUseCase = new SetIsLocationTrackingServiceSleepingUseCase((LocationTrackingRepository) component.locationTrackingRepository.get());
            // The debug notifications provider and the rolloutManager field on the next line each
            // call rolloutManagerFactory.get() separately. Whether they receive the same
            // RolloutManager depends on that provider, not on this code.
            target.familiesDebugNotificationsProvider = new FamiliesDebugNotificationsProviderImpl(component.context, (RolloutManager) component.rolloutManagerFactory.get());
            target.rolloutManager = (RolloutManager) component.rolloutManagerFactory.get();
            target.serviceConfigManager = (ServiceConfigManager) component.serviceConfigManager.get();
            target.schedulersProvider = (SchedulersProvider) component.schedulersProvider.get();
        }

        /**
         * Assigns twenty fields of the helper, mixing use cases built here, values from the
         * application component, and two coroutine dispatchers.
         */
        @Override
        public void inject(LocationTrackingHelper target) {
            // The six get and set use cases from here to the sleeping setter are separate objects,
            // each built over its own locationTrackingRepository lookup. Field names spelled with
            // Tacking must match the helper's declarations exactly.
            target.getLocationTackingRegistrationUseCase = new GetLocationTrackingRegistrationUseCase((LocationTrackingRepository) component.locationTrackingRepository.get());
            target.setLocationTrackingRegistrationUseCase = new SetLocationTrackingRegistrationUseCase((LocationTrackingRepository) component.locationTrackingRepository.get());
            target.getIsLocationTackingEnabledUseCase = new GetIsLocationTrackingEnabledUseCase((LocationTrackingRepository) component.locationTrackingRepository.get());
            target.getIsLocationTackingServiceSleepingUseCase = new GetIsLocationTrackingServiceSleepingUseCase((LocationTrackingRepository) component.locationTrackingRepository.get());
            target.setIsLocationTrackingEnabledUseCase = new SetIsLocationTrackingEnabledUseCase((LocationTrackingRepository) component.locationTrackingRepository.get());
            target.setIsLocationTackingServiceSleepingUseCase = new SetIsLocationTrackingServiceSleepingUseCase((LocationTrackingRepository) component.locationTrackingRepository.get());
            // The inactivity geofence getter is taken ready-made from the application component,
            // whereas its setter on the next line is built here.
            target.getFamiliesInactivityGeofenceLocationUseCase = (GetFamiliesInactivityGeofenceLocationUseCase) component.getFamiliesInactivityGeofenceLocationUseCase.get();
            target.setFamiliesInactivityGeofenceLocationUseCase = new SetFamiliesInactivityGeofenceLocationUseCase((LocationTrackingRepository) component.locationTrackingRepository.get());
            // Composite use case: a GetLastLocationOrRetrieveUseCase over LocationRepository is
            // paired with a SendFamiliesDevicesLocationUseCase over LocationTrackingRepository.
            // Both are created fresh inside this one constructor call.
            target.sendFamiliesDeviceLastLocationUseCase = new SendFamiliesDeviceLastLocationUseCase(new GetLastLocationOrRetrieveUseCase((LocationRepository) component.locationRepository.get()), new SendFamiliesDevicesLocationUseCase((LocationTrackingRepository) component.locationTrackingRepository.get()));
            target.getAddressFromCoordinatesUseCase = new GetAddressFromCoordinatesUseCase((LocationRepository) component.locationRepository.get());
            // Context is read as a plain field of AppComponentImpl rather than through a provider,
            // so every injection receives that same reference.
            target.context = component.context;
            // Both dispatchers come from the coroutines module's factories instead of the
            // application component. Each line creates a factory and immediately takes the IO or
            // default dispatcher from it.
            target.ioDispatcher = CoroutinesDispatchersModule_Companion_ProvidesIoDispatcherFactory.create().get();
            target.defaultDispatcher = CoroutinesDispatchersModule_Companion_ProvidesDefaultDispatcherFactory.create().get();
            target.devMenuSettingsProvider = (DevMenuSettingsProvider) component.devMenuSettingsProvider.get();
            target.permissionsProvider = (PermissionsProvider) component.permissionsProvider.get();
            target.systemSettingsProvider = (SystemSettingsProvider) component.systemSettingsProvider.get();
            // Like the service, the helper gets its own FamiliesDebugNotificationsProviderImpl,
            // built from the application context and a RolloutManager.
            target.familiesDebugNotificationsProvider = new FamiliesDebugNotificationsProviderImpl(component.context, (RolloutManager) component.rolloutManagerFactory.get());
            target.geofenceManager = (GeofenceManager) component.geofenceManager.get();
            target.rolloutManager = (RolloutManager) component.rolloutManagerFactory.get();
            target.serviceConfigManager = (ServiceConfigManager) component.serviceConfigManager.get();
        }
    }
}
