package com.jallatec.mymobile.android.domain.di.session

/**
 * Interface to notify when a session is destroyed.
 */
interface SessionListener {

    /**
     * Called when the session is destroyed.
     */
    fun onSessionDestroyed()
}
