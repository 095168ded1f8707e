/*
 * Runs the full-screen SIP player view model over the real SIP repository and stream repository.
 * The native SIP library comes from `SipEngine.holder`, and every other dependency is a reflective
 * fake made by `fake`. `SipEngine.playCamera` plays the registrar and the camera on an IO
 * coroutine, while `pumpUntil` runs the main looper so the view model's work on `Dispatchers.Main`
 * moves forward. The backend side is two fakes. The GraphQL fake reports `sessionEndReason` on
 * each query, and the cameras-repository fake records every finish call in `finished`. These let
 * one test stop the stream itself and the other see the backend end the session.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.presentation

import com.jallatec.mymobile.android.refactor.cameras.sip.SipEngine
import com.jallatec.mymobile.android.refactor.cameras.sip.SipEngine.pumpUntil
import android.os.Looper
import com.jallatec.cysatro.sipstreaming.PjEndpoint
import com.jallatec.cysatro.sipstreaming.PjLogWriter
import com.jallatec.cysatro.sipstreaming.di.DaggerSipStreamingComponent
import com.jallatec.mymobile.android.data.datasources.GraphQLDataSource
import com.jallatec.mymobile.android.domain.helpers.apploader.AppLoaderManager
import com.jallatec.mymobile.android.domain.helpers.config.AppConfigManager
import com.jallatec.mymobile.android.domain.models.cameras.CameraInfo
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingReason
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamError
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.domain.models.cameras.sip.StreamingSipInformationResponseModel
import com.jallatec.mymobile.android.domain.models.cameras.sip.StreamingSipSessionInformationModel
import com.jallatec.mymobile.android.domain.providers.PermissionsProvider
import com.jallatec.mymobile.android.domain.repositories.CamerasRepository
import com.jallatec.mymobile.android.domain.usecases.cameras.FinishSipStreamUseCase
import com.jallatec.mymobile.android.presentation.common.providers.SchedulersProvider
import com.jallatec.mymobile.android.refactor.cameras.sip.SipSessionInformationErrorMapper
import com.jallatec.mymobile.android.refactor.cameras.sip.SipStartStreamingErrorMapper
import com.jallatec.mymobile.android.refactor.cameras.sip.di.SipStreamingHolder
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamRepoImpl
import com.jallatec.mymobile.android.refactor.cameras.sip.repository.SipStreamingRepositoryImpl
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.audio.MuteStreamUseCase
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.audio.SendAudioToCameraUseCase
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.capture.CaptureImageTimeoutUseCase
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.capture.StopCaptureImageTimeoutUseCase
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.expiration.ExtendStreamTimeoutUseCase
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.expiration.ObserveStreamTimeoutUseCase
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream.ObserveStartStreamErrorsUseCase
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream.RenderStreamUseCase
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream.RequestStreamUseCase
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream.StartStreamUseCase
import com.jallatec.mymobile.android.refactor.cameras.sip.usecases.stream.StopStreamUseCase
import com.mikepenz.iconics.typeface.library.mymobileiconfont.MyMobileIconFont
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SipFullScreenPlayerViewModelTest {

    /**
     * Builds a JDK dynamic proxy for interface T and sends every method to `answer` with the
     * method name and the arguments (null when there are none). One answer serves all methods
     * unless it switches on the name, so the value it returns must fit every method that gets
     * called.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args)
        } as T



    /**
     * A new native SIP library for each test, because JUnit creates a new instance of the test
     * class for each test method.
     */
    private val holder = SipEngine.holder()

    /**
     * With a SupervisorJob, one failed child does not cancel the others. `tearDown` cancels the
     * whole scope, including the effect collector.
     */
    private val appScope = CoroutineScope(SupervisorJob())
    /**
     * Every permission check is granted.
     */
    private val permissions = fake<PermissionsProvider> { _, _ -> true }

    /** The finalization reason the backend reports for the session; none while it runs. */
    @Volatile
    private var sessionEndReason: Int? = null
    /**
     * The GraphQL fake builds a new response each time it is subscribed, reading
     * `sessionEndReason` at that moment. With the reason null, the session looks still running.
     * The schedulers fake answers null, and the config fake answers 1L to every call.
     */
    private val repository = SipStreamingRepositoryImpl(
        holder,
        permissions,
        fake<GraphQLDataSource> { _, _ ->
            Single.fromCallable {
                StreamingSipInformationResponseModel(
                    "OK", "", StreamingSipSessionInformationModel(finalizationReasonId = sessionEndReason)
                )
            }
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
     * Shares `appScope` with the repository, so the same cancel in `tearDown` covers both.
     */
    private val streamRepo = SipStreamRepoImpl(repository, appScope)

    /** What the player told the backend when the session ended. */
    private val finished = CopyOnWriteArrayList<List<Any?>>()
    /**
     * The arguments are recorded when the finish call is made, not when it is subscribed. Every
     * call returns a `Single` that never emits, so no later step waits on a backend answer.
     */
    private val camerasRepository = fake<CamerasRepository> { name, args ->
        if (name == "finishStreamingOrion") finished += args!!.toList()
        Single.never<Any>()
    }

    /**
     * `requestStream` and `mute` are shared by the use cases that need them. The stop use case
     * gets a trampoline scheduler, so its Rx work runs in the subscribing thread.
     */
    private val viewModel = run {
        val requestStream = RequestStreamUseCase(streamRepo)
        val mute = MuteStreamUseCase(streamRepo)
        SipFullScreenPlayerViewModel(
            SipFullFullScreenPlayerUseCases(
                StartStreamUseCase(permissions, requestStream),
                requestStream,
                ObserveStartStreamErrorsUseCase(streamRepo),
                RenderStreamUseCase(streamRepo),
                StopStreamUseCase(
                    streamRepo,
                    FinishSipStreamUseCase(camerasRepository),
                    fake<SchedulersProvider> { _, _ -> Schedulers.trampoline() }
                ),
                mute,
                SendAudioToCameraUseCase(permissions, mute, streamRepo),
                CaptureImageTimeoutUseCase(streamRepo),
                StopCaptureImageTimeoutUseCase(streamRepo),
                ExtendStreamTimeoutUseCase(streamRepo),
                ObserveStreamTimeoutUseCase(streamRepo),
            ),
            Dispatchers.Main,
            fake<AppLoaderManager> { _, _ -> null },
        )
    }
    private val label = DeviceLabel.of("YR-CAM-1")
    private val effects = CopyOnWriteArrayList<SipFullScreenPlayerFragmentUiEffect>()

    /** Plays the registrar and the camera for the session the repository started. */
    private fun CoroutineScope.camera() = with(SipEngine) { playCamera(repository, label) }

    /**
     * The collector is posted to the main looper, so it only starts collecting once `pumpUntil`
     * runs the looper. `InitWith` sets the label, the ticket and the camera (serial S1, snapshots
     * allowed) before `StartStream` is sent.
     */
    private fun startStream() {
        appScope.launch(Dispatchers.Main) { viewModel.uiEffects.collect { effects += it } }
        viewModel.onEvent(
            SipFullScreenPlayerFragmentUiEvent.InitWith(
                label,
                SipStreamingTicket("1234", "session-1", "localhost", 5061, "secret"),
                CameraInfo(model = "ORION", serial = "S1", cameraAlias = "Hall", allowTakeSnapshot = true),
                isLandscape = false,
            )
        )
        viewModel.onEvent(SipFullScreenPlayerFragmentUiEvent.StartStream)
    }

    @Test
    fun requestedStreamGoesLiveMutesCapturesAndStopsTheSession() {
        // The camera coroutine loops until the repository has an account for the label, so
        // starting it before `startStream` is safe.
        CoroutineScope(Dispatchers.IO).camera()
        startStream()
        pumpUntil { viewModel.uiState.value.isLive }
        with(viewModel.uiState.value) {
            assertEquals("Hall", area)
            assertTrue(showCaptureButton && !isLoading)
            // A live stream shows the stop icon, the capture button, and no loading.
            assertEquals(MyMobileIconFont.Icon.mym_stop, streamControlsIcon)
            // A new stream starts muted.
            assertTrue(isMuted)
        }

        viewModel.onEvent(SipFullScreenPlayerFragmentUiEvent.ToggleSound)
        // Unmuting reaches the state through the main looper, so the test waits rather than
        // asserting at once.
        pumpUntil { !viewModel.uiState.value.isMuted }

        // The capture request goes to the camera; its answer for this camera completes it.
        viewModel.onEvent(SipFullScreenPlayerFragmentUiEvent.Capture)
        // The capture request goes out as an effect for serial S1.
        pumpUntil { SipFullScreenPlayerFragmentUiEffect.SendCaptureImageRequest("S1") in effects }
        // The camera's response for the same serial completes the capture at once with its
        // message.
        viewModel.onEvent(SipFullScreenPlayerFragmentUiEvent.SnapshotResponse("0", "saved", "S1"))
        assertEquals(CaptureImageRequestStatus.Completed("saved"), viewModel.uiState.value.captureImageStatus)

        viewModel.onEvent(SipFullScreenPlayerFragmentUiEvent.StopStream)
        // Waits for both the finish call and NavigateBack to be the last effect, because they
        // arrive separately.
        pumpUntil { finished.isNotEmpty() && effects.last() is SipFullScreenPlayerFragmentUiEffect.NavigateBack }
        // `single()` also checks that the session was finished only once. The first and third
        // arguments are the session id and the reason.
        val (sessionId, _, reason) = finished.single()
        assertEquals("session-1" to 1, sessionId to reason)
        val navigateBack = effects.last() as SipFullScreenPlayerFragmentUiEffect.NavigateBack
        assertTrue(navigateBack.withError is SipStreamError.AbortedByClient)
        // Stopping removes the label's session from the repository.
        assertTrue(repository.activeSessions.isEmpty())
    }

    /**
     * No camera is played here, so the session never goes live. The backend's finalization reason
     * alone must end it, close it once and navigate back with the matching error.
     */
    @Test
    fun aSessionEndedByTheBackendLeavesWithItsErrorAndClosesTheSessionOnce() {
        // Set before the stream starts, so the first session query already reports the timeout.
        sessionEndReason = FinishSipStreamingReason.Timeout.reason
        startStream()

        pumpUntil { finished.isNotEmpty() && effects.last() is SipFullScreenPlayerFragmentUiEffect.NavigateBack }
        val navigateBack = effects.last() as SipFullScreenPlayerFragmentUiEffect.NavigateBack
        assertTrue(navigateBack.withError is SipStreamError.Timeout)
        // The reason sent to the backend is the one the backend reported; `single()` fails if the
        // session was closed twice.
        assertEquals(listOf("session-1", FinishSipStreamingReason.Timeout.reason), finished.single().let { listOf(it[0], it[2]) })
    }

    @After
    fun tearDown() {
        // Cancels the effect collector and the repositories' work in `appScope` before the next
        // test builds a new set.
        appScope.cancel()
    }
}
