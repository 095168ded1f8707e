/*
 * Reads the clip's details from the launching intent, fills both orientation bars with them and
 * starts an AnyPlayer on the url. It logs client, server and completion events with Samsung
 * attributes. The loading dialog goes up before the extras are read and comes down on the first of
 * three outcomes: an empty url, the player being ready, or a player error. Download taps from
 * either bar enqueue a DownloadManager request off the main thread. The player is created only
 * when a url arrives, and it is released in onDestroy.
 */
package com.jallatec.mymobile.android.refactor.cameras.samsung.cloud

import android.app.DownloadManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import com.cylevel.mobile.android.jallatec.databinding.AcSouthCameraCloudBinding
import com.jallatec.mymobile.android.domain.helpers.network.NetworkManager
import com.jallatec.mymobile.android.domain.statistics.StatisticsHelper
import com.jallatec.mymobile.android.domain.statistics.constants.CustomElkEventConstants
import com.jallatec.mymobile.android.domain.statistics.model.sequence.cameras.ElkCamerasCloudEventModel
import com.jallatec.mymobile.android.hybrid.constant.CamerasErrorMessage
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.SouthCameraPlayerActivity
import com.jallatec.mymobile.android.hybrid.mixin.xsouth.ui.cameras.model.VideoCloudCamera
import com.jallatec.mymobile.android.utils.getApp
import com.jallatec.videoplayer.AnyPlayer
import com.jallatec.videoplayer.AnyPlayerError
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Plays a camera's cloud clip, opened by internet.openCloudClip with the clip's url, alias, date,
 * event and the last date it is kept; the download buttons save the clip. The bar for the phone's
 * orientation shows: the clip's details in portrait, the landscape bar in landscape.
 */
class CameraCloudPlayerActivity : SouthCameraPlayerActivity() {

    /**
     * Both injected fields are filled by the inject call in onCreate. That call must run before
     * networkManager is handed to composeViewSetup and before any download tap uses dispatcher,
     * because reading an unset lateinit throws.
     */
    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    @Inject
    lateinit var networkManager: NetworkManager

    /**
     * Set in onCreate before showOrientation reads it; onConfigurationChanged also relies on it
     * being set.
     */
    lateinit var binding: AcSouthCameraCloudBinding
    /**
     * Mutable holder for the intent extras. Download taps read url and alias from it at tap time,
     * not when the listener is set.
     */
    val video = VideoCloudCamera()
    /**
     * Stays null when the intent carries no url, so onDestroy releases only a player that was
     * actually made.
     */
    var player: AnyPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applicationContext.getApp().component.camerasComponentFactory().create().inject(this)
        binding = AcSouthCameraCloudBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureWindowInsets(binding.southCameraCloudContainer)
        composeViewSetup(binding.composeConnectivityModalView, networkManager)
        showOrientation(resources.configuration.orientation)
        showLoadingDialogWithKPI()

        // getStringExtra gives null for a missing extra, so any of these fields may be null; only
        // url is checked.
        video.url = intent.getStringExtra("url")
        video.alias = intent.getStringExtra("alias")
        video.date = intent.getStringExtra("date")
        video.event = intent.getStringExtra("event")
        video.lastDateAvailable = intent.getStringExtra("lastDateAvailable")
        // A local copy lets the check below smart-cast url to a non-null String for open, which
        // the mutable property would not allow.
        val url = video.url
        // Null and empty urls are handled alike: the method returns before the bars are filled and
        // before any player is made.
        if (url.isNullOrEmpty()) {
            hideLoadingDialogIfShowing()
            logEvent(ElkCamerasCloudEventModel.CAMERAS_CLOUD_CLIENT_ERROR, CamerasErrorMessage.NoDataReceived.message)
            showErrorMsg("", true)
            return
        }
        // In portrait the title shows the alias and the alias field shows the event. The landscape
        // bar has no alias field, so the event is not shown there.
        with(binding.cloudVideoplayerView) {
            textViewTitle.text = video.alias
            textViewAlias.text = video.event
            textViewDate.text = video.date
            textViewAvailable.text = video.lastDateAvailable
            imageViewDownload.setOnClickListener { tryToDownloadClip(video.url) }
        }
        with(binding.cloudVideoplayerLandView) {
            textViewTitle.text = video.alias
            textViewDate.text = video.date
            textViewAvailable.text = video.lastDateAvailable
            imageViewDownload.setOnClickListener { tryToDownloadClip(video.url) }
        }
        player = AnyPlayer(object : AnyPlayer.Listener {
            override fun onAnyPlayerReady(player: AnyPlayer) {
                hideLoadingDialogIfShowing()
            }

            override fun onAnyPlayerFirstFrame(player: AnyPlayer) {
                // Completion is logged when the first frame is drawn, with no description.
                logEvent(ElkCamerasCloudEventModel.CAMERAS_CLOUD_COMPLETED, null)
            }

            override fun onAnyPlayerError(player: AnyPlayer, error: AnyPlayerError) {
                hideLoadingDialogIfShowing()
                logEvent(ElkCamerasCloudEventModel.CAMERAS_CLOUD_SERVER_ERROR, error.name)
                showErrorMsg("", true)
            }
        }).apply {
            // The player is opened on the url checked above before it is started.
            open(url)
            start()
        }
    }

    /** Saves the clip to the phone's downloads. */
    fun tryToDownloadClip(url: String?) {
        if (url.isNullOrEmpty()) return
        // Launched on the injected dispatcher within lifecycleScope, so a request still pending is
        // dropped if the activity is destroyed first.
        lifecycleScope.launch(dispatcher) {
            // The file is named after the url's last path segment: a url whose path ends in
            // 123.mp4 is saved as 123.mp4 in Downloads. A url with no path segment falls back to
            // clip.mp4.
            val request = DownloadManager.Request(Uri.parse(url))
                .setTitle(video.alias)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, Uri.parse(url).lastPathSegment ?: "clip.mp4")
            // If the system service comes back null, the enqueue is skipped and nothing is saved,
            // with no message shown.
            getSystemService(DownloadManager::class.java)?.enqueue(request)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Both bars keep their texts across the switch because they were filled once in onCreate.
        showOrientation(newConfig.orientation)
    }

    private fun showOrientation(orientation: Int) =
        showBarFor(orientation, binding.cloudVideoplayerLandView, binding.cloudVideoplayerView)

    private fun logEvent(event: ElkCamerasCloudEventModel, description: String?) =
        StatisticsHelper.logEvent(
            event = event,
            screenMessage = description,
            attributes = CustomElkEventConstants.getAttributes(CustomElkEventConstants.CameraBrand.SAMSUNG_TYPE),
        )

    override fun onDestroy() {
        // The player is released before super.onDestroy.
        player?.release()
        super.onDestroy()
    }
}
