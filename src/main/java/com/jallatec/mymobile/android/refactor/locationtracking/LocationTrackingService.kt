/*
 * Runs a foreground service that streams device locations to the backend and can put itself to
 * sleep when the device stops moving. Each start command injects dependencies, checks full
 * location permission, posts a minimal-importance notification and enters the foreground. When the
 * config enables inactivity, a LocationInactivityTracker is fed every update and calls
 * onInactivityDetected. That method creates a wake geofence and, on success, marks the service
 * sleeping and stops it. Updates are collected on an IO coroutine scope, and onDestroy cancels
 * that scope and the tracker.
 */
package com.jallatec.mymobile.android.refactor.locationtracking

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.location.Location
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.jallatec.mymobile.android.common.utils.ActivityUtils
import com.jallatec.mymobile.android.domain.helpers.config.ServiceConfigManager
import com.jallatec.mymobile.android.domain.helpers.rollout.RolloutManager
import com.jallatec.mymobile.android.domain.providers.FamiliesDebugNotificationType
import com.jallatec.mymobile.android.domain.providers.FamiliesDebugNotificationsProvider
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.domain.repositories.LocationRepository
import com.jallatec.mymobile.android.domain.usecases.families.SendFamiliesDevicesLocationUseCase
import com.jallatec.mymobile.android.domain.usecases.families.SetIsLocationTrackingServiceSleepingUseCase
import com.jallatec.mymobile.android.domain.utils.rxSubscribe
import com.jallatec.mymobile.android.locationdatasource.mappers.AndroidLocationMapper
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.refactor.geofence.GeofenceResult
import com.jallatec.mymobile.android.refactor.main.MainOwaActivity
import com.jallatec.mymobile.android.utils.getFormattedLatitude
import com.jallatec.mymobile.android.utils.getFormattedLongitude
import com.jallatec.mymobile.android.utils.createNotificationChannel
import com.jallatec.mymobile.android.utils.getApp
import com.jallatec.mymobile.android.xstranslation.R
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.jallatec.mymobile.android.domain.models.location.Location as DomainLocation

/**
 * Foreground service that tracks the device location in the background and sends it to the backend.
 * When the inactivity feature is enabled, it creates a wake geofence and stops itself once inactivity is detected.
 */
class LocationTrackingService : Service() {

    /**
     * A SupervisorJob keeps a failure in one child, such as the location collection or a geofence
     * attempt, from cancelling the others; onDestroy cancels it to end every coroutine started on
     * scope.
     */
    private val supervisorJob = SupervisorJob()
    /**
     * Work launched here, including sendLocationInfo for each collected update, runs on the IO
     * dispatcher, not the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.IO + supervisorJob)

    /**
     * Holds the previous update in Android form; it is null until the first update, and the debug
     * notification receives it as the earlier point.
     */
    private var lastLocation: Location? = null

    /**
     * Assigned only when the inactivity feature is enabled; otherwise it stays null and the safe
     * calls in onDestroy and sendLocationInfo do nothing.
     */
    var locationInactivityTracker: LocationInactivityTracker? = null

    /**
     * The injected fields below are filled by the inject call at the top of onStartCommand;
     * reading any of them before that call throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var sendFamiliesDevicesLocationUseCase: SendFamiliesDevicesLocationUseCase

    @Inject
    lateinit var permissionsProvider: PermissionsProvider

    @Inject
    lateinit var androidLocationMapper: AndroidLocationMapper

    @Inject
    lateinit var setIsLocationTackingServiceSleepingUseCase: SetIsLocationTrackingServiceSleepingUseCase

    @Inject
    lateinit var familiesDebugNotificationsProvider: FamiliesDebugNotificationsProvider

    @Inject
    lateinit var rolloutManager: RolloutManager

    @Inject
    lateinit var serviceConfigManager: ServiceConfigManager

    @Inject
    lateinit var schedulersProvider: SchedulersProvider

    /**
     * The service is started only, so binding is refused.
     */
    override fun onBind(intent: Intent): IBinder? = null

    override fun onDestroy() {
        // Cancelling first ends the location collection, so no further update reaches the tracker
        // after it is stopped below.
        supervisorJob.cancel()
        isRunning = false
        locationInactivityTracker?.stopTracking()
        super.onDestroy()
    }

    @SuppressLint("ForegroundServiceType")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The chain is null-safe, so if any step yields null, nothing is injected and the first
        // lateinit access below throws; it repeats on every start command.
        applicationContext?.getApp()?.component?.locationTrackingComponentFactory()?.create()?.inject(this)

        // If the service is already running, fall back to the default handling.
        if (LocationTrackingHelper.isServiceRunning() && (intent != null)) {
            // A non-null intent while running skips all setup and returns the base default for
            // started services; a null intent (a sticky restart) always goes through the full
            // setup.
            return super.onStartCommand(intent, flags, startId)
        }

        // Clears the sleeping flag before anything else, so a start never leaves it set to true.
        setIsLocationTackingServiceSleepingUseCase(false)

        if (!permissionsProvider.isFullLocationGranted) {
            permissionsProvider.isFullLocationGranted
            // Stops before startForeground is called, and START_NOT_STICKY keeps the system from
            // recreating the service without permission.
            stopSelf()
            return START_NOT_STICKY
        }

        // Set only once permission is confirmed; onDestroy resets it.
        isRunning = true

        // Start the notification service
        val channelId = "guardian_families_service_notif_channel"
        // A blank translated string falls back to the literal channel name.
        val channelName =
            this.getString(R.string.XS_GUARDIAN_FAMILIES_NOTIF_CHANNEL_NAME).ifBlank {
                "Guardian Families"
            }
        val channelDescription = this.getString(R.string.XS_GUARDIAN_FAMILIES_NOTIF_CHANNEL_DESC)
        this.createNotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_MIN,
            channelDescription.ifBlank {
                "Notifications related to Guardian Families service"
            },
        )

        val notificationIntent = Intent(this, MainOwaActivity::class.java)
        // With request code 0 and FLAG_UPDATE_CURRENT, every start reuses the same PendingIntent;
        // FLAG_IMMUTABLE is required for PendingIntents from Android 12 on.
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                ActivityUtils.getPendingIntentOptions(),
            )
        val notification: Notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle(getString(R.string.XS_GUARDIAN_FAMILIES_SERVICE_NOTIF_TITLE))
            .setContentText(getString(R.string.XS_GUARDIAN_FAMILIES_SERVICE_NOTIF_TEXT))
            .setSmallIcon(com.cylevel.mobile.android.jallatec.R.drawable.ic_new_notification)
            .setTicker(getString(R.string.XS_GUARDIAN_FAMILIES_SERVICE_NOTIF_TEXT))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()

        // The overload taking a service type exists only from API 29; there the service is
        // declared as a location foreground service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Both branches use notification ID 1001, so repeated starts replace one notification
            // instead of adding more.
            startForeground(
                1001,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION,
            )
        } else {
            startForeground(
                1001,
                notification,
            )
        }

        /**
         * ------------ SERVICE INACTIVITY FEATURE ------------
         */
        val config = serviceConfigManager.familiesServiceConfig
        val serviceInactivityFeatureEnabled = config.isServiceInactivityFeatureEnabled
        val inactivityTimeThresholdMillis = config.inactivityTimeThresholdMillis
        val inactivityDistanceThresholdMeters = config.inactivityDistanceThresholdMeters
        if (serviceInactivityFeatureEnabled) {
            // The callback passes the location at which inactivity was detected on to
            // onInactivityDetected.
            val tracker =
                LocationInactivityTracker(
                    inactivityTimeThresholdMillis,
                    inactivityDistanceThresholdMeters,
                ) { onInactivityDetected(it) }
            // The tracker starts before collection is launched, so it is ready for the very first
            // update.
            tracker.startTracking()
            locationInactivityTracker = tracker
        }
        /**
         * ---------------------------------------------------
         */

        // Start location tracking if location tracking is enabled
        if (LocationTrackingHelper.isLocationTrackingEnabled()) {
            // Collection runs until scope is cancelled in onDestroy.
            scope.launch {
                locationRepository
                    .getLocationUpdates()
                    .collect { location ->
                        sendLocationInfo(location)
                    }
            }
        }

        // START_STICKY lets the system recreate the service after a kill and call onStartCommand
        // with a null intent.
        return START_STICKY
    }

    /**
     * Per update: send to the backend, show the debug notification against the old lastLocation,
     * then overwrite lastLocation and feed the tracker; moving the assignment earlier would make
     * the notification compare a location with itself.
     */
    private fun sendLocationInfo(location: DomainLocation) {
        val androidLocation = androidLocationMapper.map(location)
        val distance = lastLocation?.let { androidLocation.distanceTo(it).toInt() } ?: '0'
        location.getFormattedLatitude()
        location.getFormattedLongitude()
        distance.toString()
        // The subscription ignores both result and error, so a failed send is not retried here and
        // does not stop the collection.
        sendFamiliesDevicesLocationUseCase(location.latitude, location.longitude, location.accuracy)
            .rxSubscribe(
                schedulersProvider.getScheduler(),
                onSuccess = {},
                onError = {},
            )
        LocationTrackingDebugNotifications.showIfNeeded(this, location, lastLocation)
        lastLocation = androidLocation
        locationInactivityTracker?.onLocationUpdate(location)
    }

    internal fun onInactivityDetected(location: DomainLocation) {
        // Geofence creation suspends on the IO scope, so the tracker callback returns at once.
        scope.launch {
            val isNextGeofenceSuccess =
                LocationTrackingHelper.createWakeLocationTrackingGeofence(
                    location,
                )
            when (isNextGeofenceSuccess) {
                is GeofenceResult.Success -> {
                    // The flag is set to true before stopSelf; stopSelf leads to onDestroy, which
                    // cancels this scope and the tracker.
                    setIsLocationTackingServiceSleepingUseCase(true)
                    if (rolloutManager.isInsideFamiliesDebugRollout) {
                        familiesDebugNotificationsProvider
                            .showLocalNotification(FamiliesDebugNotificationType.AndroidServiceInactivityDetected)
                    }
                    stopSelf()
                }

                is GeofenceResult.Error -> {
                    // On failure the service keeps running and collecting, and the sleeping flag
                    // is kept false.
                    setIsLocationTackingServiceSleepingUseCase(false)
                    if (rolloutManager.isInsideFamiliesDebugRollout) {
                        familiesDebugNotificationsProvider
                            .showLocalNotification(
                                FamiliesDebugNotificationType.AndroidServiceInactivityError,
                                info = isNextGeofenceSuccess.message,
                            )
                    }
                }
            }
        }
    }

    /**
     * isRunning is a process-wide flag, so it starts as false again whenever the process is
     * recreated.
     */
    companion object {
        /**
         * Whether this service is currently running.
         */
        var isRunning = false
    }
}
