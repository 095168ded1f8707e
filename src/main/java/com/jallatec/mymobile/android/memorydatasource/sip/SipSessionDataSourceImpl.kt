/*
 * Keeps one active SIP session in shared preferences as four separate entries, with the session id
 * entry acting as the marker that a session exists. saveActiveSession writes all four and resets
 * the live flag, markSessionAsLive changes only that flag, getActiveSession reads them back into
 * an ActiveSipSession, and clearActiveSession removes all four. If the stored data is incomplete,
 * it is thrown away when read instead of being returned.
 */
package com.jallatec.mymobile.android.memorydatasource.sip

import android.content.Context
import com.jallatec.mymobile.android.data.datasources.memory.SipSessionDataSource
import com.jallatec.mymobile.android.domain.di.qualifier.context.ApplicationContext
import com.jallatec.mymobile.android.domain.models.cameras.sip.ActiveSipSession
import com.jallatec.mymobile.android.memorydatasource.base.SharedPreferencesDataSource
import javax.inject.Inject

private const val KEY_SIP_SESSION_ID = "sip_session_id"
private const val KEY_SIP_DEVICE_LABEL = "sip_device_label"
private const val KEY_SIP_START_TIMESTAMP = "sip_start_timestamp"
private const val KEY_SIP_WAS_LIVE = "sip_was_live"

class SipSessionDataSourceImpl @Inject constructor(
    @ApplicationContext context: Context
) : SharedPreferencesDataSource(context), SipSessionDataSource {

    override fun saveActiveSession(
        sessionId: String,
        deviceLabel: String,
        startTimestamp: Long
    ) {
        put(KEY_SIP_SESSION_ID, sessionId)
        put(KEY_SIP_DEVICE_LABEL, deviceLabel)
        put(KEY_SIP_START_TIMESTAMP, startTimestamp)
        // A newly saved session starts as not live and overwrites any flag left by an earlier
        // session, until markSessionAsLive is called.
        put(KEY_SIP_WAS_LIVE, false)
    }

    override fun getActiveSession(): ActiveSipSession? {
        if (!contains(KEY_SIP_SESSION_ID)) return null

        val sessionId = get(KEY_SIP_SESSION_ID, "")
        val deviceLabel = get(KEY_SIP_DEVICE_LABEL, "")
        val startTimestamp = get(KEY_SIP_START_TIMESTAMP, 0L)
        val wasLive = get(KEY_SIP_WAS_LIVE, false)

        // An empty id or label, or a zero timestamp, means an entry is missing or was stored
        // blank. The leftover entries are wiped, so the next read returns null at the contains
        // check.
        if (sessionId.isEmpty() || deviceLabel.isEmpty() || startTimestamp == 0L) {
            clearActiveSession()
            return null
        }

        return ActiveSipSession(
            sessionId = sessionId,
            deviceLabel = deviceLabel,
            startTimestamp = startTimestamp,
            wasLive = wasLive
        )
    }

    override fun clearActiveSession() {
        remove(KEY_SIP_SESSION_ID)
        remove(KEY_SIP_DEVICE_LABEL)
        remove(KEY_SIP_START_TIMESTAMP)
        remove(KEY_SIP_WAS_LIVE)
    }

    override fun markSessionAsLive() {
        put(KEY_SIP_WAS_LIVE, true)
    }
}
