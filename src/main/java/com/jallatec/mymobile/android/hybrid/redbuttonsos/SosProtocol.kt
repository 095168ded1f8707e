/*
 * Runs the SOS sequence as chains of one-second runnables on main-looper handlers.
 * startSosProtocol resets all state, then either counts down 20 ticks or activates at once.
 * Activation saves the status, token and timestamp through SosUseCase, sends the GraphQL SOS
 * mutation, starts a 180-tick protocol timer and registers GPS updates. Each mutation callback
 * starts a 20-tick location wait, which sends the request again when the position has changed, so
 * the loop runs request, callback, wait, request. restartProtocol resumes an interrupted protocol
 * from the stored timestamp. All of this state lives in mutable fields of one application-scoped
 * instance.
 */
package com.jallatec.mymobile.android.hybrid.redbuttonsos

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.apollographql.apollo.exception.ApolloException
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.common.graphql.api.GqlOperationCallback
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.events.js.EndSOSCountdownEvent
import com.jallatec.mymobile.android.domain.events.js.EndSosProtocolEvent
import com.jallatec.mymobile.android.domain.providers.DeviceUidProvider
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.domain.providers.SystemSettingsProvider
import com.jallatec.mymobile.android.domain.usecases.guardian.SosUseCase
import com.jallatec.mymobile.android.domain.usecases.userpreferences.GuardianTokenUseCase
import com.jallatec.mymobile.android.hybrid.graphql.xS.mutations.SOSGQLOperation
import com.jallatec.mymobile.android.hybrid.guardian.GuardianLocationHelper
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.RestoreRedButtonResponseData
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.SOSRequestParams
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.model.SOSResponseData
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.type.RedButtonSosInput
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.util.gql.XSGqlCaller
import com.jallatec.mymobile.android.hybrid.walkwithme.utils.CoordinatesHelper
import com.jallatec.mymobile.android.hybrid.widget.guardian.provider.SosWidgetProvider
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@PerApplication
class SosProtocol
    @Inject
    constructor(
        private val sosUseCase: SosUseCase,
        private val guardianTokenUseCase: GuardianTokenUseCase,
        private val systemSettingsProvider: SystemSettingsProvider,
        private val permissionsProvider: PermissionsProvider,
        private val guardianLocationHelper: GuardianLocationHelper,
        private val deviceUidProvider: DeviceUidProvider,
    ) {
        private val tag = "SosProtocol"
        // These are the status strings that sosUseCase stores and getStatus returns.
        // securityTimeCounter treats only inactiveStatus as stopped.
        private val inactiveStatus = "inactive"
        private val sosCountStatus = "sosCount"
        private val sosActiveStatus = "sosActive"

        // Each counter holds the number of one-second ticks elapsed and is compared against its
        // own limit below.
        private var countdownCounter = 0
        private var locationCounter = 0

        // Each timer has its own handler so that removeCallbacksAndMessages(null) can cancel one
        // timer without touching the others. Every tick runs on the main thread.
        private val countdownHandler = Handler(Looper.getMainLooper())
        private val protocolHandler = Handler(Looper.getMainLooper())
        private val locationHandler = Handler(Looper.getMainLooper())

        // Seconds elapsed in the active protocol. It is saved to sosUseCase on activation and
        // rebuilt from the stored timestamp in restartProtocol.
        private var protocolTime = 0

        // toSeconds on SECONDS returns its argument unchanged, so these limits are plain tick
        // counts: 20, 180 and 20.
        private val countdownLimit = TimeUnit.SECONDS.toSeconds(20L)
        private val protocolLimit = TimeUnit.SECONDS.toSeconds(180L)
        private val locationLimit = TimeUnit.SECONDS.toSeconds(20L)

        // Input for the most recent SOS request. A resend copies its token, so it must be non-null
        // before a changed location is sent.
        private var redButtonInput: RedButtonSosInput? = null
        private var context: Context? = null
        // Baseline position, either from the fused-location callback or from the last fix that was
        // sent. It is compared against currentLocation to decide whether to resend.
        private var lastLocation: Location? = null
        internal var currentLocation: Location? = null

        private val locationListener: LocationListener =
            object : LocationListener {
                // Only this callback records data; provider enable and disable events are ignored.
                override fun onLocationChanged(location: Location) {
                    currentLocation = location
                }

                override fun onProviderDisabled(provider: String) {
                }

                override fun onProviderEnabled(provider: String) {
                }
            }

        /**
         * Checks if we need to stop GPS location updates, that only refresh position for getting
         * better precission.
         */
        private fun removeLocationUpdates() {
            // With no stored context there is no LocationManager to reach, so the call does
            // nothing.
            if (context != null) {
                val locationManager =
                    context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                // Same condition as in requestLocationUpdates, so updates are removed under the
                // same settings that would have registered them.
                if (systemSettingsProvider.isGPSLocationEnabled &&
                    permissionsProvider.isFullLocationGranted
                ) {
                    locationManager.removeUpdates(locationListener)
                }
            }
        }

        /**
         * Function to reset all the timers and counters of the service and the protocol status.
         */
        private fun resetCounters() {
            countdownCounter = 0
            locationCounter = 0
            protocolTime = 0
            // A null token removes every pending runnable on the handler. Because each tick
            // schedules the next one, this ends that chain.
            countdownHandler.removeCallbacksAndMessages(null)
            locationHandler.removeCallbacksAndMessages(null)
            protocolHandler.removeCallbacksAndMessages(null)
            sosUseCase.setStatusSos(inactiveStatus)
            sosUseCase.isSosActivated = false
        }

        /**
         * Function that sets the status on localstorage as activated.
         */
        private fun markSosActivated() {
            try {
                sosUseCase.isSosActivated = true
                // If redButtonInput is null this throws, and the catch leaves isSosActivated true
                // while skipping the token, timestamp and protocolTime writes.
                guardianTokenUseCase.setGuardianToken(
                    redButtonInput!!.token())
                // Stored in epoch seconds, so restartProtocol can compute elapsed seconds by
                // subtracting it from its own current time.
                sosUseCase.timeStamp = System.currentTimeMillis() / 1000
                sosUseCase.protocolTime = protocolTime
            } catch (e: Exception) {
                e.message
            }
        }

        /**
         * Calls the GraphQL SOS operation with the current red button input.
         */
        private fun sendSosRequest() {
            val params = SOSRequestParams(redButtonInput)
            // A new callback is built for each request. Its completion, whether success or
            // failure, starts the next location wait.
            val sosCallback = SosMutationCallback()
            XSGqlCaller.performCallWithoutHash(
                SOSGQLOperation(params),
                HashMap(),
                sosCallback,
                context,
            )
        }

        /**
         * Function to activate sos: sets the protocol status, saves it on local storage, sends the
         * first request and starts the protocol timer and the location updates.
         */
        private fun activateSos() {
            sosUseCase.setStatusSos(sosActiveStatus)
            // The fix is delivered through the lambda. When currentLocation is assigned below, it
            // takes whatever lastLocation holds at that moment.
            guardianLocationHelper.getLastFusedLocation(
                context,
            ) { value -> this.lastLocation = value }
            markSosActivated()
            // Clears any pending countdown tick, so a direct start or the end of the countdown
            // cannot trigger activation a second time.
            countdownHandler.removeCallbacksAndMessages(null)
            protocolTime = 0
            countdownCounter = 0
            // The request is sent before the protocol timer starts, and its callback begins the
            // location loop.
            sendSosRequest()
            runProtocolTick()
            currentLocation = lastLocation
            requestLocationUpdates()
        }

        /**
         * This function ends the sos protocol. It removes all the native timers and counters.
         */
        fun endSosProtocol() {
            // Unlike resetCounters, this leaves isSosActivated, locationCounter and protocolTime
            // unchanged, and it also stops GPS updates. It does not post EndSosProtocolEvent.
            countdownCounter = 0
            sosUseCase.setStatusSos(inactiveStatus)
            protocolHandler.removeCallbacksAndMessages(null)
            countdownHandler.removeCallbacksAndMessages(null)
            locationHandler.removeCallbacksAndMessages(null)

            removeLocationUpdates()
        }

        /**
         * Checks if we need to start getting location updates to get better precission.
         */
        private fun requestLocationUpdates() {
            if (context != null) {
                val locationManager =
                    context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager

                if (systemSettingsProvider.isGPSLocationEnabled &&
                    permissionsProvider.isFullLocationGranted
                ) {
                    // Asks for GPS fixes at intervals of at least 5000 ms, and only after 2 metres
                    // of movement, delivered to locationListener. If the GPS setting is off or
                    // full location permission is missing, nothing is registered.
                    locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        5_000L,
                        2f,
                        locationListener,
                    )
                }
            }
        }

        /**
         * Protocol timer: ticks every second until the protocol limit is reached, then deactivates
         * SOS, posts an EndSosProtocolEvent and stops the location updates.
         */
        private fun runProtocolTick() {
            // protocolTime grows by one per scheduled second, so starting from 0 the end branch
            // runs after 180 ticks, about three minutes. A restored value shortens the run:
            // starting at 150 leaves 30 ticks.
            if (protocolTime >= protocolLimit) {
                sosUseCase.isSosActivated = false
                protocolHandler.removeCallbacksAndMessages(null)
                locationHandler.removeCallbacksAndMessages(null)
                sosUseCase.setStatusSos(inactiveStatus)
                // Only this path, where time runs out, posts the end event.
                OWAEventBus.postEvent(EndSosProtocolEvent())
                removeLocationUpdates()
            } else {
                protocolHandler.postDelayed(
                    {
                        protocolTime += 1
                        runProtocolTick()
                    },
                    TimeUnit.SECONDS.toMillis(1),
                )
            }
        }

        // Seconds left in the countdown. It is 0 when the status is inactive; otherwise it is 20
        // minus the ticks so far, so after 7 ticks it is 13. While the status is sosActive the
        // counter has been reset to 0, so the value is 20.
        val securityTimeCounter: Int
            get() {
                return if (sosUseCase.sosStatus == inactiveStatus) {
                    0
                } else {
                    20 - countdownCounter
                }
            }

        /**
         * Returns the stored SOS status.
         */
        fun getStatus(): String? {
            return sosUseCase.sosStatus
        }

        /**
         * This is the countdown for SOS activation. It ticks every second and activates SOS when the
         * countdown limit is reached.
         */
        private fun runCountdownTick() {
            // After 20 ticks the end-of-countdown event is posted before activation. The counter
            // is cleared so that a later countdown starts from 0.
            if (countdownCounter >= countdownLimit) {
                OWAEventBus.postEvent(EndSOSCountdownEvent())
                countdownHandler.removeCallbacksAndMessages(null)
                countdownCounter = 0
                activateSos()
            } else {
                countdownHandler.postDelayed(
                    {
                        countdownCounter += 1
                        runCountdownTick()
                    },
                    TimeUnit.SECONDS.toMillis(1),
                )
            }
        }

        /**
         * Each time the location limit is reached, sends the current location to the backend if it
         * changed; otherwise starts waiting again.
         */
        private fun runLocationTick() {
            // After 20 ticks the comparison runs. The counter is reset first, so any recursive
            // call below schedules a fresh 20-second wait instead of running the comparison again
            // at once.
            if (locationCounter >= locationLimit) {
                locationHandler.removeCallbacksAndMessages(null)
                locationCounter = 0
                try {
                    // Without both fixes there is nothing to compare, so no request is sent and
                    // the wait starts over.
                    if (currentLocation == null ||
                        lastLocation == null
                    ) {
                        runLocationTick()
                    } else {
                        val currentFormattedLatitude =
                            String.format(
                                "%.4f",
                                currentLocation!!.latitude,
                            )
                        val currentFormattedLongitude =
                            String.format(
                                "%.4f",
                                currentLocation!!.longitude,
                            )
                        val lastFormattedLatitude =
                            String.format("%.4f", this.lastLocation!!.latitude)
                        val lastFormattedLongitude =
                            String.format("%.4f", this.lastLocation!!.longitude)
                        // Coordinates are compared at 4 decimals, about 11 m of latitude. Latitude
                        // or longitude must change. For example, 40.41681 and 40.41684 both
                        // format as 40.4168 and count as the same.
                        if (String.format(
                                "%.4f",
                                currentLocation!!.latitude,
                            ) != String.format("%.4f", this.lastLocation!!.latitude) ||
                            String.format(
                                "%.4f",
                                currentLocation!!.longitude,
                            ) != String.format("%.4f", this.lastLocation!!.longitude)
                        ) {
                            // The new fix becomes the baseline for the next comparison, and its
                            // accuracy and coordinates fill a new input.
                            lastLocation = currentLocation
                            val accuracy = lastLocation!!.accuracy.toString()
                            val long =
                                CoordinatesHelper.getFormattedLongitudeCoordinate(lastLocation!!.longitude)
                            val lat =
                                CoordinatesHelper.getFormattedLatitudeCoordinate(lastLocation!!.latitude)
                            // The device id comes from the provider and the token is copied from
                            // the previous input, so one token is carried through every resend.
                            redButtonInput =
                                RedButtonSosInput.builder()
                                    .idDevice(deviceUidProvider.getDeviceUid())
                                    .accuracy(accuracy)
                                    .locationX(long)
                                    .locationY(lat)
                                    .token(
                                        redButtonInput!!.token(),
                                    )
                                    .build()
                            // No tick is scheduled on this path because the request's callback
                            // restarts the wait.
                            sendSosRequest()
                        } else {
                            // Position is unchanged at 4 decimals, so waiting starts over without
                            // a request.
                            runLocationTick()
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
            } else {
                // Each delayed step adds one to locationCounter and calls this method again, so
                // the wait is a chain of single runnables, not a repeating timer.
                locationHandler.postDelayed(
                    {
                        locationCounter += 1
                        runLocationTick()
                    },
                    TimeUnit.SECONDS.toMillis(1),
                )
            }
        }

        /**
         * This function restores the protocol status from local storage if the protocol time has
         * not run out yet.
         *
         * @param ctx: context used to restore the SOS protocol
         */
        fun restartProtocol(ctx: Context?) {
            context = ctx
            // Example: a stored protocolTime of 60 with a timestamp 100 s before now gives 160.
            // That is under the 180 limit, so the protocol resumes for the remaining 20 ticks.
            val now = System.currentTimeMillis() / 1000
            val elapsedTime = (now - sosUseCase.timeStamp).toInt()
            protocolTime = sosUseCase.protocolTime + elapsedTime
            if (protocolTime < protocolLimit) {
                try {
                    // Resuming requires lastLocation to be set at the check below. When it is
                    // null, nothing restarts and no reset happens either.
                    guardianLocationHelper.getLastFusedLocation(
                        context,
                    ) { value -> this.lastLocation = value }
                    if (lastLocation != null) {
                        currentLocation = lastLocation
                        sosUseCase.setStatusSos(sosActiveStatus)
                        val accuracy = lastLocation!!.accuracy.toString()
                        val long =
                            CoordinatesHelper.getFormattedLongitudeCoordinate(lastLocation!!.longitude)
                        val lat =
                            CoordinatesHelper.getFormattedLatitudeCoordinate(lastLocation!!.latitude)
                        // Here the token is read from storage, where markSosActivated saved it,
                        // rather than from an existing input.
                        val token = guardianTokenUseCase.getGuardianToken()
                        redButtonInput =
                            RedButtonSosInput.builder()
                                .idDevice(deviceUidProvider.getDeviceUid())
                                .accuracy(accuracy)
                                .locationX(long)
                                .locationY(lat)
                                .token(token)
                                .build()
                        sendSosRequest()
                        runProtocolTick()
                        requestLocationUpdates()
                    }
                } catch (e: Exception) {
                    // On any failure while resuming, every timer is cleared and SOS is marked
                    // inactive.
                    resetCounters()
                    sosUseCase.isSosActivated = false
                }
            } else {
                // Time ran out while the protocol was not running, so stored state is cleared
                // without posting EndSosProtocolEvent.
                resetCounters()
                protocolTime = 0
                sosUseCase.isSosActivated = false
            }
        }

        /**
         * This function starts the SOS protocol, either after the countdown or right away.
         */
        fun startSosProtocol(
            rb: RedButtonSosInput?,
            waitForCountdown: Boolean,
            ctx: Context?,
        ) {
            context = ctx
            redButtonInput = rb
            // Resetting first cancels the timers of a protocol already running before a new one
            // starts.
            resetCounters()
            if (waitForCountdown) {
                // The countdown status lets securityTimeCounter report the remaining seconds while
                // the ticks run.
                sosUseCase.setStatusSos(sosCountStatus)
                runCountdownTick()
            } else {
                sosUseCase.setStatusSos(sosActiveStatus)
                activateSos()
            }
        }

        // Every outcome, whether success, error or Apollo failure, starts the location wait, so
        // the resend loop continues regardless of the server's answer.
        inner class SosMutationCallback :
            GqlOperationCallback<SOSResponseData, SOSResponseData> {
            override fun onSuccess(data: SOSResponseData?) {
                runLocationTick()
            }

            override fun onError(error: SOSResponseData) {
                runLocationTick()
                val msg = error.msg
            }

            override fun onApolloError(apolloException: ApolloException) {
                runLocationTick()
                apolloException.message
            }
        }

        // Every outcome of this mutation sets the stored status to inactive.
        inner class RestoreRedButtonMutationCallback :
            GqlOperationCallback<RestoreRedButtonResponseData, RestoreRedButtonResponseData> {
            override fun onSuccess(data: RestoreRedButtonResponseData?) {
                sosUseCase.setStatusSos(inactiveStatus)
            }

            override fun onError(error: RestoreRedButtonResponseData) {
                sosUseCase.setStatusSos(inactiveStatus)
                val msg = error.msg
            }

            override fun onApolloError(apolloException: ApolloException) {
                sosUseCase.setStatusSos(inactiveStatus)
                apolloException.message
            }
        }

        /** Method to update the SOS Widget in case there are changes.
         *
         */
        fun updateWidgetLittle(context: Context) {
            try {
                // Sends ACTION_APPWIDGET_UPDATE with the ids of every placed SosWidgetProvider
                // instance, so each one redraws. With no widgets placed, the id array is empty.
                val intent = Intent(context.applicationContext, SosWidgetProvider::class.java)
                intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                val widgetManager = AppWidgetManager.getInstance(context)
                val ids =
                    widgetManager.getAppWidgetIds(
                        ComponentName(
                            context.applicationContext,
                            SosWidgetProvider::class.java,
                        ),
                    )
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
                context.sendBroadcast(intent)
            } catch (e: Exception) {
                e.message
            }
        }
    }
