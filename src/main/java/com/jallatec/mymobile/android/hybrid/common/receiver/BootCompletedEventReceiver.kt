/*
 * Handles device-boot broadcasts: it first notifies the app mixin, then saves logs and injects
 * dependencies through the app component, and only for ACTION_BOOT_COMPLETED rebuilds geofences
 * and marks the app lifecycle as background. Injection has to run before geofenceManager is read,
 * because reading an unset lateinit field throws.
 */
package com.jallatec.mymobile.android.hybrid.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.SouthLogsSaver
import com.jallatec.mymobile.android.refactor.NewCommonAppState
import com.jallatec.mymobile.android.refactor.geofence.GeofenceManager
import com.jallatec.mymobile.android.utils.AppLifecycleState
import com.jallatec.mymobile.android.utils.AppStateManager
import com.jallatec.mymobile.android.utils.getApp
import javax.inject.Inject

/**
 * Re-initializes the geofences after the device has finished booting.
 */
class BootCompletedEventReceiver : BroadcastReceiver() {
    @Inject
    lateinit var geofenceManager: GeofenceManager

    override fun onReceive(
        context: Context,
        intent: Intent?,
    ) {
        // This call sits outside the try block, so an exception here reaches the caller, unlike
        // the steps below.
        NewCommonAppState.get(context).appMixin?.onBootCompleted()

        try {
            SouthLogsSaver().saveLogs(context)

            context.applicationContext?.getApp()?.component?.abstractUtilsComponentFactory()?.create()?.inject(this)

            // After boot the app is not in the foreground, so the lifecycle state is set to background.
            if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
                geofenceManager.reinitializeGeofences()

                AppStateManager.appLifecycleState = AppLifecycleState.BACKGROUND
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
