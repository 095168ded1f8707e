/*
 * Reacts to boot, reboot and shutdown broadcasts by saving logs and having the injected protocol
 * set its geofence alarm again. Logs are saved before injection, whatever action arrives.
 */
package com.jallatec.mymobile.android.hybrid.reboot

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.jallatec.mymobile.android.hybrid.mixin.xsouth.SouthLogsSaver
import com.jallatec.mymobile.android.hybrid.unprotected.UnprotectedProtocol
import com.jallatec.mymobile.android.utils.app

import javax.inject.Inject

class BootUpReceiver : BroadcastReceiver() {

    @Inject
    lateinit var unprotectedProtocol: UnprotectedProtocol

    override fun onReceive(context: Context, intent: Intent?) {

        try {
            val logsSaver = SouthLogsSaver()
            logsSaver.saveLogs(context)

            // If any link in the safe-call chain is null, injection is skipped, and a later use of
            // the lateinit field throws into the catch below.
            context.applicationContext?.app?.component?.abstractUtilsComponentFactory()?.create()?.inject(this)

            // Any other action, or a null intent, does nothing beyond the log save.
            when (intent?.action) {
                Intent.ACTION_BOOT_COMPLETED,
                Intent.ACTION_LOCKED_BOOT_COMPLETED,
                Intent.ACTION_REBOOT,
                Intent.ACTION_SHUTDOWN -> unprotectedProtocol.handleReinitializeGeofencesAlarm()
            }
        } catch (ex: Exception) {
            ex.message
        }
    }
}
