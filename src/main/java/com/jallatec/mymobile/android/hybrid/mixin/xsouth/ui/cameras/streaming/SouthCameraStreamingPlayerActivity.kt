package com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.streaming

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import com.cylevel.mobile.android.jallatec.databinding.AcSouthCameraStreamingBinding
import com.jallatec.mobile.camlib.cameraclient.CameraStreamConnectionOptions
import com.jallatec.mobile.camlib.cameraconnection.CameraConnectionListener
import com.jallatec.mobile.camlib.cameraconnection.CameraStreamConnection
import com.jallatec.mobile.camlib.cameraview.BaseCameraView
import com.jallatec.mymobile.android.domain.helpers.network.NetworkManager
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.sequence.cameras.ElkCamerasStreamingEventModel
import com.jallatec.mymobile.android.hybrid.constant.CamerasErrorMessage
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.services.cameras.CamerasService
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.SouthCameraPlayerActivity
import com.jallatec.mymobile.android.utils.getApp
import com.jallatec.techwincam.Camera
import com.jallatec.videoplayer.AnyPlayer
import com.jallatec.videoplayer.AnyPlayerError
import javax.inject.Inject

/**
 * Live view of a local camera, opened by the cameras service with the camera's serial once its
 * settings were read: the stream is asked of the camera and played in the camera view, with the
 * camera's name in landscape and the bottom bar in portrait.
 */
class SouthCameraStreamingPlayerActivity : SouthCameraPlayerActivity() {

    @Inject
    lateinit var networkManager: NetworkManager

    lateinit var binding: AcSouthCameraStreamingBinding
    var camera: Camera? = null
    private var connection: CameraStreamConnection? = null
    private var eventLogged = false

    fun getCameraView(): BaseCameraView = binding.southStreamingCameraView

    fun setEditingDetectionAreas(editing: Boolean) {
        binding.southStreamingCameraView.areaOverlay.setEditing(editing)
        binding.streamingDetectionzonesView.visibility = if (editing) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applicationContext.getApp().component.camerasComponentFactory().create().inject(this)
        binding = AcSouthCameraStreamingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureWindowInsets(binding.southCameraPlayerContainer)
        composeViewSetup(binding.composeConnectivityModalView, networkManager)
        setEditingDetectionAreas(false)
        showOrientation(resources.configuration.orientation)
        showLoadingDialogWithKPI()

        val camService = CamerasService.getCamService()
        val found = intent.getStringExtra("serial")?.let { camService?.getCameraBySerial(it) }
        if (found == null || !camService.isConnected) {
            hideLoadingDialogIfShowing()
            logEnd(ElkCamerasStreamingEventModel.CAMERAS_STREAMING_CLIENT_ERROR, CamerasErrorMessage.SerialNumberUnknown.message)
            showErrorMsg("", true)
            return
        }
        camera = found
        binding.streamingLandscapeView.binding.textViewCameraNameLand.text = found.name
        val options = CameraStreamConnectionOptions.Builder(found)
            .setPreferredQuality(CameraStreamConnection.ConnectionQuality.HIGH)
            .build()
        connection = camService.startCameraStream(options, object : CameraConnectionListener {
            override fun onConnectionReady() {
                connection?.let { binding.southStreamingCameraView.play(it, playerListener) }
            }

            override fun onConnectionFailed() = fail(CamerasErrorMessage.CameraOffline.message)

            override fun onConnectionClosed() = fail(CamerasErrorMessage.ConnectionLost.message)
        })
    }

    private val playerListener = object : AnyPlayer.Listener {
        override fun onAnyPlayerReady(player: AnyPlayer) {
            hideLoadingDialogIfShowing()
        }

        override fun onAnyPlayerFirstFrame(player: AnyPlayer) {
            logEnd(ElkCamerasStreamingEventModel.CAMERAS_STREAMING_COMPLETED, null)
        }

        override fun onAnyPlayerError(player: AnyPlayer, error: AnyPlayerError) = fail(error.name)
    }

    private fun fail(reason: String) {
        hideLoadingDialogIfShowing()
        logEnd(ElkCamerasStreamingEventModel.CAMERAS_STREAMING_SERVER_ERROR, reason)
        showErrorMsg("", true)
    }

    /** One event ends the streaming sequence the service started. */
    private fun logEnd(event: ElkCamerasStreamingEventModel, description: String?) {
        if (eventLogged) return
        eventLogged = true
        StatisticsHelper.logEvent(
            event = event,
            screenMessage = description,
            logMessage = camera?.serial,
            attributes = CustomElkEventConstants.getAttributes(CustomElkEventConstants.CameraBrand.SAMSUNG_TYPE, camera?.modelNameRaw),
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        showOrientation(newConfig.orientation)
    }

    private fun showOrientation(orientation: Int) =
        showBarFor(orientation, binding.streamingLandscapeView, binding.streamingPortraitView)

    override fun onLoadingCancelledKPI() {
        logEnd(ElkCamerasStreamingEventModel.CAMERAS_STREAMING_CANCEL, CamerasErrorMessage.CancelBackButton.message)
    }

    override fun onDestroy() {
        connection?.disconnect()
        if (::binding.isInitialized) binding.southStreamingCameraView.stop()
        logEnd(ElkCamerasStreamingEventModel.CAMERAS_STREAMING_CANCEL, CamerasErrorMessage.CancelTerminate.message)
        super.onDestroy()
    }
}
