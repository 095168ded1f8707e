/*
 * Exercises the SIP use cases against a real SipStreamingRepositoryImpl under Robolectric, with
 * the GraphQL source, permissions, schedulers and config replaced by reflection proxies and
 * SipEngine playing the camera. Tests collect observeUIStreamState and
 * ObserveStartStreamsErrorsUseCase on Dispatchers.Main, start the stream from Dispatchers.IO, and
 * wait with pumpUntil until the collected lists hold the expected values. The fake backend reads
 * the mutable finalizationReasonId on every call, so a test changes what later responses report by
 * assigning it, either before the stream starts or after it goes live. tearDown cancels the scope
 * given to the repository.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.usecases

import com.jallatec.mymobile.android.refactor.cameras.sip.SipEngine
import com.jallatec.mymobile.android.refactor.cameras.sip.SipEngine.pumpUntil
import android.os.Looper
import com.jallatec.cysatro.sipstreaming.PjEndpoint
import com.jallatec.cysatro.sipstreaming.PjLogWriter
import com.jallatec.cysatro.sipstreaming.SipCallState
import com.jallatec.cysatro.sipstreaming.SipVideoInfo
import com.jallatec.cysatro.sipstreaming.StopReason
import com.jallatec.cysatro.sipstreaming.di.DaggerSipStreamingComponent
import com.jallatec.mymobile.android.data.datasources.GraphQLDataSource
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingReason
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.domain.models.cameras.sip.StreamingSipInformationResponseModel
import com.jallatec.mymobile.android.domain.models.cameras.sip.StreamingSipSessionInformationModel
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.refactor.cameras.sip.SipSessionInformationErrorMapper
import com.jallatec.mymobile.android.refactor.cameras.sip.SipStartStreamingErrorMapper
import com.jallatec.mymobile.android.refactor.cameras.sip.UICameraStreamState
import com.jallatec.mymobile.android.refactor.cameras.sip.di.SipStreamingHolder
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamingRepositoryImpl
import io.reactivex.Single
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.pjsip.pjsua2.CallMediaInfo
import org.pjsip.pjsua2.EpConfig
import org.pjsip.pjsua2.MediaEvent
import org.pjsip.pjsua2.MediaEventData
import org.pjsip.pjsua2.MediaFmtChangedEvent
import org.pjsip.pjsua2.OnCallMediaEventParam
import org.pjsip.pjsua2.OnCallMediaStateParam
import org.pjsip.pjsua2.OnIncomingCallParam
import org.pjsip.pjsua2.OnRegStateParam
import org.pjsip.pjsua2.TransportConfig
import org.pjsip.pjsua2.VideoWindow
import org.pjsip.pjsua2.pjmedia_event_type
import org.pjsip.pjsua2.pjmedia_type
import org.pjsip.pjsua2.pjsip_status_code
import org.pjsip.pjsua2.pjsua_call_media_status
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SipStreamUseCasesTest {

    /**
     * Unlike the view model test's helper, the answer sees only the method name, so each fake
     * returns one value for all its methods whatever the arguments.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T



    private val holder = SipEngine.holder()

    /** What the backend says of the session when it is polled; null while it goes on. */
    private var finalizationReasonId: Int? = null
    /**
     * The lambda reads finalizationReasonId each time a method is called, not when the fake is
     * built, so an assignment during a test changes the next response.
     */
    private val backend = fake<GraphQLDataSource> {
        Single.just(
            StreamingSipInformationResponseModel(
                "OK", "", StreamingSipSessionInformationModel(finalizationReasonId = finalizationReasonId)
            )
        )
    }
    private val appScope = CoroutineScope(SupervisorJob())

    /**
     * Every AppConfigManager call answers 1L and every SchedulersProvider call answers null.
     */
    private val repository = SipStreamingRepositoryImpl(
        holder,
        fake<PermissionsProvider> { true },
        backend,
        fake<SchedulersProvider> { null },
        SipStartStreamingErrorMapper(),
        SipSessionInformationErrorMapper(),
        fake<AppConfigManager> { 1L },
        Dispatchers.IO,
        Dispatchers.Unconfined,
        appScope,
    )
    private val requestStream = RequestStreamUseCase(repository)
    private val label = DeviceLabel.of("YR-CAM-1")
    /**
     * Ticket with event id event-1, sound on, no recording and no battery use; the live stream's
     * soundEnabled and eventId are checked against it.
     */
    private val ticket = SipStreamingTicket(
        "1234", "session-1", "localhost", 5061, "secret", "event-1",
        soundEnabled = true, isStreamRecorded = false, consumesBattery = false
    )

    /** Plays the registrar and the camera for the session the repository started. */
    private fun CoroutineScope.camera() = with(SipEngine) { playCamera(repository, label) }

    @Test
    fun startedStreamTurnsLiveAndStoppingItEndsTheSessionAsUserCancel() {
        // Collectors run on the main dispatcher, whose work Robolectric runs only as the main
        // looper is pumped.
        val main = CoroutineScope(Dispatchers.Main)
        val states = mutableListOf<UICameraStreamState>()
        val errors = mutableListOf<FinishSipStreamingReason>()
        main.launch { requestStream.observeUIStreamState(label).collect { states += it } }
        main.launch { ObserveStartStreamsErrorsUseCase(repository)().collect { errors += it } }
        // The first emitted state, before anything is started, is expected to be Idle.
        pumpUntil { states.isNotEmpty() }
        assertEquals(UICameraStreamState.Idle, states.first())

        val io = CoroutineScope(Dispatchers.IO)
        io.camera()
        // The camera side is launched first, then the start request, both off the main thread.
        io.launch { StartStreamUseCase(requestStream).startStream(label, ticket) }
        // states already holds Idle, so last() has an element; the safe cast turns any state that
        // is not Active into null and keeps the wait going.
        pumpUntil { (states.last() as? UICameraStreamState.Active)?.cameraVideoStreamInfo?.sipCallState is SipCallState.Live }

        val live = (states.last() as UICameraStreamState.Active).cameraVideoStreamInfo
        assertEquals(SipCallState.Live.Resumed(SipVideoInfo(640, 360)), live.sipCallState)
        // A new stream starts muted, not talking to the camera, with the ticket's sound and event.
        assertEquals(listOf(true, false, true, "event-1"), listOf(live.muted, live.sendAudioToCamera, live.soundEnabled, live.eventId))
        // The session object is taken now because stopping removes it from activeSessions, and its
        // stopReason is read afterwards.
        val session = repository.activeSessions.getValue(label)

        io.launch { StopAllStreamsUseCase(repository)() }
        // Waits for both effects of stopping: the state back at Idle and a reason on the error
        // stream.
        pumpUntil { states.last() == UICameraStreamState.Idle && errors.isNotEmpty() }
        assertEquals(StopReason.ABORTED_BY_CLIENT, session.stopReason)
        assertTrue(repository.activeSessions.isEmpty())
        // Stopping from the client reaches the error stream exactly once, as UserCancelStatus.
        assertEquals(listOf(FinishSipStreamingReason.UserCancelStatus), errors)
    }

    @Test
    fun theBackendEndingTheSessionReachesThePlayerAsItsReason() {
        // Set before starting, so every backend response from the start carries reason id 4.
        finalizationReasonId = 4
        val errors = mutableListOf<FinishSipStreamingReason>()
        CoroutineScope(Dispatchers.Main).launch {
            ObserveStartStreamsErrorsUseCase(repository)().collect { errors += it }
        }
        // Idling the main looper starts the collector before the stream is started.
        shadowOf(Looper.getMainLooper()).idle()
        // No camera is played here; the test only needs the backend's reason to reach the error
        // stream.
        CoroutineScope(Dispatchers.IO).launch { StartStreamUseCase(requestStream).startStream(label, ticket) }
        pumpUntil { errors.isNotEmpty() }
        // The test expects reason id 4 to arrive as FinishSipStreamingReason.Timeout.
        assertEquals(FinishSipStreamingReason.Timeout, errors.first())
    }

    @Test
    fun theBackendEndingALiveSessionReachesThePlayer() {
        val states = mutableListOf<UICameraStreamState>()
        val errors = mutableListOf<FinishSipStreamingReason>()
        val main = CoroutineScope(Dispatchers.Main)
        main.launch { requestStream.observeUIStreamState(label).collect { states += it } }
        main.launch { ObserveStartStreamsErrorsUseCase(repository)().collect { errors += it } }
        val io = CoroutineScope(Dispatchers.IO)
        io.camera()
        io.launch { StartStreamUseCase(requestStream).startStream(label, ticket) }
        // The collectors were launched without idling first, so states may still be empty when
        // this is first checked, hence lastOrNull.
        pumpUntil { (states.lastOrNull() as? UICameraStreamState.Active)?.cameraVideoStreamInfo?.sipCallState is SipCallState.Live }

        // Changed only after the call is live, so the next backend response ends a running
        // session.
        finalizationReasonId = 4
        pumpUntil { errors.isNotEmpty() }
        assertEquals(FinishSipStreamingReason.Timeout, errors.first())
    }

    @After
    fun tearDown() {
        // Cancels the scope handed to the repository, so work launched there ends with the test.
        appScope.cancel()
    }
}
