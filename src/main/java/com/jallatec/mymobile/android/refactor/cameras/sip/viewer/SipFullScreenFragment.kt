/*
 * Turns the screen's lifecycle steps and taps into SipFullScreenPlayerFragmentUiEvent values sent
 * to one view model. injectDependencies builds that view model, and retrieveBundleData checks the
 * navigation arguments for the presenter. initViewModel then sends InitWith followed by
 * StartStream. While the view is started, setupListeners collects the view model's effects and
 * state. The three small classes after the fragment hold the fragment and send events from
 * permission answers, snackbar actions, mic taps and the button animation. Since viewModel is
 * lateinit, anything that reads it before injectDependencies has run throws.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.viewer

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navArgs
import androidx.room.support.g_2
import com.cylevel.mobile.android.jallatec.databinding.FrSipPlayerBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.base.BaseFragment
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.domain.events.android.TakeSnapshotResponseReceivedEvent
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingReason
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipPlayerError
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.presentation.full.sipplayer.SipPlayerContract
import com.jallatec.mymobile.android.refactor.cameras.animations.CameraControlButtonsAnimator
import com.jallatec.mymobile.android.refactor.cameras.sip.ViewModelFactory
import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.SipFullScreenPlayerFragmentUiEvent
import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.SipFullScreenPlayerViewModel
import de.halfbit.tinybus.Subscribe
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The full-screen SIP camera player: every control goes through [SipFullScreenPlayerViewModel];
 * its effects and state are drawn by g_2's kinds 18 to 21 and the mic button by
 * FragmentActionFunction.
 */
class SipFullScreenFragment :
    BaseFragment<SipPlayerContract.View, SipPlayerContract.Router, SipPlayerContract.Presenter, FrSipPlayerBinding>(),
    SipPlayerContract.View,
    SipPlayerContract.Router {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SipFullScreenPlayerViewModel>
    /**
     * Set only in injectDependencies. If appComponent is null, the factory is never injected, and
     * building the view model throws.
     */
    lateinit var viewModel: SipFullScreenPlayerViewModel
    /**
     * The navArgs delegate reads the fragment's arguments on first access.
     */
    private val navArgsLazy: SipPlayerFragmentArgs by navArgs()

    // Set once the screen starts leaving, so the back stack is popped at most once.
    var isStreamPaused = false
    /**
     * Created in initViews from the mic views. It stays null before that, so FragmentBindingAction
     * does nothing until then.
     */
    internal var cameraControlButtonsAnimator: CameraControlButtonsAnimator? = null

    override val allowOrientationChange = true

    /** The web app's snapshot answers for this player's camera. */
    var eventHandler: Any = object {
        // Called only between the register in onCreate and the unregister in onDestroy. Every
        // event is forwarded with its serial, with no filtering here.
        @Subscribe
        fun onEvent(event: TakeSnapshotResponseReceivedEvent) {
            viewModel.onEvent(
                SipFullScreenPlayerFragmentUiEvent.SnapshotResponse(event.status, event.message, event.serial)
            )
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FrSipPlayerBinding
        get() = FrSipPlayerBinding::inflate

    override fun injectDependencies(appComponent: AppComponent?) {
        appComponent?.sipPlayerComponentFactory()?.create()?.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[SipFullScreenPlayerViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        OWAEventBus.register(eventHandler, OwaSubscriberType.Sip())
        // The callback is tied to this fragment's lifecycle, so while it is active a back press
        // becomes NavigateBack with withError false.
        activity?.onBackPressedDispatcher?.addCallback(this) { navigateBack(null) }
    }

    override fun onDestroy() {
        OWAEventBus.unregister(eventHandler, OwaSubscriberType.Sip())
        super.onDestroy()
    }

    override fun retrieveBundleData() {
        super.retrieveBundleData()
        // Both the ticket and the camera info are required. If either is missing, the presenter
        // gets PARSING_ARGUMENTS with the text and attributes as they stand.
        if (navArgsLazy.sipStreamingTicket != null && navArgsLazy.cameraInfo != null) {
            presenter.onConnectionInfoDataRetrieved()
        } else {
            presenter.onRetrieveConnectionInfoError(
                SipPlayerError.PARSING_ARGUMENTS,
                "Missing orionStreamingTicket",
                CustomElkEventConstants.getAttributes(CustomElkEventConstants.CameraBrand.ARLO_TYPE, null),
            )
        }
    }

    override fun initViewModel() {
        // Returns without sending anything if either argument is missing; retrieveBundleData
        // reports that same case to the presenter.
        val cameraInfo = navArgsLazy.cameraInfo ?: return
        val ticket = navArgsLazy.sipStreamingTicket ?: return
        // The label is built from the camera's serial, and the landscape flag is the orientation
        // at this moment.
        viewModel.onEvent(
            SipFullScreenPlayerFragmentUiEvent.InitWith(
                DeviceLabel.of(cameraInfo.serial),
                ticket,
                cameraInfo,
                resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE,
            )
        )
        // Sent after InitWith, so the view model receives the camera and ticket before the start
        // request.
        viewModel.onEvent(SipFullScreenPlayerFragmentUiEvent.StartStream)
    }

    override fun initViews() {
        super.initViews()
        withBinding {
            area.text = navArgsLazy.cameraInfo?.cameraAlias.orEmpty()
            // The capture control shows only when allowTakeSnapshot is true; missing camera info
            // hides it.
            controlCaptureLayout.isVisible = navArgsLazy.cameraInfo?.allowTakeSnapshot == true
        }
        // Built after super.initViews because it needs the binding's mic views.
        cameraControlButtonsAnimator =
            CameraControlButtonsAnimator(binding.btnControlMicBg, binding.btnControlMicContainer, binding.btnControlMic)
    }

    override fun setupListeners() {
        super.setupListeners()
        withBinding {
            btnBack.setOnClickListener { navigateBack(null) }
            btnRotate.setOnClickListener { toggleScreenOrientation() }
            btnStreamPlayStop.setOnClickListener {
                // isLive is read at tap time, so the view model knows whether this tap is meant to
                // stop a live stream or start one.
                viewModel.onEvent(SipFullScreenPlayerFragmentUiEvent.OnStreamControlsClick(viewModel.uiState.value.isLive))
            }
            controlCaptureLayout.setOnClickListener { viewModel.onEvent(SipFullScreenPlayerFragmentUiEvent.Capture) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view stops and restarted when it starts again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Effects need their own child launch because collecting uiState on the next line
                // never returns; without it, no effect would be drawn.
                launch { viewModel.uiEffects.collect { withBinding(g_2(18, it, this@SipFullScreenFragment)) } }
                viewModel.uiState.collect { withBinding(g_2(19, it, this@SipFullScreenFragment)) }
            }
        }
    }

    /**
     * Only the click listeners are cleared here; the flow collection ends on its own with the view
     * lifecycle.
     */
    override fun unsetListeners() {
        super.unsetListeners()
        withBinding {
            btnBack.setOnClickListener(null)
            btnRotate.setOnClickListener(null)
            btnStreamPlayStop.setOnClickListener(null)
            controlCaptureLayout.setOnClickListener(null)
        }
    }

    /** Shows the time only: no live video, no live badge, no stall spinner, no mute. */
    fun showTimestampOnly(binding: FrSipPlayerBinding) = with(binding) {
        streamingLiveContainer.visibility = View.GONE
        liveStreamingIndicator.isVisible = false
        streamingStallIndicator.isVisible = false
        btnMute.isVisible = false
        timestamp.isVisible = true
    }

    override fun navigateBack(sipStreamError: FinishSipStreamingReason?) {
        // Any non-null reason counts as an error; null, as sent by the back button, does not.
        viewModel.onEvent(SipFullScreenPlayerFragmentUiEvent.NavigateBack(withError = sipStreamError != null))
    }

    override fun toggleScreenOrientation() {
        viewModel.onEvent(SipFullScreenPlayerFragmentUiEvent.ToggleOrientation)
    }

    override fun showError(sipPlayerError: SipPlayerError, onSubmit: (() -> Unit)?) {
        // Every error kind ends in the same event, and onSubmit is not called here.
        viewModel.onEvent(SipFullScreenPlayerFragmentUiEvent.NavigateBack(withError = true))
    }

    override fun renderSnapshot(base64: String?) {}
}

/**
 * The player's permission and snackbar answers: 1 the microphone refused, 2 sent to the settings
 * instead, 3 granted, 4 the stream extended from the expiration warning.
 */
class FragmentPermissionCallback(private val fragment: SipFullScreenFragment, private val kind: Int) : () -> Unit {
    /**
     * viewModel is read when the callback runs, so it must come after injection. Every kind other
     * than 1 to 3 sends ExtendStream, for example 5 as well as 4.
     */
    override fun invoke() {
        fragment.viewModel.onEvent(
            when (kind) {
                1, 2 -> SipFullScreenPlayerFragmentUiEvent.RecordAudioPermissionAnswered(false)
                3 -> SipFullScreenPlayerFragmentUiEvent.RecordAudioPermissionAnswered(true)
                else -> SipFullScreenPlayerFragmentUiEvent.ExtendStream
            }
        )
    }
}

/** Kind 4: slides the capture control aside and the shown mic button in. */
class FragmentBindingAction(private val fragment: SipFullScreenFragment, private val kind: Int) :
    (FrSipPlayerBinding) -> Unit {
    override fun invoke(binding: FrSipPlayerBinding) {
        // The width and the view are passed as lambdas, so they are read when the animator calls
        // them rather than now.
        fragment.cameraControlButtonsAnimator?.startButtonsTranslationAnimation(
            { binding.controlCaptureLayout.width.toFloat() },
            { binding.controlCaptureLayout },
        )
    }
}

/** The mic button: [micOn] is what it shows now, a tap asks for the other. */
class TimelineEvent(private val fragment: SipFullScreenFragment, private val micOn: Boolean) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Asks for the opposite of the shown state: micOn true sends EnableMic(false).
        fragment.viewModel.onEvent(SipFullScreenPlayerFragmentUiEvent.EnableMic(!micOn))
    }
}
