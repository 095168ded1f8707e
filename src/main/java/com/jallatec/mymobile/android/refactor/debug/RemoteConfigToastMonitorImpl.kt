/*
 * Implements RemoteConfigToastMonitor with toast notifications switched off: the enabled check
 * answers false and start and stop do nothing. A private helper shows a short toast by launching
 * on the application scope and switching to the main dispatcher.
 */
package com.jallatec.mymobile.android.refactor.debug

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.di.qualifier.coroutines.ApplicationScope
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.helpers.debug.RemoteConfigToastMonitor
import com.jallatec.mymobile.android.domain.helpers.firebase.FirebaseManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * One instance per application component, shared by all injection sites.
 */
@PerApplication
@StabilityInferred(parameters = 0)
class RemoteConfigToastMonitorImpl @Inject constructor(
    private val firebaseManager: FirebaseManager,
    @ApplicationContext private val applicationContext: Context,
    @ApplicationScope private val appScope: CoroutineScope
) : RemoteConfigToastMonitor {

    private val isToastEnabled = false

    /**
     * Toast notifications are always disabled
     */
    override fun isToastNotificationsEnabled(): Boolean {
        return false
    }

    /**
     * Nothing is started, since notifications are reported as disabled.
     */
    override fun startToastNotifications() {
    }
    override fun stopToastNotifications() {
    }

    /**
     * Show a toast message on the main thread
     * @param message - The message to show as a toast
     */
    @Suppress("TooGenericExceptionCaught")
    private fun showToast(message: String) {
        // Launching on the application scope lets the call return at once and keeps the toast
        // independent of any caller's lifecycle.
        appScope.launch {
            try {
                // Toasts must be shown on the main thread, so this switches there whatever
                // dispatcher appScope uses.
                withContext(Dispatchers.Main) {
                    Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
