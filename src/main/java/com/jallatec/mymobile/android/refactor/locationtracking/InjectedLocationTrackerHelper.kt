/*
 * Collects the location-tracking dependencies into one abstract base class: use cases, the
 * application Context, two coroutine dispatchers, several providers and the geofence, rollout and
 * service-config managers. The class only holds these as injected fields. Subclasses inherit them
 * and use them once the injector has run. Every field is lateinit, so reading one before injection
 * throws UninitializedPropertyAccessException rather than yielding null.
 */
package com.jallatec.mymobile.android.refactor.locationtracking

import android.content.Context
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.DefaultDispatcher
import com.jallatec.mymobile.android.domain.di.qualifier.dispatcher.IoDispatcher
import com.jallatec.mymobile.android.domain.helpers.config.ServiceConfigManager
import com.jallatec.mymobile.android.domain.helpers.rollout.RolloutManager
import com.jallatec.mymobile.android.domain.providers.DevMenuSettingsProvider
import com.jallatec.mymobile.android.domain.providers.FamiliesDebugNotificationsProvider
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider
import com.jallatec.mymobile.android.domain.usecases.families.GetAddressFromCoordinatesUseCase
import com.jallatec.mymobile.android.domain.usecases.families.GetFamiliesInactivityGeofenceLocationUseCase
import com.jallatec.mymobile.android.domain.usecases.families.GetIsLocationTrackingEnabledUseCase
import com.jallatec.mymobile.android.domain.usecases.families.GetIsLocationTrackingServiceSleepingUseCase
import com.jallatec.mymobile.android.domain.usecases.families.GetLocationTrackingRegistrationUseCase
import com.jallatec.mymobile.android.domain.usecases.families.SendFamiliesDeviceLastLocationUseCase
import com.jallatec.mymobile.android.domain.usecases.families.SetFamiliesInactivityGeofenceLocationUseCase
import com.jallatec.mymobile.android.domain.usecases.families.SetIsLocationTrackingEnabledUseCase
import com.jallatec.mymobile.android.domain.usecases.families.SetIsLocationTrackingServiceSleepingUseCase
import com.jallatec.mymobile.android.domain.usecases.families.SetLocationTrackingRegistrationUseCase
import com.jallatec.mymobile.android.refactor.geofence.GeofenceManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Being abstract, it is never built directly. Injecting a concrete subclass also fills these
 * inherited public fields, because javax.inject member injection covers supertype fields before
 * subtype ones.
 */
abstract class InjectedLocationTrackerHelper {

    /**
     * The use cases come as get and set pairs for the same values, so a subclass that writes one
     * of these values must also hold its matching reader.
     */
    @Inject
    lateinit var getLocationTackingRegistrationUseCase: GetLocationTrackingRegistrationUseCase

    @Inject
    lateinit var setLocationTrackingRegistrationUseCase: SetLocationTrackingRegistrationUseCase

    @Inject
    lateinit var getIsLocationTackingEnabledUseCase: GetIsLocationTrackingEnabledUseCase

    @Inject
    lateinit var getIsLocationTackingServiceSleepingUseCase: GetIsLocationTrackingServiceSleepingUseCase

    @Inject
    lateinit var setIsLocationTrackingEnabledUseCase: SetIsLocationTrackingEnabledUseCase

    @Inject
    lateinit var setIsLocationTackingServiceSleepingUseCase: SetIsLocationTrackingServiceSleepingUseCase

    @Inject
    lateinit var getFamiliesInactivityGeofenceLocationUseCase: GetFamiliesInactivityGeofenceLocationUseCase

    @Inject
    lateinit var setFamiliesInactivityGeofenceLocationUseCase: SetFamiliesInactivityGeofenceLocationUseCase

    @Inject
    lateinit var sendFamiliesDeviceLastLocationUseCase: SendFamiliesDeviceLastLocationUseCase

    @Inject
    lateinit var getAddressFromCoordinatesUseCase: GetAddressFromCoordinatesUseCase

    @Inject
    @ApplicationContext
    lateinit var context: Context

    @Inject
    @IoDispatcher
    lateinit var ioDispatcher: CoroutineDispatcher

    @Inject
    @DefaultDispatcher
    lateinit var defaultDispatcher: CoroutineDispatcher

    @Inject
    lateinit var devMenuSettingsProvider: DevMenuSettingsProvider

    @Inject
    lateinit var permissionsProvider: PermissionsProvider

    @Inject
    lateinit var systemSettingsProvider: SystemSettingsProvider

    @Inject
    lateinit var familiesDebugNotificationsProvider: FamiliesDebugNotificationsProvider

    /**
     * The manager fields, like every field above, are injected but never read in this class.
     */
    @Inject
    lateinit var geofenceManager: GeofenceManager

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var serviceConfigManager: ServiceConfigManager
}
