package com.jallatec.mymobile.android.utils.location

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.providers.VsLogProvider
import com.jallatec.mymobile.android.utils.getAppNotificationLogo
import com.jallatec.mymobile.android.xstranslation.R
import com.jallatec.cysatro.owa.android.utils.notification.NotificationManager
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.tasks.await

/** Request code used when starting the system dialog via startResolutionForResult. */
const val LOCATION_ACCURACY_RESOLUTION_REQUEST_CODE = 9005

/** Intent extra used when user taps the notification to open the app and then resolution is triggered. */
const val EXTRA_REQUEST_LOCATION_ACCURACY_RESOLUTION = "extra_request_location_accuracy_resolution"

/**
 * Checks whether Google Location Accuracy is disabled and optionally prompts the user to enable it.
 * Prompts are shown at most once per session, as a notification that may open the app to run the resolution.
 */
@PerApplication
class LocationAccuracyHelper @Inject constructor(
    private val context: Context,
    private val vsLogProvider: VsLogProvider,
    private val notificationManager: NotificationManager,
) {
    /** Session-scoped flag: true after we have prompted so we do not prompt again. */
    private var promptShownThisSession = false

    /**
     * Shows a "Google Location Accuracy off" notification without a content intent, at most once
     * per session. Skips if already shown or if accuracy is not known to be off.
     */
    fun showAccuracyPromptOncePerSession() {
        if (promptShownThisSession) return
        // This runs the blocking settings check, which can take up to 2 seconds.
        if (!itMakesSenseToPromptEnableGoogleLocationAccuracy()) return
        if (!itMakesSenseToPromptEnableGoogleLocationAccuracy()) {
            vsLogProvider.d(
                TAG,
                "promptEnableGoogleLocationAccuracyViaAppIfDisabled() accuracy already enabled or unknown",
            )
        } else {
            try {
                // This is the fallback with no content intent: tapping only dismisses the
                // notification and starts no resolution.
                notificationManager.showLocal(
                    category = NotificationManager.Category.LocationTracking,
                    uniqueID = NOTIFICATION_ID_LOCATION_ACCURACY,
                    title = context.getString(R.string.XS_GUARDIAN_FAMILIES_GOOGLE_LOCATION_ACCURACY_NOTIF_TITLE),
                    text = context.getString(R.string.XS_GUARDIAN_FAMILIES_GOOGLE_LOCATION_ACCURACY_NOTIF_TEXT),
                    logoResId = getAppNotificationLogo(),
                    contentIntent = null,
                    autoCancel = true,
                )
                vsLogProvider.i(TAG, "Prompted user to enable Google Location Accuracy")
            } catch (e: SecurityException) {
                vsLogProvider.e(TAG, "Notification failed: ${e.message}")
            }
        }
        // The flag is set even if posting failed, so the prompt is not retried this session.
        promptShownThisSession = true
    }

    /**
     * Shows the "Google Location Accuracy off" prompt that opens [mainActivityClass] at most once
     * per session. Skips if already shown or if accuracy is not known to be off.
     */
    fun showAccuracyPromptOncePerSession(mainActivityClass: Class<*>) {
        if (promptShownThisSession) return
        if (!itMakesSenseToPromptEnableGoogleLocationAccuracy()) return
        promptEnableGoogleLocationAccuracyViaAppIfDisabled(mainActivityClass)
        // The flag is set after the attempt whether or not a notification was actually posted.
        promptShownThisSession = true
    }

    /** Resets the session prompt flag. */
    fun resetSessionPromptFlag() {
        // After this, either overload may prompt again.
        promptShownThisSession = false
    }

    /**
     * Attempts to resolve Location Accuracy via the system dialog.
     * Calls [onFailure] if the settings check cannot be started.
     */
    fun attemptLocationAccuracyResolution(
        activity: Activity,
        onSuccess: () -> Unit = {},
        onFailure: () -> Unit = {},
    ) {
        vsLogProvider.d(TAG, "attemptLocationAccuracyResolution()")
        try {
            // An Activity is required so the resolution dialog can be started for a result.
            val settingsClient = LocationServices.getSettingsClient(activity)
            val locationRequest = LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY,
                5_000L,
            ).setWaitForAccurateLocation(true).build()
            val settingsRequest =
                LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                    .setAlwaysShow(true)
                    .build()
            settingsClient.checkLocationSettings(settingsRequest)
                .addOnSuccessListener {
                    vsLogProvider.d(TAG, "attemptLocationAccuracyResolution() settings satisfied")
                    onSuccess()
                }
                .addOnFailureListener { e: Exception ->
                        if (e is ResolvableApiException && e.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                            try {
                                // The user's choice comes back to the activity's onActivityResult
                                // under LOCATION_ACCURACY_RESOLUTION_REQUEST_CODE.
                                e.startResolutionForResult(
                                    activity,
                                    LOCATION_ACCURACY_RESOLUTION_REQUEST_CODE,
                                )
                            } catch (sendEx: IntentSender.SendIntentException) {
                                vsLogProvider.e(
                                    TAG,
                                    "attemptLocationAccuracyResolution() SendIntentException: ${e.message}",
                                )
                                // Unable to start the resolution dialog, fall back to a notification.
                                showAccuracyPromptOncePerSession()
                            }
                        }
                        // This runs for every unsatisfied check, including right after the dialog
                        // has been launched. It does not mean the user declined.
                        onFailure()
                    }
        } catch (t: Throwable) {
            vsLogProvider.e(TAG, "attemptLocationAccuracyResolution() throwable: ${t.message}")
            onFailure()
        }
    }

    /**
     * Handles an intent from the "Turn on Google Location Accuracy" notification.
     * If the intent has the extra and accuracy is still off, runs the resolution flow.
     * No-op if intent is null, extra is absent, or accuracy is not known to be off.
     */
    fun handleLocationAccuracyResolutionIntent(activity: Activity, intent: Intent?, onSuccess: () -> Unit = {}) {
        // Returns when the intent is null or the extra is absent or false.
        if (intent?.getBooleanExtra(EXTRA_REQUEST_LOCATION_ACCURACY_RESOLUTION, false) != true) return
        if (!itMakesSenseToPromptEnableGoogleLocationAccuracy()) return
        // The extra is removed first, so a later call with the same Intent object does nothing.
        intent.removeExtra(EXTRA_REQUEST_LOCATION_ACCURACY_RESOLUTION)
        attemptLocationAccuracyResolution(activity, onSuccess)
    }

    /**
     * Checks whether Google Location Accuracy is enabled, based on network location being usable.
     * Returns false if a resolution dialog would be required, null if unknown.
     *
     * Blocks the calling thread for up to two seconds.
     */
    fun isGoogleLocationAccuracyEnabled(): Boolean? {
        return try {
            val settingsClient = LocationServices.getSettingsClient(context)
            val locationRequest = LocationRequest.Builder(
                Priority.PRIORITY_HIGH_ACCURACY,
                5_000L,
            ).build()

            val builder =
                LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                    .setAlwaysShow(false)

            val response: LocationSettingsResponse? =
                runBlocking {
                    // This blocks the calling thread. If the check takes longer than 2 seconds the
                    // response is null, so the result is null (unknown).
                    withTimeoutOrNull(2_000L) {
                        settingsClient.checkLocationSettings(builder.build()).await()
                    }
                }

            response?.locationSettingsStates?.isBleUsable
            // Only network-location usability decides the result. A timed-out check gives null
            // here.
            val networkLocationUsable = response?.locationSettingsStates?.isNetworkLocationUsable
            response?.locationSettingsStates?.isGpsUsable
            response?.locationSettingsStates?.isLocationUsable

            response?.locationSettingsStates?.isBlePresent
            response?.locationSettingsStates?.isNetworkLocationPresent
            response?.locationSettingsStates?.isGpsPresent
            response?.locationSettingsStates?.isLocationPresent

            networkLocationUsable
        } catch (e: ApiException) {
            e.localizedMessage
            // RESOLUTION_REQUIRED means accuracy is off, so the result is false. Any other API
            // error is treated as unknown.
            if (e.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) false else null
        } catch (e: Exception) {
            e.localizedMessage
            null
        }
    }

    /**
     * Only an explicit false counts. An unknown state, including a timeout, never triggers a
     * prompt.
     */
    fun itMakesSenseToPromptEnableGoogleLocationAccuracy(): Boolean =
        isGoogleLocationAccuracyEnabled() == false

    /**
     * Shows a notification that opens [mainActivityClass]; the app then triggers the resolution dialog.
     * Messaging comes from translations (XS_…). No-op if accuracy is not known to be off.
     */
    fun promptEnableGoogleLocationAccuracyViaAppIfDisabled(mainActivityClass: Class<*>) {
        // When reached through the overload that takes mainActivityClass, this repeats the
        // blocking check.
        if (!itMakesSenseToPromptEnableGoogleLocationAccuracy()) {
            vsLogProvider.d(
                TAG,
                "promptEnableGoogleLocationAccuracyViaAppIfDisabled() accuracy already enabled or unknown",
            )
            return
        }
        val openAppIntent =
            Intent(context, mainActivityClass).apply {
                // NEW_TASK is needed to start an activity from a non-Activity context. CLEAR_TOP
                // reuses an existing instance of the activity already in the task.
                addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP,
                )
                putExtra(EXTRA_REQUEST_LOCATION_ACCURACY_RESOLUTION, true)
            }
        // This request code is distinct from the dialog's request code (9005). With
        // FLAG_UPDATE_CURRENT, an existing pending intent keeps its identity but gets the new
        // extras.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                LOCATION_ACCURACY_NOTIFICATION_REQUEST_CODE,
                openAppIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
        try {
            // Both overloads use the same notification ID, so a new prompt replaces the earlier
            // one rather than stacking.
            notificationManager.showLocal(
                category = NotificationManager.Category.LocationTracking,
                uniqueID = NOTIFICATION_ID_LOCATION_ACCURACY,
                title = context.getString(R.string.XS_GUARDIAN_FAMILIES_GOOGLE_LOCATION_ACCURACY_NOTIF_TITLE),
                text = context.getString(R.string.XS_GUARDIAN_FAMILIES_GOOGLE_LOCATION_ACCURACY_NOTIF_TEXT),
                logoResId = getAppNotificationLogo(),
                contentIntent = pendingIntent,
                autoCancel = true,
            )
            vsLogProvider.i(TAG, "Prompted user (via app) to enable Google Location Accuracy")
        } catch (e: SecurityException) {
            vsLogProvider.e(TAG, "App resolution notification failed: ${e.message}")
        }
    }

    companion object {
        private const val TAG = "LocationAccuracyHelper"

        /** Unique notification ID for the Google Location Accuracy prompt. */
        private const val NOTIFICATION_ID_LOCATION_ACCURACY = 10042

        /** Request code of the pending intent that opens the app from the prompt. */
        private const val LOCATION_ACCURACY_NOTIFICATION_REQUEST_CODE = 9006
    }
}
