/*
 * Keeps the on/off state of background location tracking and drives the tracking foreground
 * service and a wake geofence from it. Dependencies are injected into the singleton when it is
 * first touched. After that, the checks read persisted flags (enabled, sleeping, registration) and
 * system settings each time they are called. Activation and deactivation persist the flag and the
 * installation/token registration, then call updateLocationTrackingStatus, which recomputes the UI
 * state flow and starts, resumes or stops the service on background coroutines. While the service
 * sleeps, an exit geofence whose radius is the inactivity distance threshold stands in for it.
 * Every path that starts the service first removes that geofence and clears the sleeping flag.
 */
package com.jallatec.mymobile.android.refactor.locationtracking

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import co.elastic.apm.android.sdk.instrumentation.launch
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.cylevel.mobile.android.jallatec.JallatecApplication
import com.jallatec.mymobile.android.domain.base.Resolved
import com.jallatec.mymobile.android.domain.models.families.LocationTrackingRegistration
import com.jallatec.mymobile.android.domain.models.location.Address
import com.jallatec.mymobile.android.domain.models.location.Location
import com.jallatec.mymobile.android.domain.models.location.VSLocation
import com.jallatec.mymobile.android.domain.providers.FamiliesDebugNotificationType
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.model.single.families.ElkFamiliesEventModel
import com.jallatec.mymobile.android.domain.statistics.model.single.families.LocationTrackingEventTrigger
import com.jallatec.mymobile.android.refactor.geofence.GeofenceFeatureType
import com.jallatec.mymobile.android.refactor.geofence.GeofenceResult
import com.jallatec.mymobile.android.refactor.locationtracking.ui.LocationTrackingUiState
import com.jallatec.mymobile.android.utils.startCompatForegroundService
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The use cases, providers, managers, dispatchers and context used below are members of
 * InjectedLocationTrackerHelper and are filled in by the inject call in init.
 */
object LocationTrackingHelper: InjectedLocationTrackerHelper() {
    /**
     * Only updateLocationTrackingState writes this. It holds Unknown only until the init block
     * recomputes it.
     */
    private val mutableLocationTrackingState =
        MutableStateFlow<LocationTrackingUiState>(LocationTrackingUiState.Unknown)
    val locationTrackingState: StateFlow<LocationTrackingUiState> = mutableLocationTrackingState.asStateFlow()

    init {
        // Injection has to come before updateLocationTrackingState, because that call reads the
        // injected permission, settings and use-case members. The application component must
        // already exist when this object is first accessed.
        JallatecApplication.get().component.locationTrackingComponentFactory().create().inject(this)
        updateLocationTrackingState()
    }

    fun isAirplaneModeEnabled(): Boolean {
        return systemSettingsProvider.isAirplaneModeEnabled
    }

    @JvmStatic
    fun isLocationTrackingEnabled(): Boolean{
        return getIsLocationTackingEnabledUseCase()
    }

    @JvmStatic
    fun isLocationTrackingEnabled(installation: String): Boolean{
        // Returns true only when tracking is enabled and the stored registration belongs to this
        // installation. A missing registration makes the comparison null == installation, which is
        // false for any non-null installation.
        if (isLocationTrackingEnabled()){
            val locationTackingRegistration = getLocationTackingRegistrationUseCase()
            if (locationTackingRegistration?.installation == installation){
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun isLocationTrackingServiceSleeping(): Boolean{
        return getIsLocationTackingServiceSleepingUseCase()
    }

    fun isServiceRunning(): Boolean{
        return LocationTrackingService.isRunning
    }

    fun isFullLocationPermissionGranted(): Boolean{
        return permissionsProvider.isFullLocationGranted
    }

    fun isLocationEnabled(): Boolean{
        return systemSettingsProvider.isLocationEnabled
    }

    // True when the user has restricted the app's background work (Android 9 and later).
    fun isAppInBackgroundRestriction(): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The SDK check comes first, so isBackgroundRestricted is never evaluated on older
        // versions, where the && short-circuits to false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && activityManager.isBackgroundRestricted
    }

    // True when current lies farther from the stored inactivity location than the configured
    // inactivity distance, the radius of the wake geofence.
    fun locationIsOutsideInactivityThreshold(inactivityLocation: Location, current: VSLocation): Boolean {
        val distance = FloatArray(1)
        // distanceBetween writes the result in metres into distance[0]. The comparison is strict:
        // with a threshold of 200, a distance of exactly 200 gives false and 200.5 gives true.
        android.location.Location.distanceBetween(
            inactivityLocation.latitude, inactivityLocation.longitude, current.latitude, current.longitude, distance
        )
        return distance[0] > serviceConfigManager.familiesServiceConfig.inactivityDistanceThresholdMeters
    }

    /**
     * Each flag is read at the moment the string is built, so the text is a snapshot of the state
     * when it is logged.
     */
    internal fun buildLocationTrackingStatusAttributes(trigger: LocationTrackingEventTrigger): String =
        "trigger:$trigger, isLocationTrackingEnabled:${isLocationTrackingEnabled()}, isLocationTrackingServiceSleeping:${isLocationTrackingServiceSleeping()}, isServiceRunning:${isServiceRunning()}, isLocationPermissionGranted:${isFullLocationPermissionGranted()}, isLocationEnabled:${isLocationEnabled()}, isAppInBackgroundRestriction:${isAppInBackgroundRestriction()}"

    @JvmStatic
    fun isReadyToEnable() =
        isFullLocationPermissionGranted() && isLocationEnabled() && !isAirplaneModeEnabled()

    suspend fun activateLocationTracking(installation: String, token: String) {
        // If tracking is off, everything is reset before the new registration is stored. If it is
        // on for the same installation, it is also reset. If it is on for a different
        // installation, nothing is reset: the new registration simply replaces the old one, and
        // any running service or geofence is left in place.
        val enabled = isLocationTrackingEnabled()
        if (!enabled){
            resetFamiliesTrackingConfig()
        } else if (isLocationTrackingEnabled()){
            val locationTackingRegistration = getLocationTackingRegistrationUseCase()
            if (locationTackingRegistration?.installation == installation){
                resetFamiliesTrackingConfig()
            }
        }
        // The enabled flag must be set before sendFamiliesDeviceLastLocation, because that call
        // only sends when tracking reads as enabled.
        setIsLocationTrackingEnabledUseCase(true)
        setLocationTrackingRegistrationUseCase(LocationTrackingRegistration(installation, token))
        sendFamiliesDeviceLastLocation()
        showDebugNotification(FamiliesDebugNotificationType.TrackingFeatureEnabled)
        updateLocationTrackingStatus()
    }

    /**
     * Runs on the IO dispatcher. It clears the enabled flag and registration first, so the
     * updateLocationTrackingStatus at the end takes its disabled branch and again stops the
     * service and removes the geofence. When context is null, the stopService step is skipped.
     */
    private suspend fun resetFamiliesTrackingConfig() = withContext(ioDispatcher) {
        setIsLocationTrackingEnabledUseCase(false)
        setLocationTrackingRegistrationUseCase(null)
        removeWakeLocationTrackingGeofenceIfPresent()
        setIsLocationTackingServiceSleepingUseCase(false)
        context?.let {
            it.stopService(Intent(it, LocationTrackingService::class.java))
        }
        updateLocationTrackingStatus()
    }

    fun showDebugNotification(type: FamiliesDebugNotificationType) {
        // Debug notifications appear only for devices inside the debug rollout. The geofence
        // result notifications in createWakeLocationTrackingGeofence call the provider directly
        // and do not go through this check.
        if (rolloutManager.isInsideFamiliesDebugRollout) {
            familiesDebugNotificationsProvider.showLocalNotification(type)
        }
    }

    suspend fun createWakeLocationTrackingGeofence(location: Location): GeofenceResult {
        val serviceConfig = serviceConfigManager.familiesServiceConfig
        val geofenceRadius = serviceConfig.inactivityDistanceThresholdMeters
        // Any earlier wake geofence is removed first, so at most one is registered for this
        // feature type. That removal also clears the stored inactivity location, and this method
        // does not store the location again.
        removeWakeLocationTrackingGeofenceIfPresent()

        // The radius is the same inactivityDistanceThresholdMeters used by
        // locationIsOutsideInactivityThreshold, so leaving the geofence and crossing that
        // threshold describe the same boundary.
        val requests = listOf(
            geofenceManager.buildGeofenceRequest(
                latitude = location.latitude,
                longitude = location.longitude,
                radiusMeters = geofenceRadius.toFloat(),
                transition = Geofence.GEOFENCE_TRANSITION_EXIT
            )
        )

        val pendingIntent = geofenceManager.getPendingIntent(GeofenceFeatureType.InactivityLocationTracking)

        // With INITIAL_TRIGGER_EXIT, the Play Services geofencing API fires an exit immediately if
        // the device is already outside the circle when the geofence is added.
        val enableResult = geofenceManager.enableGeofences(
            geofences = requests,
            pendingIntent = pendingIntent,
            initialTrigger = GeofencingRequest.INITIAL_TRIGGER_EXIT,
            geofenceFeatureType = GeofenceFeatureType.InactivityLocationTracking
        )

        // Only GeofenceResult.Error is treated as a failure. Every other result logs the OK event
        // and shows the registered notification. The result is returned unchanged for the caller
        // to branch on.
        when(enableResult){
            is GeofenceResult.Error -> {
                StatisticsHelper.logEvent(
                    event = ElkFamiliesEventModel.FAMILIES_INACTIVITY_GEOFENCE_CREATION_KO,
                    logMessage = "createWakeLocationTrackingGeofence() error:${enableResult.message}"
                )
                familiesDebugNotificationsProvider.showLocalNotification(
                    notificationType = FamiliesDebugNotificationType.InactivityGeofenceRegistrationFailed,
                    info = enableResult.message
                )
            }
            else -> {
                StatisticsHelper.logEvent(
                    event = ElkFamiliesEventModel.FAMILIES_INACTIVITY_GEOFENCE_CREATION_OK,
                )
                familiesDebugNotificationsProvider.showLocalNotification(
                    notificationType = FamiliesDebugNotificationType.InactivityGeofenceRegistered,
                )
            }
        }

        return enableResult
    }

    /**
     * Worked cases for tracking enabled: sleeping, not running and forced resumes the service; not
     * sleeping and not running starts it; forced in any other case starts it again; sleeping
     * without force changes nothing, so the geofence keeps waiting. With tracking disabled, the
     * service is stopped. The work runs in fire-and-forget coroutines, so the method returns
     * before any of it finishes.
     */
    fun updateLocationTrackingStatus(forceServiceStart: Boolean = false) {
        updateLocationTrackingState()

        // When permission is missing, the service is neither started nor stopped and the geofence
        // is left as it is.
        if (locationTrackingState.value == LocationTrackingUiState.RequiresPermissions) return

        if (isLocationTrackingEnabled()) {
            if (isLocationTrackingServiceSleeping() && !isServiceRunning() && forceServiceStart){
                showDebugNotification(FamiliesDebugNotificationType.AndroidServiceResumed)
                CoroutineScope(defaultDispatcher).launch {
                    removeWakeLocationTrackingGeofenceIfPresent()
                    setIsLocationTackingServiceSleepingUseCase(false)
                    context?.let {
                        // Permission is checked again inside the coroutine because it runs later.
                        // If permission is gone, the geofence is still removed and the sleeping
                        // flag cleared, but no service starts.
                        if (isFullLocationPermissionGranted()) {
                            it.startCompatForegroundService(
                                Intent(
                                    it,
                                    LocationTrackingService::class.java
                                )
                            )
                        }
                    }
                }
            } else if (!isLocationTrackingServiceSleeping() && !isServiceRunning()) {
                showDebugNotification(FamiliesDebugNotificationType.AndroidServiceStarted)
                CoroutineScope(defaultDispatcher).launch {
                    removeWakeLocationTrackingGeofenceIfPresent()
                    setIsLocationTackingServiceSleepingUseCase(false)
                    context?.let {
                        if (isFullLocationPermissionGranted()) {
                            it.startCompatForegroundService(
                                Intent(
                                    it,
                                    LocationTrackingService::class.java
                                )
                            )
                        }
                    }
                }
            } else if (forceServiceStart) {
                showDebugNotification(FamiliesDebugNotificationType.AndroidServiceStarted)
                CoroutineScope(defaultDispatcher).launch {
                    removeWakeLocationTrackingGeofenceIfPresent()
                    setIsLocationTackingServiceSleepingUseCase(false)
                    context?.let {
                        if (isFullLocationPermissionGranted()) {
                            it.startCompatForegroundService(
                                Intent(
                                    it,
                                    LocationTrackingService::class.java
                                )
                            )
                        }
                    }
                }
            }
        } else {
            // With tracking disabled, the geofence and sleeping flag are cleared. The service is
            // stopped whether or not it is running.
            CoroutineScope(defaultDispatcher).launch {
                removeWakeLocationTrackingGeofenceIfPresent()
                setIsLocationTackingServiceSleepingUseCase(false)
                context?.let {
                    it.stopService(Intent(it, LocationTrackingService::class.java))
                }
            }
        }
    }

    /**
     * Returns true only when tracking is enabled and the stored installation equals the argument.
     * A null argument matches a missing registration, so enabled with no registration and a null
     * argument also resets and returns true. If no registration is stored, the state is reset
     * anyway and false is returned. A mismatch with a stored registration leaves everything
     * untouched.
     */
    suspend fun deactivateLocationTracking(installation: String?): Boolean{
        if (isLocationTrackingEnabled()){
            val locationTackingRegistration = getLocationTackingRegistrationUseCase()
            if (locationTackingRegistration?.installation == installation){
                resetFamiliesTrackingConfig()
                showDebugNotification(FamiliesDebugNotificationType.TrackingFeatureDisabled)
                return true
            }
        }

        if (getLocationTackingRegistrationUseCase() == null){
            resetFamiliesTrackingConfig()
        }

        return false
    }

    fun logFamiliesActiveAndLocationTrackingStarted(){
        // The log message names manageLocationTrackingServiceStateIfNeeded whatever the caller,
        // and it carries a snapshot of every flag taken at logging time.
        StatisticsHelper.logEvent(
            event = ElkFamiliesEventModel.FAMILIES_ACTIVE_AND_LOCATION_TRACKING_STARTED,
            logMessage = "manageLocationTrackingServiceStateIfNeeded() isLocationTrackingEnabled:${isLocationTrackingEnabled()}, isLocationTrackingServiceSleeping:${isLocationTrackingServiceSleeping()}, isServiceRunning:${isServiceRunning()}, isLocationPermissionGranted:${isFullLocationPermissionGranted()}, isLocationEnabled:${isLocationEnabled()}, isAirplaneModeEnabled:${isAirplaneModeEnabled()}"
        )
    }

    private fun logFamiliesActiveButLocationTrackingNotStartedKpi(){
        StatisticsHelper.logEvent(
            event = ElkFamiliesEventModel.FAMILIES_ACTIVE_BUT_LOCATION_TRACKING_NOT_STARTED,
            logMessage = "manageLocationTrackingServiceStateIfNeeded() isLocationTrackingEnabled:${isLocationTrackingEnabled()}, isLocationTrackingServiceSleeping:${isLocationTrackingServiceSleeping()}, isServiceRunning:${isServiceRunning()}, isLocationPermissionGranted:${isFullLocationPermissionGranted()}, isLocationEnabled:${isLocationEnabled()}, isAirplaneModeEnabled:${isAirplaneModeEnabled()}"
        )
    }

    /**
     * When tracking is enabled but the service is not running, restores the inactivity geofence
     * if the service is sleeping, or clears it otherwise, and then updates the service state.
     */
    fun manageLocationTrackingServiceStateIfNeeded(forceServiceStart: Boolean = false) {
        val locationTrackingRegistration = getLocationTackingRegistrationUseCase()
        val enabled = isLocationTrackingEnabled()
        val sleeping = isLocationTrackingServiceSleeping()
        val serviceRunning = isServiceRunning()

        if (locationTrackingRegistration != null) {
            locationTrackingRegistration!!.installation
        }
        if (locationTrackingRegistration != null) {
            locationTrackingRegistration!!.token
        }
        if (isLocationTrackingEnabled() && !isServiceRunning()){
            // Trace for enabled but not running: if sleeping with a stored location, the manager
            // re-registers the geofence and the service stays asleep unless forceServiceStart is
            // set. If sleeping without a stored location, errorRestoringInactivityGeofence forces
            // a resume. If not sleeping, the geofence is removed, and the status update below
            // starts the service because it is neither sleeping nor running.
            CoroutineScope(defaultDispatcher).launch {
                if (isLocationTrackingServiceSleeping()) {
                    val location = getFamiliesInactivityGeofenceLocationUseCase()
                    if (location == null) {
                        StatisticsHelper.logEvent(
                            event = ElkFamiliesEventModel.FAMILIES_INACTIVITY_GEOFENCE_CREATION_KO,
                            logMessage = "manageLocationTrackingServiceStateIfNeeded() - No geofence location found to restore"
                        )
                        logFamiliesActiveButLocationTrackingNotStartedKpi()
                        errorRestoringInactivityGeofence()
                    } else {
                        geofenceManager.reinitializeGeofences(GeofenceFeatureType.InactivityLocationTracking)
                        logFamiliesActiveAndLocationTrackingStarted()
                    }
                } else {
                    logFamiliesActiveButLocationTrackingNotStartedKpi()
                    removeWakeLocationTrackingGeofenceIfPresent()
                }
                updateLocationTrackingStatus(forceServiceStart)
            }
        } else if (isLocationTrackingEnabled() && isServiceRunning()) {
            logFamiliesActiveAndLocationTrackingStarted()
        } else if (!isLocationTrackingEnabled()) {
            // Disabled tracking goes through the status update, which stops the service and clears
            // the geofence.
            updateLocationTrackingStatus()
        }
    }

    /**
     * Recreates the inactivity geofence at the given location when tracking is enabled
     * and the service is sleeping.
     */
    fun reinitializeGeofenceIfNeeded(location: Location) {
        if (!isLocationTrackingEnabled() || !isLocationTrackingServiceSleeping()) {
            isLocationTrackingEnabled()
            isLocationTrackingServiceSleeping()
        } else {
            // Success marks the service as sleeping, so later status updates leave it stopped and
            // let the geofence wake it. Error forces the service back on. Any other result leaves
            // the sleeping flag as it is.
            CoroutineScope(defaultDispatcher).launch {
                val result = createWakeLocationTrackingGeofence(location)

                if (result is GeofenceResult.Error){
                    errorRestoringInactivityGeofence()
                } else if (result is GeofenceResult.Success){
                    setIsLocationTackingServiceSleepingUseCase(true)
                }
            }
        }
    }

    /**
     * Forcing a start means that when no geofence can wake the service, tracking falls back to the
     * running service. The work runs in a new coroutine, so the call returns at once.
     */
    fun errorRestoringInactivityGeofence(){
        CoroutineScope(defaultDispatcher).launch {
            updateLocationTrackingStatus(true)
        }
    }

    suspend fun removeWakeLocationTrackingGeofenceIfPresent() {
        // The geofences are found through the pending intent for the inactivity feature type, so
        // only geofences registered with that intent are disabled. Clearing the stored location
        // keeps the location and the geofence absent together.
        val pendingIntent =
            geofenceManager.getPendingIntent(GeofenceFeatureType.InactivityLocationTracking)
        geofenceManager.disableGeofences(pendingIntent)
        setFamiliesInactivityGeofenceLocationUseCase(null)
    }

    fun sendFamiliesDeviceLastLocation() {
        // The send runs fire-and-forget on the IO dispatcher. When it does not run, the NOT_READY
        // event records which of the four conditions failed.
        if (isReadyToEnable() && isLocationTrackingEnabled()) {
            CoroutineScope(ioDispatcher).launch {
                sendFamiliesDeviceLastLocationUseCase()
            }
        } else {
            StatisticsHelper.logEvent(
                event = ElkFamiliesEventModel.FAMILIES_SEND_LOCATION_NOT_READY,
                logMessage = "isLocationPermissionGranted:${isFullLocationPermissionGranted()}, isLocationEnabled:${isLocationEnabled()}, isAirplaneModeEnabled:${isAirplaneModeEnabled()}, isLocationTrackingEnabled:${isLocationTrackingEnabled()}"
            )
        }
    }

    fun updateLocationTrackingState() {
        // The order of branches decides the state. Without permission, the result is always
        // RequiresPermissions. Granted, disabled and ready gives ReadyToEnable. Enabled with
        // location off still gives Enabled. Granted, disabled and with location off or airplane
        // mode on falls through to Unknown.
        val state = when {
            !isFullLocationPermissionGranted() -> LocationTrackingUiState.RequiresPermissions
            !isLocationTrackingEnabled() && isReadyToEnable() -> LocationTrackingUiState.ReadyToEnable
            isLocationTrackingEnabled() -> LocationTrackingUiState.Enabled
            else -> LocationTrackingUiState.Unknown
        }

        mutableLocationTrackingState.value = state
        Objects.toString(locationTrackingState.value)
    }

    suspend fun getAddressFromCoordinates(latitude: Double, longitude: Double): Flow<Resolved<Address?>> {
        // The flow from the use case is returned as it is, so collecting it and handling the
        // Resolved result are left to the caller.
        return getAddressFromCoordinatesUseCase(latitude, longitude)
    }
}
