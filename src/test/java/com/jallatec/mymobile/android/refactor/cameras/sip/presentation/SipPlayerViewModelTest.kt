/*
 * Drives SipPlayerViewModel end to end under Robolectric against a real SipStreamingRepositoryImpl
 * whose collaborators are reflection proxies, while SipEngine plays the camera side of the call.
 * Each test calls initWith with a ticket for session-1, sends UI events through onEvent, and waits
 * with pumpUntil until uiState or the recorded finish calls reach the expected value. The finish
 * use case runs on a fake CamerasRepository that copies the arguments of finishStreamingOrion into
 * finished, so assertions read the session id and reason the view model passed. tearDown cancels
 * appScope, the scope the repository was given.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

import com.jallatec.mymobile.android.refactor.cameras.sip.SipEngine
import com.jallatec.mymobile.android.refactor.cameras.sip.SipEngine.pumpUntil
import android.os.Looper
import com.jallatec.cysatro.sipstreaming.PjEndpoint
import com.jallatec.cysatro.sipstreaming.PjLogWriter
import com.jallatec.cysatro.sipstreaming.SipCallState
import com.jallatec.cysatro.sipstreaming.di.DaggerSipStreamingComponent
import com.jallatec.mymobile.android.data.datasources.GraphQLDataSource
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.helpers.session.SessionManager
import com.jallatec.mymobile.android.domain.models.cameras.CameraType
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingReason
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.domain.models.cameras.sip.StreamingSipInformationResponseModel
import com.jallatec.mymobile.android.domain.models.cameras.sip.StreamingSipSessionInformationModel
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.domain.repositories.CamerasRepository
import com.jallatec.mymobile.android.domain.usecases.cameras.FinishSipStreamUseCase
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.refactor.cameras.sip.SipSessionInformationErrorMapper
import com.jallatec.mymobile.android.refactor.cameras.sip.SipStartStreamingErrorMapper
import com.jallatec.mymobile.android.refactor.cameras.sip.UICameraStreamState
import com.jallatec.mymobile.android.refactor.cameras.sip.di.SipStreamingHolder
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamingRepositoryImpl
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.*
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SipPlayerViewModelTest {

    /**
     * Builds a java.lang.reflect.Proxy for interface T that routes every call, including Object's
     * equals, hashCode and toString, to answer with the method name and its arguments (null for a
     * call with none); whatever answer returns becomes the call's result, so one lambda stands for
     * all methods of the interface.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T



    private val holder = SipEngine.holder()

    /**
     * SupervisorJob keeps one failed child from cancelling its siblings; the scope is handed to
     * the repository and cancelled in tearDown.
     */
    private val appScope = CoroutineScope(SupervisorJob())
    /**
     * Real repository with stubbed dependencies: permissions are always granted, every GraphQL
     * call answers an OK response with an empty session model, every AppConfigManager call answers
     * 1L and every SchedulersProvider call answers null.
     */
    private val repository = SipStreamingRepositoryImpl(
        holder,
        fake<PermissionsProvider> { _, _ -> true },
        fake<GraphQLDataSource> { _, _ ->
            Single.just(StreamingSipInformationResponseModel("OK", "", StreamingSipSessionInformationModel()))
        },
        fake<SchedulersProvider> { _, _ -> null },
        SipStartStreamingErrorMapper(),
        SipSessionInformationErrorMapper(),
        fake<AppConfigManager> { _, _ -> 1L },
        Dispatchers.IO,
        Dispatchers.Unconfined,
        appScope,
    )
    /**
     * One RequestStreamUseCase instance goes both into the use case group directly and into
     * StartStreamUseCase, so both work on the same object.
     */
    private val requestStream = RequestStreamUseCase(repository)

    /** What the player told the backend when the session ended. */
    private val finished = CopyOnWriteArrayList<List<Any?>>()
    /**
     * Every call on this fake returns Single.never, so the finish request never completes or
     * fails; only finishStreamingOrion has its arguments copied into finished, where the tests
     * read index 0 as the session id and index 2 as the reason.
     */
    private val camerasRepository = fake<CamerasRepository> { name, args ->
        if (name == "finishStreamingOrion") finished += args!!.toList()
        Single.never<Any>()
    }

    /**
     * View model under test, built on the Robolectric application; every SessionManager call
     * answers "1234567" and every SchedulersProvider call answers Schedulers.trampoline(), which
     * runs Rx work on the calling thread.
     */
    private val viewModel = SipPlayerViewModel(
        RuntimeEnvironment.getApplication(),
        SipUseCaseGroup(
            ExtendStreamsUseCase(repository), MuteStreamUseCase(repository),
            SendAudioToCameraStreamUseCaseParams(repository), ObserveSnapshotInProgressUseCase(repository),
            ObserveStartStreamsErrorsUseCase(repository), ObserveStreamTimeoutUseCase(repository),
            RequestRenderUseCaseUseCase(repository), requestStream, SnapshotResponseReceivedUseCase(repository),
            SnapshotTakenUseCase(repository), StartStreamUseCase(requestStream), StopAllStreamsUseCase(repository),
        ),
        FinishSipStreamUseCase(camerasRepository),
        fake<SessionManager> { _, _ -> "1234567" },
        fake<SchedulersProvider> { _, _ -> Schedulers.trampoline() },
    )
    private val label = DeviceLabel.of("YR-CAM-1")

    /** Plays the registrar and the camera for the session the repository started. */
    private fun CoroutineScope.camera() = with(SipEngine) { playCamera(repository, label, withAudio = false) }

    @Test
    fun startedStreamShowsPlayingAndLeavingFinishesTheSession() {
        // allowTakeSnapshot = true is what the later isSnapshotEnabled assertion relies on once
        // the call is live.
        viewModel.initWith(
            label, CameraType.ORION,
            SipStreamingTicket("1234", "session-1", "localhost", 5061, "secret"),
            allowTakeSnapshot = true, lastSnapshot = null
        )
        // Before any stream is started the stream state settles to Idle while isLoading is still
        // true.
        pumpUntil { viewModel.uiState.value.cameraStreamState == UICameraStreamState.Idle }
        assertTrue(viewModel.uiState.value.isLoading)

        // The camera side is started first, on Dispatchers.IO, so the StartStream event below has
        // a camera to reach.
        CoroutineScope(Dispatchers.IO).camera()
        viewModel.onEvent(SipPlayerFragmentUiEvent.StartStream)
        // Waits until the state is Active and its call state is any SipCallState.Live subtype; for
        // any other state the safe cast yields null and the loop keeps going.
        pumpUntil {
            val state = viewModel.uiState.value.cameraStreamState
            (state as? UICameraStreamState.Active)?.cameraVideoStreamInfo?.sipCallState is SipCallState.Live
        }
        // Playing: loading is over and the snapshot button is offered.
        assertFalse(viewModel.uiState.value.isLoading)
        assertTrue(viewModel.uiState.value.isSnapshotEnabled)

        // Leave should make the view model call the finish use case; the fake records that call
        // and its Single never emits, so the test waits on finished rather than on a result.
        viewModel.onEvent(SipPlayerFragmentUiEvent.Leave)
        pumpUntil { finished.isNotEmpty() }
        // single() also asserts that exactly one finish call was made; destructuring skips the
        // second argument.
        val (sessionId, _, reason) = finished.single()
        assertEquals("session-1" to FinishSipStreamingReason.SipStreamingSessionFinished.reason, sessionId to reason)
        // After leaving, the repository holds no session for any label.
        assertTrue(repository.activeSessions.isEmpty())
    }

    @Test
    fun anErrorShowsItsMessageAndOnlySomeReasonsCloseTheSessionOnTheBackend() {
        // Snapshots are disallowed here; this test only looks at the error message and the finish
        // calls.
        viewModel.initWith(
            label, CameraType.ORION,
            SipStreamingTicket("1234", "session-1", "localhost", 5061, "secret"),
            allowTakeSnapshot = false, lastSnapshot = null
        )
        // InstallationTimeout has its own message; the later single() on finished shows it
        // recorded no finish call, since a second entry would make single() throw.
        viewModel.onEvent(SipPlayerFragmentUiEvent.Error(FinishSipStreamingReason.InstallationTimeout))
        pumpUntil { viewModel.uiState.value.errorMessage.isNotEmpty() }
        assertEquals("Session controller error 34", viewModel.uiState.value.errorMessage)

        // A reason with no message of its own falls back to the common one and closes the session.
        viewModel.onEvent(SipPlayerFragmentUiEvent.Error(FinishSipStreamingReason.Timeout))
        // Timeout both replaces the message with the common fallback and records a finish call,
        // the only one in finished.
        pumpUntil { finished.isNotEmpty() }
        assertEquals("Common default error", viewModel.uiState.value.errorMessage)
        // Compares only the session id and the reason, indices 0 and 2 of the recorded arguments.
        assertEquals(listOf("session-1", FinishSipStreamingReason.Timeout.reason), finished.single().let { listOf(it[0], it[2]) })
    }

    @After
    fun tearDown() {
        // Cancelling the repository's scope ends coroutines launched in it, so they do not carry
        // over into the next test.
        appScope.cancel()
    }
}
