package com.jallatec.mymobile.android.data.datasources.memory

import com.jallatec.mymobile.android.domain.models.cameras.sip.ActiveSipSession

/**
 * Keeps the camera streaming session that is running, so it can be found again after a restart.
 */
interface SipSessionDataSource {
    fun saveActiveSession(sessionId: String, deviceLabel: String, startTimestamp: Long)

    fun getActiveSession(): ActiveSipSession?

    fun clearActiveSession()

    fun markSessionAsLive()
}
