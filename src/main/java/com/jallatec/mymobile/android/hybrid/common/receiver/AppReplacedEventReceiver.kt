package com.jallatec.mymobile.android.hybrid.common.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Only the package-replaced action is matched; any other action, or a null intent, falls through
 * with no effect.
 */
class AppReplacedEventReceiver : BroadcastReceiver() {
    override fun onReceive(
        context: Context,
        intent: Intent?,
    ) {
        when {
            intent?.action == Intent.ACTION_MY_PACKAGE_REPLACED -> {
                // No action is taken when the app package is replaced.
            }
        }
    }
}
