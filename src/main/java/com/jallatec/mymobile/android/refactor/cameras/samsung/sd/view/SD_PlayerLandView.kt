/*
 * Inflates its landscape layout into itself at construction and exposes the views through getters.
 * PlayPauseClickListener casts its controls to this class for any kind other than 1 to reach
 * imageViewPlayPause.
 */
package com.jallatec.mymobile.android.refactor.cameras.samsung.sd.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.cylevel.mobile.android.jallatec.databinding.XscamerasSdViewPlayerLandBinding

/**
 * The SD-card player's controls in landscape: the recording's title and dates, play/pause and the
 * position bar.
 */
class SD_PlayerLandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * attachToRoot is true, so the layout is this FrameLayout's child and the getters work once
     * the view is built.
     */
    val binding = XscamerasSdViewPlayerLandBinding.inflate(LayoutInflater.from(context), this, true)

    val textViewTitle: TextView get() = binding.southOnlineTitleText
    val textViewAvailable: TextView get() = binding.southOnlineDateAvailabeText
    val textViewDate: TextView get() = binding.southOnlineDateText
    val progressBar: SeekBar get() = binding.progressBar
    /**
     * Unlike the cloud views, there is no download button.
     */
    val imageViewPlayPause: ImageView get() = binding.southOnlinePlayButton
}
