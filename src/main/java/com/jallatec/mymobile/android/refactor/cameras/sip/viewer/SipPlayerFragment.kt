/*
 * Shows a live SIP camera stream, with a still snapshot shown while no stream is active. The
 * fragment reads its navigation arguments into fields in retrieveBundleData, passes them to
 * SipPlayerViewModel in initViewModel and then asks it to start streaming. From then on it redraws
 * the surface, the snapshot, the spinner, the capture button and the warnings from the view
 * model's uiState. retrieveBundleData and initViewModel both use the lateinit viewModel, so
 * injectDependencies must run before them. An event-bus handler that lives from onCreate to
 * onDestroy forwards snapshot responses for this camera to the view model.
 */
package com.jallatec.mymobile.android.refactor.cameras.sip.viewer

import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import co.elastic.apm.android.sdk.instrumentation.launch
import com.google.android.material.snackbar.Snackbar
import com.cylevel.mobile.android.jallatec.databinding.FrSipPlayerBinding
import com.cylevel.mobile.android.jallatec.di.AppComponent
import com.jallatec.mymobile.android.common.base.BaseFragment
import com.jallatec.mymobile.android.common.dialogs.DefaultDialog
import com.jallatec.mymobile.android.common.events.OWAEventBus
import com.jallatec.mymobile.android.domain.events.OwaSubscriberType
import com.jallatec.mymobile.android.domain.events.android.SnapshotReceivedEvent
import com.jallatec.mymobile.android.domain.events.android.TakeSnapshotResponseReceivedEvent
import com.jallatec.mymobile.android.domain.models.cameras.CameraType
import com.jallatec.mymobile.android.domain.models.cameras.DeviceLabel
import com.jallatec.mymobile.android.domain.models.cameras.sip.FinishSipStreamingReason
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipPlayerError
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamError
import com.jallatec.mymobile.android.domain.models.cameras.sip.SipStreamingTicket
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.presentation.full.sipplayer.SipPlayerContract
import com.jallatec.mymobile.android.refactor.cameras.animations.CameraControlButtonsAnimator
import com.jallatec.mymobile.android.refactor.cameras.animations.GroupFadeAnimator
import com.jallatec.mymobile.android.refactor.cameras.animations.ViewTapZoomFadeAnimationController
import com.jallatec.mymobile.android.refactor.cameras.sip.UICameraStreamState
import com.jallatec.mymobile.android.refactor.cameras.sip.ViewModelFactory
import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.SipPlayerFragmentUiEvent
import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.SipPlayerUiState
import com.jallatec.mymobile.android.refactor.cameras.sip.presentation.SipPlayerViewModel
import com.jallatec.mymobile.android.refactor.cameras.sip.util.CamerasSnackbarUtil
import com.jallatec.mymobile.android.utils.safeShow
import com.jallatec.mymobile.android.xstranslation.R
import com.jallatec.cysatro.sipstreaming.PanZoomTextureView
import com.jallatec.cysatro.sipstreaming.SipCallState
import de.halfbit.tinybus.Subscribe
import javax.inject.Inject

class SipPlayerFragment :
    BaseFragment<SipPlayerContract.View, SipPlayerContract.Router, SipPlayerContract.Presenter, FrSipPlayerBinding>(),
    SipPlayerContract.View,
    SipPlayerContract.Router,
    PanZoomTextureView.OnSingleTapListener {

    /**
     * Set by the SIP component in injectDependencies. It must be set before the ViewModelProvider
     * call there, or that lateinit read throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<SipPlayerViewModel>
    /**
     * The navArgs delegate reads the arguments bundle lazily, on first access.
     */
    private val navArgsLazy: SipPlayerFragmentArgs by navArgs()
    private lateinit var viewModel: SipPlayerViewModel
    private var deviceLabel: DeviceLabel = DeviceLabel.of("")
    /**
     * Set only when the arguments carry a ticket, so initViewModel throws if it runs after the
     * missing-ticket branch of retrieveBundleData.
     */
    private lateinit var sipStreamingTicket: SipStreamingTicket
    /**
     * Stays null until initViews, so a tap before then does nothing.
     */
    private var controllersFadeAnimator: GroupFadeAnimator? = null

    private var model: String? = null
    private var cameraAlias = ""
    private var lastSnapshot: String = ""
    private var allowTakeSnapshot: Boolean = false
    /**
     * Set when the expiration snackbar is shown, and cleared on configuration change and when the
     * call reaches Stopping.
     */
    private var extendStreamWarningShown: Boolean = false
    /**
     * Holds the indefinite expiration warning. It is never set back to null, even after dismiss,
     * so the check in renderUiState lets this fragment instance show the warning at most once.
     */
    private var snackbar: Snackbar? = null

    var eventHandler: Any = object {
        @Subscribe
        @SuppressLint("VisibleForTests")
        fun onEvent(event: SnapshotReceivedEvent) {
            event.status
        }

        @Subscribe
        fun onEvent(event: TakeSnapshotResponseReceivedEvent) {
            // The bus delivers responses for every camera, so only those whose serial equals this
            // fragment's device label are passed on.
            if (event.serial == deviceLabel.label) {
                event.status
                viewModel.onEvent(
                    SipPlayerFragmentUiEvent.SnapshotResponseReceived(
                        event.message,
                        event.status
                    )
                )
            }
        }
    }

    private val cameraType: CameraType = CameraType.ORION
    override val allowOrientationChange = true

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FrSipPlayerBinding
        get() = { inflater, container, attachToParent ->
            FrSipPlayerBinding.inflate(
                inflater,
                container,
                attachToParent,
            )
        }

    /**
     * Picks the event from the reason. Null, or a reason whose code equals the client-abort code,
     * sends Leave; any other reason sends Error carrying that reason. For example, a remote abort
     * reaches the view model as Error(reason).
     */
    override fun navigateBack(sipStreamError: FinishSipStreamingReason?) {
        if (sipStreamError != null) {
            // An AbortedByClient value is built for the current label only to read its code for
            // the comparison.
            if (sipStreamError.reason == SipStreamError.AbortedByClient(deviceLabel).code) {
                viewModel.onEvent(SipPlayerFragmentUiEvent.Leave)
            } else {
                viewModel.onEvent(SipPlayerFragmentUiEvent.Error(sipStreamError))
            }
        } else {
            viewModel.onEvent(SipPlayerFragmentUiEvent.Leave)
        }
        // Runs on every path, after the event is sent, so the view model has been told before the
        // fragment leaves.
        findNavController().popBackStack()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Cleared before super so that the rest of the configuration change sees the flag reset.
        extendStreamWarningShown = false
        super.onConfigurationChanged(newConfig)
    }

    override fun retrieveBundleData() {
        super.retrieveBundleData()
        // The ticket is required: without it the else branch reports a parsing error, and
        // onConnectionInfoDataRetrieved is never called.
        navArgsLazy.sipStreamingTicket?.let {
            sipStreamingTicket = it
            // Camera info is optional; when it is absent the defaults stay (empty alias, no
            // snapshot permission, empty deviceLabel).
            navArgsLazy.cameraInfo?.let { cameraInfo ->
                try {
                    cameraAlias = cameraInfo.cameraAlias
                    allowTakeSnapshot = cameraInfo.allowTakeSnapshot
                    lastSnapshot = cameraInfo.lastSnapshot
                    model = cameraInfo.model
                    deviceLabel = DeviceLabel.of(cameraInfo.serial)
                    // Sent only after every local field is assigned. An exception thrown by any
                    // line in this block goes to the catch below.
                    viewModel.onEvent(SipPlayerFragmentUiEvent.UpdateCameraInfo(cameraInfo))
                } catch (exception: Exception) {
                    presenter.onRetrieveConnectionInfoError(
                        SipPlayerError.PARSING_ARGUMENTS,
                        "Failed to parse deviceLabel",
                        CustomElkEventConstants.getAttributes(CustomElkEventConstants.CameraBrand.ARLO_TYPE, model),
                    )
                    // The lambda passed to let is inlined, so this return leaves
                    // retrieveBundleData itself. This skips onConnectionInfoDataRetrieved after a
                    // parsing failure.
                    return
                }
            }
            // Reached when a ticket exists and camera info was either absent or read without
            // error.
            presenter.onConnectionInfoDataRetrieved()
        } ?: run {
            // Camera info is never read on this path, so model is still at its initial null here.
            presenter.onRetrieveConnectionInfoError(
                SipPlayerError.PARSING_ARGUMENTS,
                "Missing orionStreamingTicket",
                CustomElkEventConstants.getAttributes(CustomElkEventConstants.CameraBrand.ARLO_TYPE, model),
            )
        }
    }

    override fun initViewModel() {
        // Uses the values gathered in retrieveBundleData, so this must run after it.
        viewModel.initWith(
            deviceLabel,
            cameraType,
            sipStreamingTicket,
            allowTakeSnapshot,
            lastSnapshot,
        )
        // The loading state is requested before StartStream, so the spinner can show while the
        // stream request is made.
        viewModel.onEvent(SipPlayerFragmentUiEvent.StartLoadingState)
        viewModel.onEvent(SipPlayerFragmentUiEvent.StartStream)
    }

    override fun initViews() {
        super.initViews()
        withBinding {
            // The fragment itself handles taps on the video, and onSingleTap fades the control
            // panels.
            streamingSurfaceView.setOnSingleTapListener(this@SipPlayerFragment)
        }
        withBinding {
            area.text = cameraAlias
        }
        CameraControlButtonsAnimator(
            binding.btnControlMicBg,
            binding.btnControlMicContainer,
            binding.btnControlMic,
        )
        AnimatorInflater
            .loadAnimator(activity, com.cylevel.mobile.android.jallatec.R.animator.camera_capture_flash)
            .setTarget(binding.flash)
        ViewTapZoomFadeAnimationController(
            image = binding.image,
            GroupFadeAnimator(targets = listOf(binding.overlay)),
        )
        // These four views fade together on each single tap.
        controllersFadeAnimator = GroupFadeAnimator(
            targets =
            listOf(binding.panelOne, binding.panelTwo, binding.controlCaptureLayout, binding.btnControlMicContainer),
        )
        // Shows the stored snapshot from camera info as the still image until a stream becomes
        // live. An empty value leaves the image unchanged.
        renderSnapshot(lastSnapshot)
    }

    override fun setupListeners() {
        super.setupListeners()
        val uiState = viewModel.uiState
        lifecycleScope.launch {
            // Collection starts each time the fragment reaches STARTED and is cancelled when it
            // drops below that state, so rendering happens only while the fragment is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                uiState.collect {
                    renderUiState(it)
                }
            }
        }
        withBinding {
            btnRotate.setOnClickListener { toggleScreenOrientation() }
        }
        // Observed with the fragment as owner. Each emission shows the START_STREAM dialog, and
        // accepting or dismissing it leads to navigateBack(null), that is Leave and a pop.
        viewModel.startStreamErrors.observe(this) {
            showError(SipPlayerError.START_STREAM) { navigateBack(null) }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun toggleScreenOrientation() {
        // Portrait switches to sensor landscape, where the sensor picks either landscape
        // direction, and landscape switches to fixed portrait. Any other orientation value does
        // nothing, and a missing activity sends a generic Error.
        activity?.let {
            when (it.resources.configuration.orientation) {
                Configuration.ORIENTATION_PORTRAIT -> {
                    it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }

                Configuration.ORIENTATION_LANDSCAPE -> {
                    it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }

                else -> {}
            }
        } ?: viewModel.onEvent(SipPlayerFragmentUiEvent.Error())
    }

    override fun unsetListeners() {
        super.unsetListeners()
        withBinding {
            btnRotate.setOnClickListener(null)
        }
        viewModel.startStreamErrors.removeObservers(this)
        withBinding {
            streamingSurfaceView.setOnSingleTapListener(null)
        }
        viewModel.startStreamErrors.removeObservers(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate and unregistering in onDestroy with the same subscriber type
        // keeps the handler alive across view recreation.
        OWAEventBus.register(eventHandler, OwaSubscriberType.Sip())

        // The callback is bound to the fragment's lifecycle, and back presses go through
        // navigateBack(null), which sends Leave and then pops. If there is no activity, a generic
        // Error is sent instead.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            onBackPressed = {
                navigateBack(null)
            },
        ) ?: run {
            viewModel.onEvent(SipPlayerFragmentUiEvent.Error())
        }
    }

    override fun onDestroy() {
        OWAEventBus.unregister(eventHandler, OwaSubscriberType.Sip())
        super.onDestroy()
    }

    private fun renderUiState(uiState: SipPlayerUiState) = with(uiState) {
        // Only Active carries video info. RequestingStream and Idle map to null, which takes the
        // run branch below, hiding the surface and showing the snapshot image.
        val uiStreamState = cameraStreamState
        val shouldShowWarning = showStreamExpirationWarning
        when (uiStreamState) {
            UICameraStreamState.RequestingStream -> null
            is UICameraStreamState.Active ->
                uiStreamState.cameraVideoStreamInfo

            UICameraStreamState.Idle -> null
        }?.let { streamState ->
            when (val it = streamState.sipCallState) {
                is SipCallState.CallReceived -> { /* Ignore, continue orderly flow */
                }

                is SipCallState.Connecting -> { /* Ignore, continue orderly flow */
                }

                is SipCallState.Live -> {
                    // Once the call is live, the video surface replaces the still snapshot.
                    withBinding {
                        streamingSurfaceView.isVisible = true
                        image.isVisible = false
                    }

                    // The warning appears on the first Live render where the state asks for it and
                    // no snackbar exists. ExtendStreamMessageShown tells the view model it was
                    // shown.
                    if (shouldShowWarning && snackbar == null) {
                        viewModel.onEvent(SipPlayerFragmentUiEvent.ExtendStreamMessageShown)
                        withBinding {
                            extendStreamWarningShown = true
                            snackbar = Snackbar.make(
                                root,
                                R.string.XS_CAMERA_STREAMING_TIME_EXCEEDED,
                                Snackbar.LENGTH_INDEFINITE,
                            ).apply { show() }
                        }
                    }
                }

                is SipCallState.VideoBuffering -> { /* Ignore, continue orderly flow */
                }

                is SipCallState.Registered -> { /* Ignore, continue orderly flow */
                }

                is SipCallState.RegisterFailed -> { /* Ignore, continue orderly flow */
                }

                is SipCallState.Stopping -> {
                    // Dismisses the warning, but the reference is kept, so a later Live state does
                    // not show it again.
                    extendStreamWarningShown = false
                    snackbar?.dismiss()
                }

                is SipCallState.CallTimedOut -> {
                }

                is SipCallState.Destroyed -> { /* Ignore, continue orderly flow */
                }
            }
        } ?: run {
            withBinding {
                streamingSurfaceView.isVisible = false
                image.isVisible = true
            }
        }
        if (isLoading) {
            withBinding {
                // The spinner's content description carries the loading message from the state,
                // for accessibility services.
                loadingSpinner.contentDescription = startStreamLoadingMessage
                loadingSpinner.isVisible = true
            }
        } else {
            withBinding {
                loadingSpinner.isVisible = false
            }
        }
        withBinding {
            // For example, with snapshots allowed but a snapshot request still loading, the
            // capture control stays disabled until that request finishes.
            controlCaptureLayout.isEnabled = allowTakeSnapshot && !snapshotUiState.isLoading
        }
        if (errorMessage.isNotEmpty()) {
            // The message is reported as shown before the snackbar is created.
            viewModel.onEvent(SipPlayerFragmentUiEvent.ErrorMessageShown)
            CamerasSnackbarUtil.createErrorSnackbar(
                view,
                errorMessage,
            )
        }
    }

    override fun injectDependencies(appComponent: AppComponent?) {
        // If appComponent or the component factory is null, nothing is injected, and reading
        // viewModelFactory below throws because the lateinit field is unset.
        appComponent?.let {
            it
                .sipPlayerComponentFactory()
                ?.create()
                ?.also { sipComponent ->
                    sipComponent.inject(this)
                }
        }
        // The provider is scoped to this fragment, so the same view model instance is returned
        // across configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[SipPlayerViewModel::class.java]
    }

    override fun showError(
        sipPlayerError: SipPlayerError,
        onSubmit: (() -> Unit)?,
    ) {
        context?.let {
            val errorMessage: String =
                when (sipPlayerError) {
                    // These three errors share the generic try-again text.
                    SipPlayerError.PARSING_ARGUMENTS, SipPlayerError.UNKNOWN, SipPlayerError.START_STREAM ->
                        getString(R.string.XS_CAMERAS_ERROR_TRY_AGAIN)

                    SipPlayerError.ABORTED_BY_CLIENT ->
                        getString(R.string.XS_CAMERA_STREAMING_EXPIRED)

                    SipPlayerError.STREAMING_TIME_EXCEEDED ->
                        getString(R.string.XS_CAMERA_STREAMING_TIME_EXCEEDED)

                    SipPlayerError.ABORTED_BY_REMOTE ->
                        getString(R.string.XS_CAMERA_STREAMING_ABORTED)
                }

            // onSubmit is used for both the accept button and dismissal, so closing the dialog
            // either way runs the same action.
            val defaultDialog =
                DefaultDialog(
                    context = it,
                    title = getString(R.string.XS_ETC_ERROR),
                    description = errorMessage,
                    primaryButtonText = getString(R.string.XS_DIALOG_BUTTON_ACCEPT),
                    primaryButtonAction = onSubmit,
                    dismissAction = onSubmit,
                )

            defaultDialog.safeShow()
        } ?: viewModel.onEvent(SipPlayerFragmentUiEvent.Error())
    }

    override fun onSingleTap() {
        controllersFadeAnimator?.fade()
    }

    override fun renderSnapshot(base64: String?) {
        withBinding {
            // A null or empty value leaves the current image as it is.
            if (!base64.isNullOrEmpty()) {
                // Base64.decode throws IllegalArgumentException on malformed input. BitmapFactory
                // returns null for bytes it cannot decode, and setImageBitmap(null) then clears
                // the image.
                val bytes = Base64.decode(base64, Base64.DEFAULT)
                image.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
            }
        }
    }

}
