package com.jallatec.mymobile.android.refactor.cameras.samsung.sd

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import com.cylevel.mobile.android.jallatec.R
import com.jallatec.mymobile.android.refactor.cameras.samsung.sd.view.SD_PlayerLandView
import com.jallatec.mymobile.android.refactor.cameras.samsung.sd.view.SD_PlayerView
import com.jallatec.videoplayer.AnyPlayer

/**
 * Play/pause of the SD-card player; kind 1 is the portrait controls, 0 the landscape ones. A tap
 * pauses a playing clip and plays a paused one; the button shows what a tap will do next.
 */
class PlayPauseClickListener(
    private val player: AnyPlayer?,
    private val kind: Int,
    private val controls: View,
    private val activity: Activity,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val player = player ?: return
        val icon = if (player.isPlaying) {
            player.pause()
            R.drawable.ipcam_play
        } else {
            player.start()
            R.drawable.pause
        }
        val button = when (kind) {
            1 -> (controls as SD_PlayerView).imageViewPlayPause
            else -> (controls as SD_PlayerLandView).imageViewPlayPause
        }
        button.setImageDrawable(ContextCompat.getDrawable(activity, icon))
    }
}
