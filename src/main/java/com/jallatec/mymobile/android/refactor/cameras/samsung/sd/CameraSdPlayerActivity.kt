/*
 * Plays back a recorded time span from a camera in either a portrait or a landscape player layout.
 * onCreate reads the serial, alias and start/end dates from the intent, looks the camera up
 * through CamerasService and fills both layouts. It then starts a stream whose listener hands the
 * connection to baseCameraView.play and reacts to player callbacks by updating the progress bars,
 * wiring the seek and play/pause controls and hiding the loading dialog. Three shared flags limit
 * the activity to at most one error display and at most one statistics event. Each logging path
 * checks eventLogged and sets it before logging, whether it reports success, an error or a cancel.
 */
package com.jallatec.mymobile.android.refactor.cameras.samsung.sd

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import co.elastic.apm.android.sdk.instrumentation.launch

import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mobile.camlib.cameraclient.CameraStreamConnectionOptions
import com.jallatec.mobile.camlib.cameraconnection.CameraConnectionListener
import com.jallatec.mobile.camlib.cameraconnection.CameraStreamConnection
import com.jallatec.mobile.camlib.cameraview.BaseCameraView
import com.jallatec.mymobile.android.domain.helpers.network.NetworkManager
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.sequence.cameras.ElkCamerasSdEventModel
import com.jallatec.mymobile.android.hybrid.constant.CamerasErrorMessage
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras.CamerasService
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.SouthCameraPlayerActivity
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.commoncameraviews.StreamingMessageView
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.model.VideoSdCamera
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.utils.CameraUtils
import com.jallatec.mymobile.android.refactor.cameras.samsung.sd.view.SD_PlayerLandView
import com.jallatec.mymobile.android.refactor.cameras.samsung.sd.view.SD_PlayerView
import com.jallatec.mymobile.android.utils.getApp
import com.jallatec.techwincam.Camera
import com.jallatec.techwincam.cameraapi.ipc.model.RecordedEventTimeSpan
import com.jallatec.videoplayer.AnyPlayer
import com.jallatec.videoplayer.AnyPlayerError

import java.util.GregorianCalendar

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Screen for one recorded segment, built on SouthCameraPlayerActivity, which supplies the loading
 * dialog, error message, window inset and connectivity modal helpers called here.
 */
class CameraSdPlayerActivity : SouthCameraPlayerActivity() {

    /**
     * Stays null until the serial lookup succeeds and the camera service reports it is connected.
     * The logging paths then fall back to events without serial or model.
     */
    private var camera: Camera? = null
    /**
     * Several of these lateinit fields are assigned only on the successful path of onCreate. That
     * is why onDestroy, onPause and onConfigurationChanged test isInitialized before touching
     * them.
     */
    private lateinit var video: VideoSdCamera
    private lateinit var baseCameraView: BaseCameraView
    private lateinit var cameraStreamConnection: CameraStreamConnection
    private lateinit var cameraConnectionListener: CameraConnectionListener
    private lateinit var recordedEventTimeSpan: RecordedEventTimeSpan

    /**
     * Portrait layout. Both layouts are filled with the same data, and onConfigurationChanged
     * switches which one is visible.
     */
    private lateinit var sdPlayerView: SD_PlayerView

    /**
     * Filled by the injection call at the start of onCreate. It must be set before
     * composeViewSetup reads it a few lines later.
     */
    @Inject
    lateinit var networkManager: NetworkManager

    /**
     * Landscape counterpart of sdPlayerView; its controls are wired separately in
     * onAnyPlayerFirstFrame.
     */
    private lateinit var sdPlayerLandView: SD_PlayerLandView


    //  Logging and error show properties
    private val playbackStarted = MutableStateFlow(false)
    /**
     * Set by showErrorOnce so that later failure callbacks, such as a failure followed by a close,
     * do not show a second error.
     */
    private val errorShown = MutableStateFlow(false)
    /**
     * Shared by every statistics call in this class. Once any outcome is logged, further calls are
     * skipped. playbackStarted additionally blocks error and cancel events after the first frame.
     */
    private val eventLogged = MutableStateFlow(false)

    /**
     * Returns null until onCreate has resolved a connected camera for the intent serial.
     */
    fun getCamera(): Camera? = camera

    /**
     * The first call flips errorShown and shows the error; every later call in this activity
     * instance does nothing.
     */
    private fun showErrorOnce() {
        if (!errorShown.value) {
            errorShown.value = true
            if ("".isNotEmpty()) {
                showErrorMsg("", "", true)
            } else {
                showErrorMsg("", true)
            }
        }
    }

    /**
     * Wraps the two dates in a RecordedEventTimeSpan and requests a HIGH-quality stream for that
     * span. It stores the returned connection, which onConnectionReady passes to the player and
     * onDestroy disconnects.
     */
    private fun startStream(
        camera: Camera, initDate: GregorianCalendar, endDate: GregorianCalendar,
        cameraConnectionListener: CameraConnectionListener
    ) {
        recordedEventTimeSpan = RecordedEventTimeSpan(initDate, endDate)
        val cameraStreamConnectionOptions: CameraStreamConnectionOptions =
            CameraStreamConnectionOptions.Builder(camera)
                .setPreferredQuality(CameraStreamConnection.ConnectionQuality.HIGH)
                .setRecordedEventTimeSpan(recordedEventTimeSpan)
                .build()

        cameraStreamConnection =
            CamerasService.getCamService().startCameraStream(
                cameraStreamConnectionOptions,
                cameraConnectionListener
            )
    }

    /**
     * Logs an error event only when playback has not started and no event was logged yet. If the
     * camera is known, the log carries its serial and model. Otherwise, as when the serial is
     * missing, the log carries neither and the model is null.
     */
    private fun logErrorEvent(description: String, eventType: ElkCamerasSdEventModel) {
        if (!playbackStarted.value && !eventLogged.value) {
            eventLogged.value = true
            camera?.let {
                StatisticsHelper.logEvent(
                    event = eventType,
                    logMessage = it.serial,
                    screenMessage = description,
                    attributes = CustomElkEventConstants.getAttributes(
                        brandType = CustomElkEventConstants.CameraBrand.SAMSUNG_TYPE,
                        cameraModel = it.modelNameRaw,
                    ),
                )
            } ?: kotlin.run {
                StatisticsHelper.logEvent(
                    event = eventType,
                    screenMessage = description,
                    attributes = CustomElkEventConstants.getAttributes(
                        brandType = CustomElkEventConstants.CameraBrand.SAMSUNG_TYPE,
                        cameraModel = null,
                    ),
                )
            }
        }
    }

    /**
     * Hides the video view immediately and schedules a delayed pass that shows the layout matching
     * the new orientation. The pass runs only when the view was bound in onCreate.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if (::baseCameraView.isInitialized) {
            baseCameraView.visibility = View.INVISIBLE
        }
        // Re-evaluate which player layout to show once the new orientation has been applied
        lifecycleScope.launch {
            // Waits 1000 ms before reading resources.configuration.orientation, so the view stays
            // invisible for at least that long after each rotation.
            delay(1000)
            if (::baseCameraView.isInitialized) {
                when (resources.configuration.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> {
                        sdPlayerView.visibility = View.VISIBLE
                        sdPlayerLandView.visibility = View.GONE
                        baseCameraView.visibility = View.VISIBLE
                    }
                    Configuration.ORIENTATION_LANDSCAPE -> {
                        sdPlayerLandView.visibility = View.VISIBLE
                        sdPlayerView.visibility = View.GONE
                        baseCameraView.visibility = View.VISIBLE
                    }
                    // Neither portrait nor landscape, so no layout is shown. A client error is
                    // logged, but only if playback has not started yet, and the one-time error is
                    // shown.
                    Configuration.ORIENTATION_SQUARE,
                    Configuration.ORIENTATION_UNDEFINED,
                    -> {
                        logErrorEvent(
                            CamerasErrorMessage.WrongRatio.message,
                            ElkCamerasSdEventModel.CAMERAS_SD_CLIENT_ERROR
                        )
                        showErrorOnce()
                    }
                }
            }
        }
    }

    /**
     * Injects dependencies, inflates the layout and shows the loading dialog before reading the
     * intent. Every failure path below hides that dialog, logs through the one-shot gate and shows
     * the error once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applicationContext.getApp().component.camerasComponentFactory().create().inject(this)
        setContentView(R.layout.ac_south_camera_sd)
        configureWindowInsets(findViewById<LinearLayout>(R.id.south_camera_sd_container))
        composeViewSetup(findViewById<ComposeView>(R.id.compose_connectivity_modal_view), networkManager)
        showLoadingDialogWithKPI()

        // A null intent skips everything and reports NoDataReceived.
        intent?.let { data ->
            video = VideoSdCamera()
            val createdDateStr = data.getStringExtra("init")
            val endDateStr =
                data.getStringExtra("end")

            // Parsing, the findViewById calls with !! and the startStream call all run inside this
            // try. Any exception, including a NullPointerException from a !! further down, ends in
            // the client error branch at the bottom.
            try {
                // Each date string is parsed twice. The calendars go to the stream request, and
                // the long timestamps are stored on the video model.
                val initDate = CameraUtils.parseStringGregorian(createdDateStr)
                val initTimeStamp = CameraUtils.parseStringDateToLong(createdDateStr)
                val endDate = CameraUtils.parseStringGregorian(endDateStr)
                val endTimeStamp = CameraUtils.parseStringDateToLong(endDateStr)
                video.run {
                    alias = data.getStringExtra("alias")
                    eventDate = data.getStringExtra("date")
                    event = data.getStringExtra("event")
                    serial = data.getStringExtra("serial")

                    initTimestamp = initTimeStamp
                    endTimestamp = endTimeStamp
                }

                // A missing view throws here and is reported through the catch block with the
                // exception message appended.
                baseCameraView = findViewById(R.id.south_online_camera_view)!!
                sdPlayerView = findViewById(R.id.sd_videoplayer_view)!!
                sdPlayerLandView = findViewById(R.id.sd_videoplayer_land_view)!!
                val sdMessageView = findViewById<StreamingMessageView>(R.id.sd_message_view)

                // There are three outcomes. No serial reports SerialNumberUnknown. An unknown
                // camera or a disconnected service reports CameraOffline. Otherwise the stream is
                // started.
                if (video.serial != null) {
                    val cameraAux = CamerasService.getCamService().getCameraBySerial(video.serial)
                    if (cameraAux != null && CamerasService.getCamService().isConnected()) {
                        camera = cameraAux
                        sdPlayerView.textViewTitle.text = video.alias
                        sdPlayerView.textViewAlias.setText("")
                        sdPlayerView.textViewAvailable.text = video.eventDate
                        sdPlayerView.textViewDate.text = video.eventDate

                        // The landscape layout receives the same title and date texts as the
                        // portrait one.
                        sdPlayerLandView.textViewTitle.text = video.alias
                        sdPlayerLandView.textViewAvailable.text = video.eventDate
                        sdPlayerLandView.textViewDate.text = video.eventDate

                        // Bridges the stream connection to the player: ready starts playback,
                        // while failure and close both report the camera as offline.
                        cameraConnectionListener = object : CameraConnectionListener {
                            override fun onConnectionReady() {
                                baseCameraView.play(cameraStreamConnection,
                                    object : AnyPlayer.Listener {
                                        // Called for each frame; keeps both progress bars in sync
                                        // with the player and stops playback near the end.
                                        override fun onAnyPlayerFrame(player: AnyPlayer?) {
                                            super.onAnyPlayerFrame(player)
                                            player?.let {
                                                // Converts the position to a 0–100 percentage with
                                                // integer division. For example, position 15000 of
                                                // duration 60000 gives 15000 * 100 / 60000 = 25.
                                                if (it.currentPosition > 0) {
                                                    sdPlayerView.progressBar.progress =
                                                        it.currentPosition * 100 / it.duration
                                                    sdPlayerLandView.progressBar.progress =
                                                        it.currentPosition * 100 / it.duration
                                                }

                                                // Triggers once the position is within 1000 of the
                                                // duration. With duration 60000, any position from
                                                // 59000 on seeks to 100, pauses the player and swaps
                                                // both play/pause icons.
                                                if (it.currentPosition >= it.duration - 1000L) {
                                                    it.seekTo(100)
                                                    it.pause()
                                                    sdPlayerView.imageViewPlayPause.setImageDrawable(
                                                        ContextCompat.getDrawable(
                                                            applicationContext,
                                                            R.drawable.pause
                                                        )
                                                    )
                                                    sdPlayerLandView.imageViewPlayPause.setImageDrawable(
                                                        ContextCompat.getDrawable(
                                                            applicationContext,
                                                            R.drawable.pause
                                                        )
                                                    )
                                                }
                                            }
                                        }

                                        // The first decoded frame marks playback as started and
                                        // logs the completed event with the camera's serial and
                                        // model. It then attaches the controls to both layouts.
                                        // The flags make this run once.
                                        override fun onAnyPlayerFirstFrame(player: AnyPlayer?) {
                                            super.onAnyPlayerFirstFrame(player)
                                            if (!playbackStarted.value && !eventLogged.value) {
                                                eventLogged.value = true
                                                playbackStarted.value = true

                                                StatisticsHelper.logEvent(
                                                    event = ElkCamerasSdEventModel.CAMERAS_SD_COMPLETED,
                                                    logMessage = cameraAux.serial,
                                                    attributes = CustomElkEventConstants.getAttributes(
                                                        CustomElkEventConstants.CameraBrand.SAMSUNG_TYPE,
                                                        cameraAux.modelNameRaw
                                                    ),
                                                )

                                                with(sdPlayerView) {
                                                    // A maximum of 100 matches the percentage written by
                                                    // onAnyPlayerFrame and read back in
                                                    // onStopTrackingTouch.
                                                    progressBar.max = 100
                                                    imageViewPlayPause.setOnClickListener(
                                                        PlayPauseClickListener(
                                                            player, 1, sdPlayerView, this@CameraSdPlayerActivity
                                                        )
                                                    )

                                                    progressBar.setOnSeekBarChangeListener(object :
                                                        SeekBar.OnSeekBarChangeListener {
                                                        override fun onProgressChanged(
                                                            seekBar: SeekBar?,
                                                            progress: Int,
                                                            fromUser: Boolean
                                                        ) {
                                                        }

                                                        // Pauses while the user drags, so frame callbacks do
                                                        // not keep moving the bar under their finger.
                                                        override fun onStartTrackingTouch(seekBar: SeekBar?) {
                                                            player?.pause()
                                                        }

                                                        // Maps the released percentage back to a position.
                                                        // With duration 60000 and progress 40, it seeks to
                                                        // 60000 * 40 / 100 = 24000, then resumes playback.
                                                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                                                            if (seekBar != null) {
                                                                if (player != null) {
                                                                    val seekTime: Int =
                                                                        player.duration * seekBar.progress / 100
                                                                    player.seekTo(seekTime)
                                                                }
                                                                player?.start()
                                                            }
                                                        }
                                                    })
                                                    progressBar.setOnTouchListener(SeekBarTouchListener(1))
                                                }

                                                // Same wiring as the portrait block, but the
                                                // listeners are built with the landscape view and
                                                // index 0 instead of 1.
                                                with(sdPlayerLandView) {
                                                    progressBar.max = 100
                                                    imageViewPlayPause.setOnClickListener(
                                                        PlayPauseClickListener(
                                                            player, 0, sdPlayerLandView, this@CameraSdPlayerActivity
                                                        )
                                                    )

                                                    progressBar.setOnTouchListener(SeekBarTouchListener(0))

                                                    progressBar.setOnSeekBarChangeListener(object :
                                                        SeekBar.OnSeekBarChangeListener {
                                                        override fun onProgressChanged(
                                                            seekBar: SeekBar?,
                                                            progress: Int,
                                                            fromUser: Boolean
                                                        ) {
                                                        }

                                                        override fun onStartTrackingTouch(seekBar: SeekBar?) {
                                                            player?.pause()
                                                        }

                                                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                                                            if (seekBar != null) {
                                                                if (player != null) {
                                                                    val seekTime: Int =
                                                                        player.duration * seekBar.progress / 100
                                                                    player.seekTo(seekTime)
                                                                }
                                                                player?.start()
                                                            }
                                                        }
                                                    })
                                                }
                                            }
                                        }

                                        // Once the player is prepared, the loading dialog started
                                        // in onCreate is dismissed.
                                        override fun onAnyPlayerReady(player: AnyPlayer?) {
                                            super.onAnyPlayerReady(player)
                                            hideLoadingDialogIfShowing()
                                        }

                                        // Hides the loading dialog and logs a server error using
                                        // the error's name, or UNKNOWN when the error is null. It
                                        // then shows the one-time error.
                                        override fun onAnyPlayerError(
                                            player: AnyPlayer?,
                                            error: AnyPlayerError?
                                        ) {
                                            super.onAnyPlayerError(player, error)
                                            hideLoadingDialogIfShowing()
                                            logErrorEvent(
                                                error?.name ?: "UNKNOWN",
                                                ElkCamerasSdEventModel.CAMERAS_SD_SERVER_ERROR
                                            )
                                            showErrorOnce()
                                        }
                                    })
                            }

                            // Reported as CameraOffline, the same as a camera that cannot be found
                            // or a disconnected service.
                            override fun onConnectionFailed() {
                                hideLoadingDialogIfShowing()
                                logErrorEvent(
                                    CamerasErrorMessage.CameraOffline.message,
                                    ElkCamerasSdEventModel.CAMERAS_SD_SERVER_ERROR
                                )
                                showErrorOnce()
                            }

                            // A closed connection shows the error and then logs. The logging still
                            // happens only if playback never started and nothing was logged
                            // before.
                            override fun onConnectionClosed() {
                                hideLoadingDialogIfShowing()
                                showErrorOnce()
                                logErrorEvent(
                                    CamerasErrorMessage.CameraOffline.message,
                                    ElkCamerasSdEventModel.CAMERAS_SD_SERVER_ERROR
                                )
                            }
                        }

                        // The !! on the camera cannot fail here because it was set just above. A
                        // null parsed date, however, throws inside the try and reaches the catch
                        // block.
                        startStream(
                            this.camera!!, initDate!!, endDate!!,
                            cameraConnectionListener
                        )

                    } else {
                        // The camera lookup returned null or the service was not connected.
                        hideLoadingDialogIfShowing()
                        logErrorEvent(
                            CamerasErrorMessage.CameraOffline.message,
                            ElkCamerasSdEventModel.CAMERAS_SD_SERVER_ERROR
                        )
                        showErrorOnce()
                    }
                } else {
                    hideLoadingDialogIfShowing()
                    logErrorEvent(
                        CamerasErrorMessage.SerialNumberUnknown.message,
                        ElkCamerasSdEventModel.CAMERAS_SD_SERVER_ERROR
                    )
                    showErrorOnce()
                }
            } catch (e: Exception) {
                // Any exception raised during setup is logged as a client error with its message
                // appended after the UnknownError text.
                hideLoadingDialogIfShowing()
                logErrorEvent(
                    CamerasErrorMessage.UnknownError.message + ", detailed reason: " + e.message,
                    ElkCamerasSdEventModel.CAMERAS_SD_CLIENT_ERROR
                )
                showErrorOnce()
            }
        } ?: kotlin.run {
            // The loading dialog is not hidden on this path, unlike the other failure paths.
            logErrorEvent(
                CamerasErrorMessage.NoDataReceived.message,
                ElkCamerasSdEventModel.CAMERAS_SD_CLIENT_ERROR
            )
            showErrorOnce()
        }
    }

    /**
     * Disconnects the stream only if startStream ran. If nothing was logged and playback never
     * began, it records a terminate cancel without camera details. When the activity had been
     * resumed, onPause runs first and may already have taken the single event.
     */
    override fun onDestroy() {
        if (::cameraStreamConnection.isInitialized) {
            cameraStreamConnection.disconnect()
        }
        if (!playbackStarted.value && !eventLogged.value) {
            eventLogged.value = true
            StatisticsHelper.logEvent(
                event = ElkCamerasSdEventModel.CAMERAS_SD_CANCEL,
                screenMessage = CamerasErrorMessage.CancelTerminate.message,
                attributes = CustomElkEventConstants.getAttributes(
                    brandType = CustomElkEventConstants.CameraBrand.SAMSUNG_TYPE,
                    cameraModel = null,
                ),
            )
        }
        // The parent's onDestroy runs only after the disconnect and the final log.
        super.onDestroy()
    }

    /**
     * Cancelling the loading dialog counts as a back-button cancel. It includes the serial and
     * model only when the camera lookup had succeeded.
     */
    override fun onLoadingCancelledKPI() {
        super.onLoadingCancelledKPI()
        if (!playbackStarted.value && !eventLogged.value) {
            eventLogged.value = true
            camera?.let {
                StatisticsHelper.logEvent(
                    event = ElkCamerasSdEventModel.CAMERAS_SD_CANCEL,
                    logMessage = it.serial,
                    screenMessage = CamerasErrorMessage.CancelBackButton.message,
                    attributes = CustomElkEventConstants.getAttributes(
                        brandType = CustomElkEventConstants.CameraBrand.SAMSUNG_TYPE,
                        cameraModel = it.modelNameRaw,
                    ),
                )
            } ?: kotlin.run {
                StatisticsHelper.logEvent(
                    event = ElkCamerasSdEventModel.CAMERAS_SD_CANCEL,
                    screenMessage = CamerasErrorMessage.CancelBackButton.message,
                    attributes = CustomElkEventConstants.getAttributes(
                        brandType = CustomElkEventConstants.CameraBrand.SAMSUNG_TYPE,
                        cameraModel = null,
                    ),
                )
            }
        }
    }

    /**
     * Fires whatever click listener each play/pause button has. Before the first frame none is
     * attached, and callOnClick does nothing. It then logs a background cancel if playback never
     * started and nothing was logged.
     */
    override fun onPause() {
        super.onPause()
        if (::sdPlayerView.isInitialized) {
            sdPlayerView.imageViewPlayPause.callOnClick()
        }
        if (::sdPlayerLandView.isInitialized) {
            sdPlayerLandView.imageViewPlayPause.callOnClick()
        }
        if (!playbackStarted.value && !eventLogged.value) {
            eventLogged.value = true
            StatisticsHelper.logEvent(
                event = ElkCamerasSdEventModel.CAMERAS_SD_CANCEL,
                screenMessage = CamerasErrorMessage.CancelBackground.message,
                attributes = CustomElkEventConstants.getAttributes(
                    brandType = CustomElkEventConstants.CameraBrand.SAMSUNG_TYPE,
                    cameraModel = null,
                ),
            )
        }
    }
}
