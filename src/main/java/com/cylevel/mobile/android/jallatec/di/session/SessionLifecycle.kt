package com.cylevel.mobile.android.jallatec.di.session

import androidx.compose.runtime.internal.StabilityInferred
import com.jallatec.mymobile.android.domain.di.scopes.PerApplication
import com.jallatec.mymobile.android.domain.di.session.SessionData
import com.jallatec.mymobile.android.domain.di.session.SessionListener
import javax.inject.Inject
import kotlinx.coroutines.cancel

@StabilityInferred(parameters = 0)
@PerApplication
class SessionLifecycle @Inject constructor(
    private val componentFactory: SessionComponent.Factory,
) {

    /** Component of the active session, or null when no session exists. */
    @Volatile
    var component: SessionComponent? = null
        /**
         * Written only under the lock. Volatile lets unsynchronized readers see the latest value.
         */
        private set

    /**
     * Starts a new session.
     * If called again while a session is still alive, the old one is destroyed first.
     */
    @Synchronized
    fun create(sessionData: SessionData) {
        destroy()

        component = componentFactory.create(sessionData)
    }

    /** Ends the current session, if any. Safe to call multiple times. */
    @Synchronized
    fun destroy() {
        val comp = component ?: return
        // The finally block clears the field even if a step throws, so a later create never reuses
        // a half-destroyed component.
        try {
            // Listener failures are ignored so every listener gets notified.
            comp.sessionListeners().forEach { runCatching { it.onSessionDestroyed() } }
            // Cancelled after the listeners, so they run while session coroutines are still
            // active.
            comp.sessionCoroutineScope().cancel()
        } finally {
            component = null
        }
    }
}
