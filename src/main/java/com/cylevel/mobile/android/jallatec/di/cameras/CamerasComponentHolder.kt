package com.cylevel.mobile.android.jallatec.di.cameras

import com.jallatec.mymobile.android.domain.di.scopes.LoggedInScope
import com.jallatec.mymobile.android.domain.di.session.SessionListener
import com.jallatec.cysatro.sipstreaming.SipStreamingHolder
import javax.inject.Inject

/**
 * Holder for the cameras feature component, declared in LoggedInScope.
 *
 * It lazily caches CamerasFeatureComponent and destroys the SipStreamingHolder
 * when the session is destroyed.
 */
@LoggedInScope
class CamerasComponentHolder @Inject constructor(
    private val componentFactory: CamerasFeatureComponent.Factory,
    private val sipStreamingHolder: SipStreamingHolder,
) : SessionListener {

    /**
     * Volatile so the unlocked first read sees a component that was set under the lock.
     */
    @Volatile
    private var cachedComponent: CamerasFeatureComponent? = null

    /**
     * Return existing component or create it from the factory. Uses a
     * synchronized block to avoid concurrent creation.
     */
    fun getOrCreateComponent(): CamerasFeatureComponent =
        cachedComponent ?: synchronized(this) {
            // Checked again under the lock so two racing callers create only one component.
            cachedComponent ?: componentFactory.create().also {
                cachedComponent = it
            }
        }

    override fun onSessionDestroyed() {
        // Same lock as creation, so after this the next call builds a fresh component.
        synchronized(this) {
            // destroy the SIP streaming holder first, ignoring failures, then drop cached component
            runCatching { sipStreamingHolder.destroy() }
            cachedComponent = null
        }
    }
}
