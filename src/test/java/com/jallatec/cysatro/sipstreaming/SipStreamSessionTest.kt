/*
 * Runs the SIP streaming session end to end on a real PJSIP endpoint under Robolectric. A
 * coroutine in the same runBlocking scope plays the registrar and the camera: it waits for the
 * session to create its account and call, then calls their callbacks directly. Each test collects
 * the session's state flow until it completes, compares the whole sequence of states and checks
 * the call's final status. runBlocking runs on one thread, so the camera coroutine only moves
 * forward while the collector is suspended.
 */
package com.jallatec.cysatro.sipstreaming

import com.jallatec.cysatro.sipstreaming.di.DaggerSipStreamingComponent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.pjsip.pjsua2.AuthCredInfo
import org.pjsip.pjsua2.CallMediaInfo
import org.pjsip.pjsua2.EpConfig
import org.pjsip.pjsua2.MediaEvent
import org.pjsip.pjsua2.MediaEventData
import org.pjsip.pjsua2.MediaFmtChangedEvent
import org.pjsip.pjsua2.OnCallMediaEventParam
import org.pjsip.pjsua2.OnCallMediaStateParam
import org.pjsip.pjsua2.OnCallStateParam
import org.pjsip.pjsua2.OnIncomingCallParam
import org.pjsip.pjsua2.OnRegStateParam
import org.pjsip.pjsua2.TransportConfig
import org.pjsip.pjsua2.VideoWindow
import org.pjsip.pjsua2.pjmedia_event_type
import org.pjsip.pjsua2.pjmedia_type
import org.pjsip.pjsua2.pjsip_inv_state
import org.pjsip.pjsua2.pjsip_status_code
import org.pjsip.pjsua2.pjsua_call_media_status
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SipStreamSessionTest {

    private val logger = object : PjLogWriter() {
        override fun log(priority: Int, tag: String, message: String) {}
    }
    /**
     * The endpoint is created, initialised, given a transport and started, in that order, before
     * the session is built from it.
     */
    private val endpoint = PjEndpoint(logger).apply {
        libCreate()
        libInit(EpConfig())
        transportCreate(3, TransportConfig())
        libStart()
    }
    private val session =
        DaggerSipStreamingComponent.factory().create(endpoint, logger).createSipStreamSession()
    private val args = StartStreamArgs(
        registrarUri = "sip:registrar.localhost;transport=tls",
        accountConfigUserIdUri = "sip:viewer@registrar.localhost",
        authCredInfo = AuthCredInfo("digest", "*", "viewer", 0, "secret"),
        hasMicPermission = true,
    )
    /**
     * Matches the 1280 by 720 format change that the camera sends, which the live states carry.
     */
    private val video = SipVideoInfo(1280, 720)

    /**
     * Polls every 5 ms with no time limit, so a value that never appears keeps the test waiting.
     * The delay is what lets the session's coroutines run between polls.
     */
    private suspend fun <T> awaitValue(get: () -> T?): T {
        while (true) {
            get()?.let { return it }
            delay(5)
        }
    }

    /**
     * The size only matters for a format change; other event types pass zero for both width and
     * height.
     */
    private fun mediaEvent(call: PjCall, type: Int, width: Int = 0, height: Int = 0) =
        call.onCallMediaEvent(
            OnCallMediaEventParam(1, MediaEvent(type, MediaEventData(MediaFmtChangedEvent(width, height))))
        )

    /** Plays the registrar and the camera: accepts the registration, calls in and sends video. */
    private fun kotlinx.coroutines.CoroutineScope.camera(registrationCode: Int) = launch {
        // The account only exists once startFlow has run, so the camera waits for it.
        val account = awaitValue { session.account }
        account.onRegState(OnRegStateParam(registrationCode, "reply"))
        // After a refused registration the camera does nothing more and the session is left to
        // shut itself down.
        if (registrationCode != pjsip_status_code.PJSIP_SC_OK) return@launch
        account.onIncomingCall(OnIncomingCallParam(7))
        val call = awaitValue { session.call }
        // Audio goes in at media index 0 and video with a window at index 1, both active, before
        // the media state callback is fired.
        call.getInfo().media.add(
            CallMediaInfo(0, pjmedia_type.PJMEDIA_TYPE_AUDIO, pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE)
        )
        call.getInfo().media.add(
            CallMediaInfo(1, pjmedia_type.PJMEDIA_TYPE_VIDEO, pjsua_call_media_status.PJSUA_CALL_MEDIA_ACTIVE, VideoWindow())
        )
        call.onCallMediaState(OnCallMediaStateParam())
        mediaEvent(call, pjmedia_event_type.PJMEDIA_EVENT_FMT_CHANGED, 1280, 720)
    }

    @Test
    fun sessionRunsFromRegistrationThroughLiveVideoAndStallsUntilTheCameraHangsUp() = runBlocking {
        camera(pjsip_status_code.PJSIP_SC_OK)
        val states = mutableListOf<SipCallState>()
        var resumed = 0
        var call: PjCall? = null

        session.startFlow(args).collect { state ->
            states += state
            // ++resumed counts Resumed states. The first one (count 1) takes the call and reports
            // a missing keyframe, and Stalled answers with a found keyframe. The second Resumed
            // (count 2) fails this check and falls through to the hang-up branch.
            if (state is SipCallState.Live.Resumed && ++resumed == 1) {
                call = session.call
                assertEquals(pjsip_inv_state.PJSIP_INV_STATE_CONFIRMED, call!!.getInfo().state)
                mediaEvent(call!!, pjmedia_event_type.PJMEDIA_EVENT_KEYFRAME_MISSING)
            } else if (state is SipCallState.Live.Stalled) {
                mediaEvent(call!!, pjmedia_event_type.PJMEDIA_EVENT_KEYFRAME_FOUND)
            } else if (state is SipCallState.Live.Resumed) {
                // The camera hangs up by marking the call disconnected and firing the state
                // callback, which leads to Stopping and a remote-abort Destroyed.
                call!!.getInfo().state = pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED
                call!!.onCallState(OnCallStateParam())
            }
        }

        assertEquals(
            listOf(
                SipCallState.Connecting,
                SipCallState.Registered,
                SipCallState.CallReceived,
                SipCallState.VideoBuffering,
                SipCallState.Live.Resumed(video),
                SipCallState.Live.Stalled(video),
                SipCallState.Live.Resumed(video),
                SipCallState.Stopping,
                SipCallState.Destroyed(StopReason.ABORTED_BY_REMOTE),
            ),
            states,
        )
        // The camera hung up itself, so the session did not decline the call.
        assertEquals(pjsip_status_code.PJSIP_SC_OK, call!!.getInfo().lastStatusCode)
        assertNull(session.account)
        assertNull(session.call)
    }

    @Test
    fun refusedRegistrationEndsTheSession() = runBlocking {
        camera(pjsip_status_code.PJSIP_SC_FORBIDDEN)

        val states = mutableListOf<SipCallState>()
        session.startFlow(args).collect { states += it }

        assertEquals(
            listOf(
                SipCallState.Connecting,
                SipCallState.RegisterFailed,
                SipCallState.Stopping,
                SipCallState.Destroyed(StopReason.UNABLE_TO_REGISTER),
            ),
            states,
        )
        assertTrue(session.destroyed)
    }

    @Test
    fun clientStopDeclinesTheLiveCallAndAudioFollowsTheSwitches() = runBlocking {
        camera(pjsip_status_code.PJSIP_SC_OK)
        val states = mutableListOf<SipCallState>()
        var call: PjCall? = null
        val devices = endpoint.audDevManager()

        session.startFlow(args).collect { state ->
            states += state
            // The call == null check makes this block run on the first Resumed state only.
            if (state is SipCallState.Live.Resumed && call == null) {
                call = session.call
                val audio = call!!.getAudioMedia(0)
                // Audio starts muted with the microphone off.
                assertTrue(devices.playbackDevMedia !in audio.sinks && audio !in devices.captureDevMedia.sinks)
                assertTrue(session.setAudioMute(false))
                assertTrue(session.sendAudioToCamera(true))
                // Together the two switches connect the call's audio to the playback device and
                // the capture device to the call's audio, and each switch returns true.
                assertTrue(devices.playbackDevMedia in audio.sinks && audio in devices.captureDevMedia.sinks)
                // Stopping from inside the collector still lets the flow emit Stopping and the
                // final Destroyed state before it completes.
                session.stop()
            }
        }

        assertEquals(SipCallState.Stopping, states[states.size - 2])
        assertEquals(SipCallState.Destroyed(StopReason.ABORTED_BY_CLIENT), states.last())
        // A client stop declines the call, whereas after a remote hang-up the last status stays
        // OK.
        assertEquals(pjsip_status_code.PJSIP_SC_DECLINE, call!!.getInfo().lastStatusCode)
        assertEquals(pjsip_inv_state.PJSIP_INV_STATE_DISCONNECTED, call!!.getInfo().state)
    }
}
